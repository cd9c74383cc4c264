/*
 * Holds three strings, two image URLs and a side value, each read and replaced through a plain
 * getter and setter. toString lists all three with single-quoted values.
 */
package com.solnelia.hunshimuwang.model;

/**
 * 车主信息
 */

public class PostDriverCardBean {
    private String backImageUrl;
    private String carSide;
    private String frontImageUrl;

    public String getBackImageUrl() {
        return backImageUrl;
    }

    public void setBackImageUrl(String backImageUrl) {
        this.backImageUrl = backImageUrl;
    }

    public String getCarSide() {
        return carSide;
    }

    public void setCarSide(String carSide) {
        this.carSide = carSide;
    }

    public String getFrontImageUrl() {
        return frontImageUrl;
    }

    public void setFrontImageUrl(String frontImageUrl) {
        this.frontImageUrl = frontImageUrl;
    }

    /**
     * A null field prints as 'null', for example backImageUrl='null', because string concatenation
     * turns a null reference into that text.
     */
    @Override
    public String toString() {
        return "PostDriverCardBean{" +
                "backImageUrl='" + backImageUrl + '\'' +
                ", carSide='" + carSide + '\'' +
                ", frontImageUrl='" + frontImageUrl + '\'' +
                '}';
    }
}
