/*
 * Carries a message, an int code and one DataBean that groups a work summary. The summary holds a
 * time string, completed and cancelled counts as ints, a total volume string and three lists of
 * nested entries: per-day counts, per-item volumes and per-vehicle details. Each nested class is a
 * flat holder of strings reached only through getters and setters, with no logic linking them. The
 * lists are stored by reference as handed to the setters, so a caller that later mutates a list
 * changes what this object returns.
 */
package com.solnelia.hunshimuwang.model;

import java.util.List;

public class AchievementBean {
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
        private String workTime;
        /**
         * Counts are int, so an absent value reads as 0 rather than null, unlike the String fields
         * beside it.
         */
        private int completeCount;
        private int cancelCount;
        /**
         * Kept as a String although it reads as a quantity, so any sum or comparison needs the
         * caller to parse it and to handle null or non-numeric text.
         */
        private String sumVolume;
        /**
         * The three lists start as null, not empty, until a setter runs, so iterating them needs a
         * null check first.
         */
        private List<ReachVolumeBean> reachVolume;
        private List<ItemInfoBean> itemInfo;
        private List<VehicleInfoBean> vehicleInfo;

        public String getWorkTime() {
            return workTime;
        }

        public void setWorkTime(String workTime) {
            this.workTime = workTime;
        }

        public int getCompleteCount() {
            return completeCount;
        }

        public void setCompleteCount(int completeCount) {
            this.completeCount = completeCount;
        }

        public int getCancelCount() {
            return cancelCount;
        }

        public void setCancelCount(int cancelCount) {
            this.cancelCount = cancelCount;
        }

        public String getSumVolume() {
            return sumVolume;
        }

        public void setSumVolume(String sumVolume) {
            this.sumVolume = sumVolume;
        }

        public List<ReachVolumeBean> getReachVolume() {
            return reachVolume;
        }

        public void setReachVolume(List<ReachVolumeBean> reachVolume) {
            this.reachVolume = reachVolume;
        }

        public List<ItemInfoBean> getItemInfo() {
            return itemInfo;
        }

        public void setItemInfo(List<ItemInfoBean> itemInfo) {
            this.itemInfo = itemInfo;
        }

        public List<VehicleInfoBean> getVehicleInfo() {
            return vehicleInfo;
        }

        public void setVehicleInfo(List<VehicleInfoBean> vehicleInfo) {
            this.vehicleInfo = vehicleInfo;
        }

        /**
         * One per-day entry. Both day and count are strings, so ordering by day or totalling
         * counts is left to the caller.
         */
        public static class ReachVolumeBean {
            private String day;
            private String count;

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }
        }

        /**
         * Pairs an item name with a volume string. Nothing enforces unique names, so duplicates
         * can appear in itemInfo.
         */
        public static class ItemInfoBean {
            private String itemName;
            private String volume;

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getVolume() {
                return volume;
            }

            public void setVolume(String volume) {
                this.volume = volume;
            }
        }

        /**
         * Five string fields describing one vehicle entry, including its own volume string
         * separate from the summary's sumVolume. No code here keeps the two consistent.
         */
        public static class VehicleInfoBean {
            private String vehiclePlate;
            private String carNum;
            private String vehicleType;
            private String vehicleModel;
            private String volume;

            public String getVehiclePlate() {
                return vehiclePlate;
            }

            public void setVehiclePlate(String vehiclePlate) {
                this.vehiclePlate = vehiclePlate;
            }

            public String getCarNum() {
                return carNum;
            }

            public void setCarNum(String carNum) {
                this.carNum = carNum;
            }

            public String getVehicleType() {
                return vehicleType;
            }

            public void setVehicleType(String vehicleType) {
                this.vehicleType = vehicleType;
            }

            public String getVehicleModel() {
                return vehicleModel;
            }

            public void setVehicleModel(String vehicleModel) {
                this.vehicleModel = vehicleModel;
            }

            public String getVolume() {
                return volume;
            }

            public void setVolume(String volume) {
                this.volume = volume;
            }
        }
    }
}
