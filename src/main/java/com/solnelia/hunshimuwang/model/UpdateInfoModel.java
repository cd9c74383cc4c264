/*
 * Version list response in which a message and an int code wrap a list of DataBean entries. Each
 * entry has a version string, an int versionCode, content text, a file size string and a creation
 * time. Only DataBean is Serializable, so a single entry can be put in an Intent or Bundle while
 * the outer model cannot.
 */
package com.solnelia.hunshimuwang.model;

import java.io.Serializable;
import java.util.List;

public class UpdateInfoModel {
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

    public static class DataBean implements Serializable {
        private String version;
        /**
         * Unlike the other fields this is an int, so entries compare numerically: 12 > 9 holds,
         * while the strings "12" and "9" compare the other way. It reads 0 when unset.
         */
        private int versionCode;
        private String content;
        private String fileSize;
        private String createTime;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getFileSize() {
            return fileSize;
        }

        public void setFileSize(String fileSize) {
            this.fileSize = fileSize;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
