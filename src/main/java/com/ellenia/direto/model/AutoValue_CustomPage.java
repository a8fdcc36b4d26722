/*
 * Makes a page value with url, title, text and text length travel through an Android Parcel.
 * writeToParcel emits a presence flag before each of the four values, and createFromParcel reads
 * them back in the same fixed order, so both methods must change together.
 */
package com.ellenia.direto.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_CustomPage extends $AutoValue_CustomPage {
    public static final Parcelable.Creator<AutoValue_CustomPage> CREATOR = new Parcelable.Creator<AutoValue_CustomPage>() {
        @Override
        public AutoValue_CustomPage createFromParcel(Parcel in) {
            // Reads url, title, text and textLength in exactly the order writeToParcel wrote them.
            // A flag of 0 means the value follows; any other flag yields null and reads nothing
            // more for that slot.
            return new AutoValue_CustomPage(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readInt() : null);
        }

        @Override
        public AutoValue_CustomPage[] newArray(int size) {
            return new AutoValue_CustomPage[size];
        }
    };

    public AutoValue_CustomPage(
            String url,
            String title,
            String text,
            Integer textLength) {
        super(url, title, text, textLength);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Each value is preceded by a flag: 0 when present, 1 when null
        if (url == null) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
            out.writeString(url);
        }
        if (title == null) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
            out.writeString(title);
        }
        if (text == null) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
            out.writeString(text);
        }
        if (textLength == null) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
            out.writeInt(textLength);
        }
    }
}
