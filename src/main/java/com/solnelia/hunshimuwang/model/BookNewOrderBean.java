/*
 * Carries a message, an int code and a DataBean of five strings: an id, an item name, a reach
 * time, a count and an expected volume.
 */
package com.solnelia.hunshimuwang.model;

public class BookNewOrderBean {
    private String message;
    private int code;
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
        private String itemName;
        /**
         * reachTime is stored unparsed, and no code here checks its format.
         */
        private String reachTime;
        /**
         * count and expectVolume are numbers held as text. Adding "2" and "3" with + gives "23"
         * rather than 5, so parse them first.
         */
        private String count;
        private String expectVolume;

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

        public String getReachTime() {
            return reachTime;
        }

        public void setReachTime(String reachTime) {
            this.reachTime = reachTime;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getExpectVolume() {
            return expectVolume;
        }

        public void setExpectVolume(String expectVolume) {
            this.expectVolume = expectVolume;
        }
    }
}
