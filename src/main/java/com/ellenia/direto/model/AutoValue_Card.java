/*
 * Makes Card parcelable. The constructor passes every field to the base class, writeToParcel
 * writes the fields in a fixed order, and CREATOR reads them back in that same order, so the
 * writes and the reads must change together. The nullable Long and Integer fields carry a flag int
 * first: 1 means null, and 0 is followed by the value.
 */
package com.ellenia.direto.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ellenia.direto.model.entity.Address;

public final class AutoValue_Card extends $AutoValue_Card {

  public AutoValue_Card(
          Long id,
          String cardNickname,
          String cardBrand,
          Integer cardExpiryMonth,
          Integer cardExpiryYear,
          Integer cardCvvLength,
          String cardHolderName,
          String cardToken,
          String cardMaskedNumber,
          String cardFlag,
          String cardStatus,
          String cardCreatedAt,
          String cardUpdatedAt,
          String cardNickname2,
          String cardBillingName,
          Address billingAddress) {
    super(
        id,
        cardNickname,
        cardBrand,
        cardExpiryMonth,
        cardExpiryYear,
        cardCvvLength,
        cardHolderName,
        cardToken,
        cardMaskedNumber,
        cardFlag,
        cardStatus,
        cardCreatedAt,
        cardUpdatedAt,
        cardNickname2,
        cardBillingName,
        billingAddress);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // For example, an id of 42 writes 0 and then 42, while a null id writes only 1 and the reader
    // then skips the long.
    if (id == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(id);
    }
    // Strings need no flag, because Parcel.writeString handles null itself.
    dest.writeString(cardNickname);
    dest.writeString(cardBrand);
    // The expiry month and year have no null flag and are unboxed here, so both must be set before
    // the card is parcelled.
    dest.writeInt(cardExpiryMonth);
    dest.writeInt(cardExpiryYear);
    if (cardCvvLength == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(cardCvvLength);
    }
    dest.writeString(cardHolderName);
    dest.writeString(cardToken);
    dest.writeString(cardMaskedNumber);
    dest.writeString(cardFlag);
    dest.writeString(cardStatus);
    dest.writeString(cardCreatedAt);
    dest.writeString(cardUpdatedAt);
    dest.writeString(cardNickname2);
    dest.writeString(cardBillingName);
    // Written together with its class name; the reader loads it with the class loader of Address.
    dest.writeParcelable(billingAddress, flags);
  }

  public static final Parcelable.Creator<AutoValue_Card> CREATOR
          = new Parcelable.Creator<AutoValue_Card>() {
    @Override
    public AutoValue_Card createFromParcel(Parcel in) {
      return new AutoValue_Card(
              in.readInt() == 0 ? (Long) in.readLong() : null,
              in.readString(),
              in.readString(),
              in.readInt(),
              in.readInt(),
              in.readInt() == 0 ? (Integer) in.readInt() : null,
              in.readString(),
              in.readString(),
              in.readString(),
              in.readString(),
              in.readString(),
              in.readString(),
              in.readString(),
              in.readString(),
              in.readString(),
              (Address) in.readParcelable(Address.class.getClassLoader()));
    }
    @Override
    public AutoValue_Card[] newArray(int size) {
      return new AutoValue_Card[size];
    }
  };

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

}
