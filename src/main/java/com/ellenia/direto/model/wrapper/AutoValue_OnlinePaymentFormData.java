/*
 * Lets the payment form values (a Card, a save-card Boolean and a raw token string) travel in an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must walk the fields in the same
 * order. Each nullable object is led by an int marker, where 0 means present and 1 means null.
 */
package com.ellenia.direto.model.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

import com.ellenia.direto.model.Card;

public final class AutoValue_OnlinePaymentFormData extends $AutoValue_OnlinePaymentFormData {

    public static final Parcelable.Creator<AutoValue_OnlinePaymentFormData> CREATOR
            = new Parcelable.Creator<AutoValue_OnlinePaymentFormData>() {
        @Override
        public AutoValue_OnlinePaymentFormData createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, matching the write order. For example,
            // card null, save true and token "t" are written as 1, 1, 0, "t" and read back as
            // (null, true, "t").
            return new AutoValue_OnlinePaymentFormData(
                    in.readInt() == 0 ? (Card) in.readParcelable(Card.class.getClassLoader()) : null,
                    in.readInt() == 1,
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_OnlinePaymentFormData[] newArray(int size) {
            return new AutoValue_OnlinePaymentFormData[size];
        }
    };

    public AutoValue_OnlinePaymentFormData(
            Card card,
            Boolean should_save_card,
            String google_pay_raw_token) {
        super(card, should_save_card, google_pay_raw_token);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (card() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(card(), 0);
        }
        dest.writeInt(should_save_card() ? 1 : 0);
        if (google_pay_raw_token() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(google_pay_raw_token());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
