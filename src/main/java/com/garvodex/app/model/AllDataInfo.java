/*
 * Plain mutable holder for a paged result wrapped in a code and message envelope. AllDataInfo
 * carries code, msg and one DataDTO. DataDTO carries the page counters, a list of OrdersDTO sort
 * entries and a list of RecordsDTO rows. Every field is a boxed type or a list, so a field never
 * set reads as null rather than 0 or false, and nothing here checks the values or relates them to
 * each other. Each class is marked @Keep so code shrinking leaves its class and member names in
 * place.
 */
package com.garvodex.app.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class AllDataInfo {
    /**
     * Null until set, so unboxing it into an int throws NullPointerException when it was never
     * filled.
     */
    private Integer code;
    private DataDTO data;
    private String msg;

    public final Integer getCode() {
        return this.code;
    }

    public final DataDTO getData() {
        return this.data;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setCode(Integer code) {
        this.code = code;
    }

    public final void setData(DataDTO data) {
        this.data = data;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Page envelope whose current, pages, size and total are stored as given and never checked
     * against each other or against the length of records.
     */
    @Keep
    public static final class DataDTO {
        private Integer current;
        private Boolean isHitCount;
        private Boolean isOptimizeCountSql;
        private Boolean isSearchCount;
        /**
         * Each OrdersDTO names a column and whether it is ascending.
         */
        private List<OrdersDTO> orders;
        private Integer pages;
        /**
         * Rows of this page; null when never set, which is a different case from an empty list.
         */
        private List<RecordsDTO> records;
        private Integer size;
        private Integer total;

        public final Integer getCurrent() {
            return this.current;
        }

        /**
         * Returns the stored list itself, so changes made through it show up in this object.
         */
        public final List<OrdersDTO> getOrders() {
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

        /**
         * The getter keeps the field's is prefix while the setter drops it (setHitCount), and the
         * other two flags follow the same pattern, so binding by accessor names and binding by
         * field names see different property names.
         */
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

        public final void setOrders(List<OrdersDTO> orders) {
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

        /**
         * One sort entry; isAsc is a Boolean, so it can be null as well as true or false.
         */
        @Keep
        public static final class OrdersDTO {
            private String column;
            private Boolean isAsc;

            public final String getColumn() {
                return this.column;
            }

            public final Boolean isAsc() {
                return this.isAsc;
            }

            public final void setAsc(Boolean isAsc) {
                this.isAsc = isAsc;
            }

            public final void setColumn(String column) {
                this.column = column;
            }
        }

        /**
         * One row of the page; createTime stays a String and is never parsed here, and every
         * number may be null.
         */
        @Keep
        public static final class RecordsDTO {
            private String createTime;
            private Integer dbp;
            private String grade;
            private Integer id;
            private String label;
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

            public final Integer getId() {
                return this.id;
            }

            public final String getLabel() {
                return this.label;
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

            public final void setId(Integer id) {
                this.id = id;
            }

            public final void setLabel(String label) {
                this.label = label;
            }

            public final void setPulse(Integer pulse) {
                this.pulse = pulse;
            }

            public final void setSbp(Integer sbp) {
                this.sbp = sbp;
            }
        }
    }
}
