package com.ixvetor.prisamai.room;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Row of the art table. autoId is 0 until the database assigns it on insert and setAutoId is
 * called on read.
 */
public class Art implements Parcelable {

    private int autoId;

    private String prompt;

    private String mode;

    private String name;

    private String type;

    /**
     * The read order must match writeToParcel exactly: int, then four strings in field order.
     */
    public Art(Parcel in) {
        autoId = in.readInt();
        prompt = in.readString();
        mode = in.readString();
        name = in.readString();
        type = in.readString();
    }

    public static final Creator<Art> CREATOR = new Creator<Art>() {
        @Override
        public Art createFromParcel(Parcel in) {
            return new Art(in);
        }

        @Override
        public Art[] newArray(int size) {
            return new Art[size];
        }
    };

    /**
     * autoId is left at 0 so the insert assigns a new key.
     */
    public Art(String prompt, String mode, String name, String type) {
        this.prompt = prompt;
        this.mode = mode;
        this.name = name;
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getAutoId() {
        return autoId;
    }

    public String getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getType() {
        return type;
    }

    public void setAutoId(int autoId) {
        this.autoId = autoId;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay in step with the Parcel constructor or the fields will be
        // mixed up on unparcel.
        dest.writeInt(autoId);
        dest.writeString(prompt);
        dest.writeString(mode);
        dest.writeString(name);
        dest.writeString(type);
    }
}
