/*
 * A list of CustomPage that can be put in a Parcel, with the Object-typed lookup and remove
 * methods narrowed to CustomPage arguments.
 */
package com.ellenia.direto.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A presence flag is written to the parcel, followed by the element count and each element. An
 * unparceled list holds the same elements in the same order.
 */
public final class CustomPagesList extends ArrayList<CustomPage> implements Parcelable {
  public static final Parcelable.Creator CREATOR = new Creator();

  /**
   * An argument that is not a CustomPage, null included, gives false or -1 without searching;
   * indexOf, lastIndexOf and remove follow the same rule.
   */
  public boolean contains(Object obj) {
    return obj instanceof CustomPage ? super.contains((CustomPage) obj) : false;
  }

  public int indexOf(Object obj) {
    return obj instanceof CustomPage ? super.indexOf((CustomPage) obj) : -1;
  }

  public int lastIndexOf(Object obj) {
    return obj instanceof CustomPage ? super.lastIndexOf((CustomPage) obj) : -1;
  }

  public boolean remove(Object obj) {
    return obj instanceof CustomPage ? super.remove((CustomPage) obj) : false;
  }

  public final int size() {
    return super.size();
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel,  int flags) {
    // The flag is always written as 1, so this method never produces the 0 that makes
    // createFromParcel return null.
    parcel.writeInt(1);
    parcel.writeInt(super.size());
    for (CustomPage page : this) {
      // writeValue records each element's type alongside it, so readValue can rebuild the element
      // given CustomPage's class loader.
      parcel.writeValue(page);
    }
  }

  public static final class Creator implements Parcelable.Creator {
    public final CustomPagesList createFromParcel(Parcel parcel) {
      if (parcel.readInt() == 0) {
        return null;
      }
      CustomPagesList list = new CustomPagesList();
      // Exactly count values are read, matching the size written; a count of 0 gives an empty
      // list, not null.
      int count = parcel.readInt();
      for (int i = 0; i < count; i++) {
        list.add((CustomPage) parcel.readValue(CustomPage.class.getClassLoader()));
      }
      return list;
    }

    public final CustomPagesList[] newArray(int size) {
      return new CustomPagesList[size];
    }
  }
}
