package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class LongParcel implements Parcelable {
    public static final Parcelable.Creator<LongParcel> CREATOR = new ParcelCreator(11);
    public final long value;

    public LongParcel(long j) {
        this.value = j;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof LongParcel) && this.value == ((LongParcel) obj).value);
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Long.valueOf(this.value)});
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.value);
    }
}
