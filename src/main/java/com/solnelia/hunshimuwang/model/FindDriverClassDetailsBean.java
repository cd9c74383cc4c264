/*
 * Holds a message, an int code and a list of DataBean groups. Each group has a home id, a title
 * name and a list of RecordsBean entries. Each entry describes a video with an id, name, info,
 * duration, progress and people-number value, all as strings. Every list is null until set, and
 * lists are stored by reference, so a caller walking data and then records must null-check at both
 * levels.
 */
package com.solnelia.hunshimuwang.model;

import java.util.List;

public class FindDriverClassDetailsBean {
    private String message;
    private int code;
    /**
     * A never-set list reads as null, so for loops over getData() throw NullPointerException
     * without a check.
     */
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

    public static class DataBean {
        private String homeId;
        private String titleName;
        /**
         * Nested inside each group, so a flat view of all videos means iterating groups and then
         * each group's records.
         */
        private List<RecordsBean> records;

        public String getHomeId() {
            return homeId;
        }

        public void setHomeId(String homeId) {
            this.homeId = homeId;
        }

        public String getTitleName() {
            return titleName;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * Static nested class, so a RecordsBean can be created without an enclosing DataBean
         * instance.
         */
        public static class RecordsBean {
            private String videoId;
            private String videoName;
            private String videoInfo;
            /**
             * Duration is text in an unstated format; summing durations means parsing each one
             * first.
             */
            private String videoDuration;
            /**
             * Progress per video is a String; parsing it to a number throws on empty or
             * non-numeric text.
             */
            private String videoProgress;
            /**
             * Also text, so numeric comparison needs parsing; as strings, "9" compares greater
             * than "10".
             */
            private String videoPeopleNumber;

            public String getVideoId() {
                return videoId;
            }

            public void setVideoId(String videoId) {
                this.videoId = videoId;
            }

            public String getVideoName() {
                return videoName;
            }

            public void setVideoName(String videoName) {
                this.videoName = videoName;
            }

            public String getVideoInfo() {
                return videoInfo;
            }

            public void setVideoInfo(String videoInfo) {
                this.videoInfo = videoInfo;
            }

            public String getVideoDuration() {
                return videoDuration;
            }

            public void setVideoDuration(String videoDuration) {
                this.videoDuration = videoDuration;
            }

            public String getVideoProgress() {
                return videoProgress;
            }

            public void setVideoProgress(String videoProgress) {
                this.videoProgress = videoProgress;
            }

            public String getVideoPeopleNumber() {
                return videoPeopleNumber;
            }

            public void setVideoPeopleNumber(String videoPeopleNumber) {
                this.videoPeopleNumber = videoPeopleNumber;
            }
        }
    }
}
