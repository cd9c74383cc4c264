/*
 * Describes one position with a total expected volume and a list of HsmwConcreteInfosDTO items,
 * each holding a number, a slump value and its own expected volume. IngOrderBean's order entries
 * carry lists of this type. The total is stored on its own, and nothing here recomputes it from
 * the items or checks it against their volumes, so the two can disagree.
 */
package com.solnelia.hunshimuwang.model;

import java.io.Serializable;
import java.util.List;

public class HsmwConstructionPositionsDTO implements Serializable {
    private String position;
    private String expectVolumeSum;
    private List<HsmwConcreteInfosDTO> hsmwConcreteInfos;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getExpectVolumeSum() {
        return expectVolumeSum;
    }

    public void setExpectVolumeSum(String expectVolumeSum) {
        this.expectVolumeSum = expectVolumeSum;
    }

    public List<HsmwConcreteInfosDTO> getHsmwConcreteInfos() {
        return hsmwConcreteInfos;
    }

    public void setHsmwConcreteInfos(List<HsmwConcreteInfosDTO> hsmwConcreteInfos) {
        this.hsmwConcreteInfos = hsmwConcreteInfos;
    }

    /**
     * Also Serializable, because Java serialization of the outer object writes each list element
     * and fails with NotSerializableException on one that is not.
     */
    public static class HsmwConcreteInfosDTO implements Serializable {
        private String concreteNum;
        private String slump;
        private String expectVolume;

        public String getConcreteNum() {
            return concreteNum;
        }

        public void setConcreteNum(String concreteNum) {
            this.concreteNum = concreteNum;
        }

        public String getSlump() {
            return slump;
        }

        public void setSlump(String slump) {
            this.slump = slump;
        }

        public String getExpectVolume() {
            return expectVolume;
        }

        public void setExpectVolume(String expectVolume) {
            this.expectVolume = expectVolume;
        }
    }
}
