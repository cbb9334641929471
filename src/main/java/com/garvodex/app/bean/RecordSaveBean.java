/*
 * A record with seven nullable fields (grade, label, dbp, pulse, sbp, measuredTime, id) that has
 * value equality and can be sent through a Parcel. writeToParcel and
 * ParcelCreator.createFromParcel must stay in step. Strings are written as they are, and each
 * Integer is preceded by an int flag: 0 for null, 1 for a value that follows. The constructor's
 * argument order is the order the parcel is read back in.
 */
package com.garvodex.app.bean;

import common.AppGlobals;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecordSaveBean implements Parcelable {

    public Integer dbp;
    public String grade;
    public Integer id;
    public String label;
    public String measuredTime;
    public Integer pulse;
    public Integer sbp;

    /**
     * The argument order (grade, label, dbp, pulse, sbp, measuredTime, id) differs from the field
     * declaration order; createFromParcel relies on this order.
     */
    public RecordSaveBean(String str, String str2, Integer num, Integer num2, Integer num3, String str3, Integer num4) {
        this.grade = str;
        this.label = str2;
        this.dbp = num;
        this.pulse = num2;
        this.sbp = num3;
        this.measuredTime = str3;
        this.id = num4;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordSaveBean)) {
            return false;
        }
        RecordSaveBean recordSaveBean = (RecordSaveBean) other;
        // Two beans are equal only when all seven fields match pairwise through
        // AppGlobals.areEqual.
        return AppGlobals.areEqual(this.grade, recordSaveBean.grade) && AppGlobals.areEqual(this.label, recordSaveBean.label) && AppGlobals.areEqual(this.dbp, recordSaveBean.dbp) && AppGlobals.areEqual(this.pulse, recordSaveBean.pulse) && AppGlobals.areEqual(this.sbp, recordSaveBean.sbp) && AppGlobals.areEqual(this.measuredTime, recordSaveBean.measuredTime) && AppGlobals.areEqual(this.id, recordSaveBean.id);
    }

    public int hashCode() {
        String str = this.grade;
        // Folds the fields in the equals order with a multiplier of 31, and a null field adds 0.
        // For example, all fields null gives 0, and only id = 5 gives 5. Overflow wraps silently
        // in int arithmetic.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.label;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.dbp;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.pulse;
        int hashCode4 = (hashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.sbp;
        int hashCode5 = (hashCode4 + (num3 == null ? 0 : num3.hashCode())) * 31;
        String str3 = this.measuredTime;
        int hashCode6 = (hashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num4 = this.id;
        return hashCode6 + (num4 != null ? num4.hashCode() : 0);
    }

    public String toString() {
        return "RecordSaveBean(grade=" + this.grade + ", label=" + this.label + ", dbp=" + this.dbp + ", pulse=" + this.pulse + ", sbp=" + this.sbp + ", measuredTime=" + this.measuredTime + ", id=" + this.id + ')';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.grade);
        out.writeString(this.label);
        Integer num = this.dbp;
        // Null is written as a single 0, and a value as 1 followed by the value: dbp = 80 gives
        // the ints 1, 80, and dbp = null gives just 0. The same scheme repeats for pulse, sbp and
        // id.
        if (num == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(num.intValue());
        }
        Integer num2 = this.pulse;
        if (num2 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(num2.intValue());
        }
        Integer num3 = this.sbp;
        if (num3 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(num3.intValue());
        }
        // measuredTime goes between sbp and id, the same place it holds in the constructor.
        out.writeString(this.measuredTime);
        Integer num4 = this.id;
        if (num4 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(num4.intValue());
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            RecordSaveBean bean;
            // Java evaluates the arguments left to right, so each flag readInt is immediately
            // followed by its value readInt only when the flag is non-zero. For example, a null
            // dbp reads 0, yields null, and the next readInt is pulse's flag. Reordering these
            // arguments would shift every later read.
            bean = new RecordSaveBean(parcel.readString(), parcel.readString()
                    , parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readInt() == 0 ? null : parcel.readInt()
                    , parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readString()
                    , parcel.readInt() == 0 ? null : parcel.readInt());
            return bean;
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new RecordSaveBean[size];
        }
    }

    /**
     * Parcelable requires a static field with this exact name to rebuild instances.
     */
    public static final Creator<RecordSaveBean> CREATOR = new ParcelCreator();
}
