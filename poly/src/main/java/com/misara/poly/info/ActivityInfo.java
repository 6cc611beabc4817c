/*
 * Holds a server reply: a code and a list of Act records. The class assigns neither field, so they
 * stay 0 and null unless filled by other means. Act can travel inside a Parcel. writeToParcel and
 * the Parcel constructor must use the same field order.
 */
package com.misara.poly.info;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 服务器返回的活动信息: 返回码, 活动列表
 */

public class ActivityInfo {
    private int code;
    private List<Act> acts;

    public int getCode() {
        return code;
    }

    /**
     * May be null; no empty list is put in its place.
     */
    public List<Act> getActs() {
        return acts;
    }

    /**
     * 一个活动, 可以放进 Intent 传给活动页
     */
    public static class Act implements Parcelable {
        private int acid;//活动 id, 也是活动的群号
        private String title;//名称
        private String time;//时间
        private String place;//地点
        private String content;//介绍
        private int number;//人数上限
        private int joinnumber;//已报名人数
        private String image;//图片的文件名, 在服务器的 images/ 下

        public int getAcid() {
            return acid;
        }

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getPlace() {
            return place;
        }

        public String getContent() {
            return content;
        }

        public int getNumber() {
            return number;
        }

        public int getJoinnumber() {
            return joinnumber;
        }

        public String getImage() {
            return image;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel contents hold no file descriptors.
            return 0;
        }

        /**
         * The order is one int, four strings, two ints and then one string. Act(Parcel) reads by
         * position, so any change here must be made there too.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(acid);
            dest.writeString(title);
            dest.writeString(time);
            dest.writeString(place);
            dest.writeString(content);
            dest.writeInt(number);
            dest.writeInt(joinnumber);
            dest.writeString(image);
        }

        protected Act(Parcel in) {
            acid = in.readInt();
            title = in.readString();
            time = in.readString();
            place = in.readString();
            content = in.readString();
            number = in.readInt();
            joinnumber = in.readInt();
            image = in.readString();
        }

        /**
         * Parcelable needs this static CREATOR field to rebuild Act objects from a Parcel.
         */
        public static final Creator<Act> CREATOR = new Creator<Act>() {
            @Override
            public Act createFromParcel(Parcel in) {
                return new Act(in);
            }

            @Override
            public Act[] newArray(int size) {
                // Each element of the new array is null.
                return new Act[size];
            }
        };
    }
}
