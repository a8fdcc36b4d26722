/*
 * Holds a brand's settings in fields whose JSON names come from Gson's SerializedName, and can
 * travel in a Parcel. getPrimaryColorValue turns the stored color text into an int color with
 * Color.parseColor, and falls back to a fixed default when the text is empty. writeToParcel and
 * Creator.createFromParcel must agree field by field: id, brandsId, primaryColor and
 * showAddressFirst, in that order. Each nullable field is led by an int flag, where 0 means null.
 */
package com.ellenia.direto.model.entity;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import app.util.AppUtils;

import com.google.gson.annotations.SerializedName;

public final class BrandSetting implements Parcelable {
  public static final Parcelable.Creator CREATOR = new Creator();

  @SerializedName(value = "id")
  public Long id;

  @SerializedName(value = "brands_id")
  public Long brandsId;

  @SerializedName(value = "primary_color")
  public String primaryColor;

  @SerializedName(value = "should_show_address_first")
  public Boolean showAddressFirst;

  /**
   * getters and setters
   */
  public final Long getId() {
    return this.id;
  }

  public final void setId(Long id) {
    this.id = id;
  }

  public final Long getBrandsId() {
    return this.brandsId;
  }

  public final void setBrandsId(Long brandsId) {
    this.brandsId = brandsId;
  }

  public final String getPrimaryColor() {
    return this.primaryColor;
  }

  public final void setPrimaryColor(String primaryColor) {
    this.primaryColor = primaryColor;
  }

  public final int getPrimaryColorValue() {
    // This default is returned when primaryColor is the empty string, which is what the
    // no-argument constructor stores.
    int color = -16777216;
    String colorText = this.primaryColor;
    boolean hasColor;
    if (colorText.length() > 0) {
      hasColor = true;
    } else {
      hasColor = false;
    }

    if (hasColor) {
      // Color.parseColor throws IllegalArgumentException for text it does not recognise.
      color = Color.parseColor(this.primaryColor);
    }

    return color;
  }

  public final Boolean getShowAddressFirst() {
    return this.showAddressFirst;
  }

  public final void setShowAddressFirst(Boolean showAddressFirst) {
    this.showAddressFirst = showAddressFirst;
  }

  /**
   * constructor
   */
  public BrandSetting(Long id, Long brandsId, String primaryColor, Boolean showAddressFirst) {
    this.id = id;
    this.brandsId = brandsId;
    this.primaryColor = primaryColor;
    this.showAddressFirst = showAddressFirst;
  }

  public BrandSetting() {
    // Defaults are null ids, empty color text and showAddressFirst false.
    this(null, null, "", false);
  }

  /**
   * parcelable implementation
   */
  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    if (this.id != null) {
      AppUtils.writeLongValue(parcel, 1, this.id);
    } else {
      // A 0 flag marks a null id; createFromParcel reads this int and then skips reading the long.
      parcel.writeInt(0);
    }

    if (this.brandsId != null) {
      AppUtils.writeLongValue(parcel, 1, this.brandsId);
    } else {
      parcel.writeInt(0);
    }

    parcel.writeString(this.primaryColor);
    if (this.showAddressFirst != null) {
      AppUtils.writeBoolean(parcel, 1, this.showAddressFirst);
    } else {
      parcel.writeInt(0);
    }
  }

  public static final class Creator implements Parcelable.Creator {

    @Override
    public final BrandSetting createFromParcel(Parcel parcel) {
      Long id;
      if (parcel.readInt() != 0) {
        id = parcel.readLong();
      } else {
        id = null;
      }

      Long brandsId;
      if (parcel.readInt() != 0) {
        brandsId = parcel.readLong();
      } else {
        brandsId = null;
      }

      // Constructor arguments are evaluated left to right, so the parcel reads run in write order:
      // the string, then a flag int, and only when the flag is nonzero, the boolean stored as an
      // int.
      return new BrandSetting(id,
        brandsId,
        parcel
          .readString(),
        parcel.readInt() != 0 ? parcel.readInt() != 0 : null);
    }

    public final BrandSetting[] newArray(int size) {
      return new BrandSetting[size];
    }
  }
}
