/*
 * Carries the settings for a date-range calendar picker: today's date as text, the start and end
 * dates, the labels for the two ends, the initially selected group and child positions, a
 * reservation limit, a stay length, a level and two ids. The constructor fills the required
 * values, and each setter returns this so optional values can be chained after it. It is
 * Parcelable, so writeToParcel and the Parcel constructor must handle the same fields in the same
 * order. Any new field has to be added to both, at the same place, or every later field will read
 * the wrong bytes.
 */
package com.zalrovo.kitmodule.repository.bean;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Builder implements Parcelable {

    /**
     * Not written to the parcel, so a Builder recreated through CREATOR has a null context.
     */
    public Activity context;
    @SuppressWarnings("all")
    public String date,advanceReverseDesc,startDesc,endDesc,startDate,endDate,hotelLaterOutDate,hotelEarlyInDate,advanceReverseDate,reverseFlag;
    public boolean dayFlag,exChange;

    /**
     * The four positions start at -1 and maxReserveDays starts at 28 unless the setters change
     * them. A Builder read back from a parcel takes whatever values were written instead.
     */
    public int startGroupPosition = -1,endGroupPosition = -1,startChildPosition = -1,endChildPosition= -1,maxReserveDays = 28,stayNights,calendarLevel;
    public long couponId,shopId;

    @SuppressLint("SimpleDateFormat")
    public Builder(Date date, String startDate, String endDate, String advanceReverseDesc) {
        // SimpleDateFormat uses the device's default time zone, so the stored day is the local
        // calendar day of the given instant.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        this.date = formatter.format(date);
        this.startDate = startDate;
        this.endDate = endDate;
        this.advanceReverseDesc = advanceReverseDesc;
        this.startDesc = "开始";
        this.endDesc = "结束";
        this.dayFlag = true;
    }

    /**
     * The parameters come as start group, start child, end group, end child. That differs from the
     * field and parcel order (start group, end group, start child, end child), so keep each
     * argument matched to its field when editing.
     */
    public Builder setInitSelect(int startGroupPosition,int startChildPosition,int endGroupPosition,int endChildPosition){
        this.startGroupPosition = startGroupPosition;
        this.startChildPosition = startChildPosition;
        this.endGroupPosition = endGroupPosition;
        this.endChildPosition = endChildPosition;
        return this;
    }

    public Builder setCouponId(long couponId) {
        this.couponId = couponId;
        return this;
    }

    public Builder setMaxReserveDays(int maxReserveDays) {
        this.maxReserveDays = maxReserveDays;
        return this;
    }

    public Builder setHotelEarlyInDate(String hotelEarlyInDate) {
        this.hotelEarlyInDate = hotelEarlyInDate;
        return this;
    }

    public Builder setHotelLaterOutDate(String hotelLaterOutDate) {
        this.hotelLaterOutDate = hotelLaterOutDate;
        return this;
    }

    public Builder setStayNights(int stayNights){
        this.stayNights = stayNights;
        return this;
    }

    public Builder setCalendarLevel(int calendarLevel) {
        this.calendarLevel = calendarLevel;
        return this;
    }

    /**
     * Sets dayFlag and the two end labels together, so they always match. true gives the
     * constructor's labels and false gives the alternative pair. Calling it after the constructor
     * overrides the labels the constructor set.
     */
    public Builder setInitDay(boolean selectDay){
        dayFlag = selectDay;
        if (selectDay){
            startDesc = "开始";
            endDesc = "结束";
        }else {
            startDesc = "入住";
            endDesc = "退房";
        }
        return this;
    }

    public Builder setShopId(long shopId) {
        this.shopId = shopId;
        return this;
    }

    public Builder setReverseDate(String reverseDate){
        this.advanceReverseDate = reverseDate;
        return this;
    }

    /**
     * Despite its name, this is a chained setter: it stores the string and returns this rather
     * than answering a question.
     */
    public Builder isReverseFlag(String reverseFlag){
        this.reverseFlag = reverseFlag;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format read back by Builder(Parcel). Ten strings come first,
        // then dayFlag as one byte (1 for true, 0 for false), then four ints, two longs and three
        // ints.
        dest.writeString(this.date);
        dest.writeString(this.advanceReverseDesc);
        dest.writeString(this.startDesc);
        dest.writeString(this.endDesc);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.hotelLaterOutDate);
        dest.writeString(this.hotelEarlyInDate);
        dest.writeString(this.advanceReverseDate);
        dest.writeString(this.reverseFlag);
        dest.writeByte(this.dayFlag ? (byte) 1 : (byte) 0);
        dest.writeInt(this.startGroupPosition);
        dest.writeInt(this.endGroupPosition);
        dest.writeInt(this.startChildPosition);
        dest.writeInt(this.endChildPosition);
        dest.writeLong(this.couponId);
        dest.writeLong(this.shopId);
        dest.writeInt(this.maxReserveDays);
        dest.writeInt(this.stayNights);
        dest.writeInt(this.calendarLevel);
    }

    /**
     * Reads in exactly the order writeToParcel writes. Any nonzero byte is taken as a true
     * dayFlag.
     */
    protected Builder(Parcel in) {
        this.date = in.readString();
        this.advanceReverseDesc = in.readString();
        this.startDesc = in.readString();
        this.endDesc = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.hotelLaterOutDate = in.readString();
        this.hotelEarlyInDate = in.readString();
        this.advanceReverseDate = in.readString();
        this.reverseFlag = in.readString();
        this.dayFlag = in.readByte() != 0;
        this.startGroupPosition = in.readInt();
        this.endGroupPosition = in.readInt();
        this.startChildPosition = in.readInt();
        this.endChildPosition = in.readInt();
        this.couponId = in.readLong();
        this.shopId = in.readLong();
        this.maxReserveDays = in.readInt();
        this.stayNights = in.readInt();
        this.calendarLevel = in.readInt();
    }

    /**
     * Android's Parcelable contract needs this public static CREATOR to rebuild Builder objects
     * and arrays from a parcel.
     */
    public static final Parcelable.Creator<Builder> CREATOR = new Parcelable.Creator<Builder>() {
        @Override
        public Builder createFromParcel(Parcel source) {
            return new Builder(source);
        }

        @Override
        public Builder[] newArray(int size) {
            return new Builder[size];
        }
    };
}
