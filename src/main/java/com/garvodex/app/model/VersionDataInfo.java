/*
 * Code and message envelope whose data is a list of DataDTO entries. Each entry holds appCode, two
 * date strings, a forceUpdate number and updateContent. Fields are boxed or lists and null until
 * set, and @Keep keeps the names through shrinking.
 */
package com.garvodex.app.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class VersionDataInfo {
    private Integer code;
    /**
     * A list, unlike the single DataDTO in AllDataInfo, and a null list is a different case from
     * an empty one.
     */
    private List<DataDTO> data;
    private String msg;

    public final Integer getCode() {
        return this.code;
    }

    public final List<DataDTO> getData() {
        return this.data;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setCode(Integer code) {
        this.code = code;
    }

    public final void setData(List<DataDTO> data) {
        this.data = data;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * One entry; id, the two dates and forceUpdate can each be null independently.
     */
    @Keep
    public static final class DataDTO {
        private String appCode;
        /**
         * Both dates are plain Strings and are never parsed or compared here.
         */
        private String arraignmentDate;
        /**
         * An Integer, not a Boolean, and null until set, so unboxing it without a null check
         * throws NullPointerException.
         */
        private Integer forceUpdate;
        private Integer id;
        private String shelvesDate;
        private String updateContent;

        public final String getAppCode() {
            return this.appCode;
        }

        public final String getArraignmentDate() {
            return this.arraignmentDate;
        }

        public final Integer getForceUpdate() {
            return this.forceUpdate;
        }

        public final Integer getId() {
            return this.id;
        }

        public final String getShelvesDate() {
            return this.shelvesDate;
        }

        public final String getUpdateContent() {
            return this.updateContent;
        }

        public final void setAppCode(String appCode) {
            this.appCode = appCode;
        }

        public final void setArraignmentDate(String arraignmentDate) {
            this.arraignmentDate = arraignmentDate;
        }

        public final void setForceUpdate(Integer forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public final void setId(Integer id) {
            this.id = id;
        }

        public final void setShelvesDate(String shelvesDate) {
            this.shelvesDate = shelvesDate;
        }

        public final void setUpdateContent(String updateContent) {
            this.updateContent = updateContent;
        }
    }
}
