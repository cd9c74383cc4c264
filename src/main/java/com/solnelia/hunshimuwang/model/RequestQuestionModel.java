/*
 * Paged question request with page number and size at the top and a nested RequestDataDTO that
 * carries a type and an optional title. Unset page fields stay 0, and requestData stays null until
 * it is set.
 */
package com.solnelia.hunshimuwang.model;

public class RequestQuestionModel {
    private int pageNo;
    private int pageSize;
    private RequestDataDTO requestData;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public RequestDataDTO getRequestData() {
        return requestData;
    }

    public void setRequestData(RequestDataDTO requestData) {
        this.requestData = requestData;
    }

    /**
     * RequestDataDTO declares only a one-argument constructor, so Java gives it no no-argument
     * constructor and every instance starts with a type; title stays null until setTitle is
     * called.
     */
    public static class RequestDataDTO {
        private String type;
        private String title;

        public RequestDataDTO(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
