/*
 * Holds a paged result with no code and message envelope, so the page counters sit at the top
 * level beside a record list. Its RecordsDTO carries createTime, sbp, dbp, pulse and grade but no
 * id or label. That makes it a different type from the row classes in AllDataInfo and
 * TrendsDataInfo, so values must be copied between them field by field. All fields are boxed or
 * lists and start as null, and @Keep keeps the names through shrinking.
 */
package com.garvodex.app.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class HomeDataInfo {
    private Integer current;
    private Boolean isHitCount;
    private Boolean isOptimizeCountSql;
    private Boolean isSearchCount;
    /**
     * The element type is left open, so readers get Object elements and must cast them themselves.
     */
    private List<?> orders;
    private Integer pages;
    /**
     * Null when never set; check for null first to tell a missing page from an empty one.
     */
    private List<RecordsDTO> records;
    private Integer size;
    /**
     * Like the other counters, total is not derived from records and holds whatever was set.
     */
    private Integer total;

    public final Integer getCurrent() {
        return this.current;
    }

    /**
     * Returns the same list reference that was set, with no copy.
     */
    public final List<?> getOrders() {
        return this.orders;
    }

    public final Integer getPages() {
        return this.pages;
    }

    public final List<RecordsDTO> getRecords() {
        return this.records;
    }

    public final Integer getSize() {
        return this.size;
    }

    public final Integer getTotal() {
        return this.total;
    }

    public final Boolean isHitCount() {
        return this.isHitCount;
    }

    public final Boolean isOptimizeCountSql() {
        return this.isOptimizeCountSql;
    }

    public final Boolean isSearchCount() {
        return this.isSearchCount;
    }

    public final void setCurrent(Integer current) {
        this.current = current;
    }

    public final void setHitCount(Boolean isHitCount) {
        this.isHitCount = isHitCount;
    }

    public final void setOptimizeCountSql(Boolean isOptimizeCountSql) {
        this.isOptimizeCountSql = isOptimizeCountSql;
    }

    public final void setOrders(List<?> orders) {
        this.orders = orders;
    }

    public final void setPages(Integer pages) {
        this.pages = pages;
    }

    public final void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public final void setSearchCount(Boolean isSearchCount) {
        this.isSearchCount = isSearchCount;
    }

    public final void setSize(Integer size) {
        this.size = size;
    }

    public final void setTotal(Integer total) {
        this.total = total;
    }

    @Keep
    public static final class RecordsDTO {
        /**
         * Kept as a String exactly as set; any date format is up to the caller.
         */
        private String createTime;
        private Integer dbp;
        private String grade;
        private Integer pulse;
        private Integer sbp;

        public final String getCreateTime() {
            return this.createTime;
        }

        public final Integer getDbp() {
            return this.dbp;
        }

        public final String getGrade() {
            return this.grade;
        }

        public final Integer getPulse() {
            return this.pulse;
        }

        public final Integer getSbp() {
            return this.sbp;
        }

        public final void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public final void setDbp(Integer dbp) {
            this.dbp = dbp;
        }

        public final void setGrade(String grade) {
            this.grade = grade;
        }

        public final void setPulse(Integer pulse) {
            this.pulse = pulse;
        }

        public final void setSbp(Integer sbp) {
            this.sbp = sbp;
        }
    }
}
