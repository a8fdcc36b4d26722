/*
 * Room type converters. They store page lists as Gson JSON, read item lists back from JSON, and
 * keep lists of longs as space-separated text.
 */
package com.ellenia.direto.base

import android.arch.persistence.room.TypeConverter
import com.ellenia.direto.model.entity.CustomPagesList
import com.ellenia.direto.model.entity.ItemsList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DatabaseConverters {
  @JvmField val gson = Gson()

  /**
   * A null list is written as the JSON text null, which toCustomPagesList parses back to null.
   */
  @TypeConverter
  fun customPagesToString(customPages: CustomPagesList?) = gson.toJson(customPages)

  @TypeConverter
  fun toCustomPagesList(customPagesString: String?): CustomPagesList? {
    return if (customPagesString != null) gson.fromJson<CustomPagesList>(customPagesString, object : TypeToken<CustomPagesList>() {}.type) else null
  }

  @TypeConverter
  fun toItemsList(itemsString: String?): ItemsList? {
    return if (itemsString != null) gson.fromJson<ItemsList>(itemsString, object : TypeToken<ItemsList>() {}.type) else null
  }

  @TypeConverter
  fun fromLongListToString(list: List<Long?>?): String? {
    // Nulls are dropped before joining, so [1, null, 3] is stored as "1 3" and its nulls don't
    // survive a round trip.
    return list?.filterNotNull()?.joinToString(" ") { it.toString() }
  }

  /**
   * Empty tokens are dropped, which tolerates doubled spaces; for example, "1  x 3" reads back as
   * [1, null, 3].
   */
  @TypeConverter
  fun toLongList(listString: String?): List<Long?>? {
    // Tokens that don't parse as Long become null entries; an empty string is an empty list.
    return listString?.split(" ")?.filter { it.isNotEmpty() }?.map { item -> item.toLongOrNull() }
  }
}
