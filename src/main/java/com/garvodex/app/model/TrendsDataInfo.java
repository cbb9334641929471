/*
 * Holds two record lists, sevenDays and thatDay, with no envelope or page counters. Their element
 * classes SevenDaysDTO and ThatDayDTO have the same seven fields with the same types, yet they are
 * separate types. A list of one can't be passed where the other is expected, and moving data
 * between them means copying each field. Every field is boxed or a list, null until set, and @Keep
 * holds the names through shrinking.
 */
package com.garvodex.app.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class TrendsDataInfo {
    /**
     * Null when never set, and nothing here ties its length to seven.
     */
    private List<SevenDaysDTO> sevenDays;
    /**
     * Independent of sevenDays; the two lists are set and read separately and never compared.
     */
    private List<ThatDayDTO> thatDay;

    /**
     * Returns the stored list without copying, so edits by the caller change this object.
     */
    public final List<SevenDaysDTO> getSevenDays() {
        return this.sevenDays;
    }

    public final List<ThatDayDTO> getThatDay() {
        return this.thatDay;
    }

    public final void setSevenDays(List<SevenDaysDTO> sevenDays) {
        this.sevenDays = sevenDays;
    }

    public final void setThatDay(List<ThatDayDTO> thatDay) {
        this.thatDay = thatDay;
    }

    /**
     * Row of the sevenDays list; it has id and label, which HomeDataInfo's row type does not.
     */
    @Keep
    public static final class SevenDaysDTO {
        /**
         * Stored as a String and never parsed here.
         */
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

    /**
     * Matches SevenDaysDTO field for field, but a change to one class is not carried to the other.
     */
    @Keep
    public static final class ThatDayDTO {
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
