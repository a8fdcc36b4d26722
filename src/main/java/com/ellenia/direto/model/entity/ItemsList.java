/*
 * A list of Item that goes into a Parcel as a presence flag followed by Parcel.writeList, and is
 * rebuilt by Creator with readList; lookup and remove accept only Item arguments.
 */
package com.ellenia.direto.model.entity;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

@SuppressLint({"ParcelCreator"})
public final class ItemsList extends ArrayList<Item> implements Parcelable {
  public static final Parcelable.Creator CREATOR = new Creator();

  // Arguments that are not an Item, null included, return false or -1 without searching.
  public boolean contains(Object obj) {
    return obj instanceof Item ? super.contains((Item) obj) : false;
  }

  public int indexOf(Object obj) {
    return obj instanceof Item ? super.indexOf((Item) obj) : -1;
  }

  public int lastIndexOf(Object obj) {
    return obj instanceof Item ? super.lastIndexOf((Item) obj) : -1;
  }

  public boolean remove(Object obj) {
    return obj instanceof Item ? super.remove((Item) obj) : false;
  }

  public final int size() {
    return super.size();
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    boolean present = true;
    // present is always true, so the flag written is 1.
    parcel.writeInt(present ? 1 : 0);
    parcel.writeList(this);
  }

  public static final class Creator implements Parcelable.Creator {
    public final ItemsList createFromParcel(Parcel parcel) {
      if (parcel.readInt() == 0) {
        return (ItemsList) null;
      }
      ItemsList list = new ItemsList();
      // readList appends the elements to the new, empty list in written order, using Item's class
      // loader to recreate them.
      parcel.readList(list, Item.class.getClassLoader());
      return list;
    }

    public final ItemsList[] newArray(int size) {
      return new ItemsList[size];
    }
  }
}
