/*
 * Holds a message, an integer code and one DataBean describing a goods item with an id, info text,
 * an image string, a pirce value and an intro. Every item value is a String and is stored as
 * given.
 */
package com.solnelia.hunshimuwang.model;

public class IntegralGoodsBean {
    private String message;
    private int code;
    /**
     * A single DataBean, null until setData runs, so getData().getPirce() needs a null check
     * first.
     */
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String goodsInfo;
        private String goodsImage;
        /**
         * The pirce value is a String; arithmetic needs a parse such as new BigDecimal(pirce),
         * which throws NumberFormatException on non-numeric text.
         */
        private String pirce;
        private String intro;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoodsInfo() {
            return goodsInfo;
        }

        public void setGoodsInfo(String goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public String getPirce() {
            return pirce;
        }

        public void setPirce(String pirce) {
            this.pirce = pirce;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }
    }
}
