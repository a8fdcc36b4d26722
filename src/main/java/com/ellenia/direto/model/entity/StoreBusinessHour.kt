/*
 * Represents one shift of a store's opening hours on a given weekday. The start and end are kept
 * as JSON strings and turned into Calendar values on demand. Because it is a plain class, equals,
 * hashCode and toString are written by hand over all four fields and must be kept in step if a
 * field is added. The parcel order is id, flagged weekday, shiftStart, shiftEnd.
 */
package com.ellenia.direto.model.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.support.v7.app.ResourcesFlusher
import com.google.gson.annotations.SerializedName
import java.util.Calendar

@SuppressLint("ParcelCreator")
class StoreBusinessHour(

  @SerializedName("id")
  var id: Long = 0,

  /**
   * Week day
   */
  @SerializedName("weekday")
  var weekday: Int? = null,

  @SerializedName("shift_start")
  var shiftStart: String? = null,

  @SerializedName("shift_end")
  var shiftEnd: String? = null

) : Parcelable {
  /**
   * Computed on every read: a new Calendar for the current moment is passed with shiftEnd to
   * ResourcesFlusher.setFromText. Repeated reads give separate objects, and nothing is cached.
   */
  val shiftEndTime: Calendar
    get() = ResourcesFlusher.setFromText(Calendar.getInstance(), shiftEnd)

  val shiftStartTime: Calendar
    get() = ResourcesFlusher.setFromText(Calendar.getInstance(), shiftStart)

  override fun describeContents() = 0

  /**
   * Identity is checked first, then all four fields are compared; non-StoreBusinessHour arguments
   * and null give false.
   */
  override fun equals(other: Any?) = when {
    this === other -> true
    other is StoreBusinessHour ->
      id == other.id && weekday == other.weekday && shiftStart == other.shiftStart &&
          shiftEnd == other.shiftEnd
    else -> false
  }

  /**
   * Uses the 31-multiplier scheme over the same fields as equals, with 0 for null, so equal
   * objects hash equally.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + (weekday?.hashCode() ?: 0)
    result = 31 * result + (shiftStart?.hashCode() ?: 0)
    result = 31 * result + (shiftEnd?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "StoreBusinessHour(id=$id, weekday=$weekday, shiftStartString=$shiftStart, " +
        "shiftEndString=$shiftEnd)"
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // id is non-null and written bare, unlike weekday, which gets the 0/1 flag. createFromParcel
    // reads them back in this same order.
    dest.writeLong(id)
    weekday?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
    dest.writeString(shiftStart)
    dest.writeString(shiftEnd)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<StoreBusinessHour> = object : Parcelable.Creator<StoreBusinessHour> {
      override fun createFromParcel(parcel: Parcel) = StoreBusinessHour(
          id = parcel.readLong(),
          weekday = if (parcel.readInt() != 0) parcel.readInt() else null,
          shiftStart = parcel.readString(),
          shiftEnd = parcel.readString())

      override fun newArray(size: Int): Array<StoreBusinessHour?> {
        return arrayOfNulls(size)
      }
    }
  }
}
