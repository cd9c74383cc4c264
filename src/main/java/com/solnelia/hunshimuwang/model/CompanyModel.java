/*
 * Holds a message string, an int code and one DataBean payload; DataBean holds a company name, a
 * company type and a list of DriverDetailInfoVOSBean entries. Every member is a plain getter or
 * setter, so nothing is checked, copied or given a default beyond Java's own.
 */
package com.solnelia.hunshimuwang.model;

import java.util.List;

public class CompanyModel {
    private String message;
    private int code;
    /**
     * Null until setData is called, so a chained read such as getData().getCompanyName() throws
     * NullPointerException on a fresh instance.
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
        private String companyName;
        private String companyType;
        /**
         * The setter stores the caller's list reference itself, so later changes to that list show
         * through getDriverDetailInfoVOS.
         */
        private List<DriverDetailInfoVOSBean> driverDetailInfoVOS;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyType() {
            return companyType;
        }

        public void setCompanyType(String companyType) {
            this.companyType = companyType;
        }

        public List<DriverDetailInfoVOSBean> getDriverDetailInfoVOS() {
            return driverDetailInfoVOS;
        }

        public void setDriverDetailInfoVOS(List<DriverDetailInfoVOSBean> driverDetailInfoVOS) {
            this.driverDetailInfoVOS = driverDetailInfoVOS;
        }
    }
}
