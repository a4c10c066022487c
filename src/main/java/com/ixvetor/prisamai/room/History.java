package com.ixvetor.prisamai.room;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Row of historyTbl. The public fields are read directly as well as through the getters.
 */
public class History implements Parcelable {

    public int autoId;

    public String prompt;

    public long timeStamp;

    public int posStyle;

    public String styleName;

    //Parcelable
    public History(Parcel in) {
        autoId = in.readInt();
        prompt = in.readString();
        timeStamp = in.readLong();
        posStyle = in.readInt();
        styleName = in.readString();
    }

    public static final Creator<History> CREATOR = new Creator<History>() {
        @Override
        public History createFromParcel(Parcel in) {
            return new History(in);
        }

        @Override
        public History[] newArray(int size) {
            return new History[size];
        }
    };

    /**
     * autoId stays 0 so the database generates it on insert.
     */
    public History(String prompt, long timeStamp, int posStyle, String styleName) {
        this.prompt = prompt;
        this.timeStamp = timeStamp;
        this.posStyle = posStyle;
        this.styleName = styleName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getAutoId() {
        return autoId;
    }

    public int getPosStyle() {
        return posStyle;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getStyleName() {
        return styleName;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setAutoId(int autoId) {
        this.autoId = autoId;
    }

    public void setPosStyle(int posStyle) {
        this.posStyle = posStyle;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor. timeStamp is written as a long, not
        // an int.
        dest.writeInt(autoId);
        dest.writeString(prompt);
        dest.writeLong(timeStamp);
        dest.writeInt(posStyle);
        dest.writeString(styleName);
    }
}
