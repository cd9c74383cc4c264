/*
 * Carries a message, an int code and a list of DataBean rows, each holding five strings plus a
 * boolean checked flag. The flag is the only field that is not plain row data. It defaults to
 * false and changes only through setChecked, so selection state lives on each row object and
 * resets to false whenever rows are rebuilt as new instances.
 */
package com.solnelia.hunshimuwang.model;

import java.util.List;

public class AchievemnetDetailsMode {
    private String message;
    private int code;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Row identity is only the id string by convention. equals and hashCode are not overridden, so
     * two rows with the same id are still distinct objects in sets and maps.
     */
    public static class DataBean {
        private String id;
        private String itemName;
        private String createTime;
        private String movePumpCount;
        private String settlementVolume;
        private boolean checked;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getMovePumpCount() {
            return movePumpCount;
        }

        public void setMovePumpCount(String movePumpCount) {
            this.movePumpCount = movePumpCount;
        }

        public String getSettlementVolume() {
            return settlementVolume;
        }

        public void setSettlementVolume(String settlementVolume) {
            this.settlementVolume = settlementVolume;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
