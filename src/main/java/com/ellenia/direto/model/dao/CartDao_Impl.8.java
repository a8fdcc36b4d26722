package com.ellenia.direto.model.dao;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.v4.util.ArrayMap;

import com.ellenia.direto.base.DatabaseConverters;
import com.ellenia.direto.model.entity.Item;
import com.ellenia.direto.model.entity.Option;
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties;
import com.ellenia.direto.model.entity.wrapper.PropertyWithOptions;

import java.util.ArrayList;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public class CartDao_Impl implements CartDao {
  public final RoomDatabase database;

  public final DatabaseConverters converters = new DatabaseConverters();

  // Appends each option whose `properties_id` is a key of the map to that key's list. An empty map
  // runs no query, and lists whose key matches no row are left as they were.
  public final void loadOptions(ArrayMap<Long, ArrayList<Option>> map) {
    final Set<Long> keys = map.keySet();
    if (keys.isEmpty()) {
      return;
    }
    // SQLite allows at most 999 bound parameters by default, so larger maps are split into batches
    // of 999. For example, 2500 keys give batches of 999, 999 and 502.
    if (map.size() > 999) {
      // recursively load items for each subset.
      ArrayMap<Long, ArrayList<Option>> tmpMap = new ArrayMap<>(999);
      int tmpIndex = 0;
      int mapIndex = 0;
      final int limit = map.size();
      while (mapIndex < limit) {
        // The batch map holds the same list objects as the caller's map, so rows added during the
        // recursive call land in the caller's lists.
        tmpMap.put(map.keyAt(mapIndex), map.valueAt(mapIndex));
        mapIndex++;
        tmpIndex++;
        if (tmpIndex == 999) {
          // A batch holds exactly 999 entries, so this call skips the split branch and runs a
          // single query.
          loadOptions(tmpMap);
          tmpIndex = 0;
          tmpMap = new ArrayMap<>(999);
        }
      }
      // load reminding items
      if (tmpIndex > 0) {
        // The last batch holds fewer than 999 entries. It is skipped when the size is an exact
        // multiple of 999.
        loadOptions(tmpMap);
      }
      return;
    }
    StringBuilder stringBuilder = StringUtil.newStringBuilder();
    stringBuilder.append("SELECT `uid`,`id`,`name`,`price`,`amount`,`max_choices`,`min_choices`,`description`,`status`,`properties_id`,`order_id`,`view_order` FROM `option` WHERE `properties_id` IN (");
    final int inputSize = keys.size();
    // Appends one `?` per key, so the number of placeholders always equals the number of arguments
    // bound below.
    StringUtil.appendPlaceholders(stringBuilder, inputSize);
    stringBuilder.append(")");
    final int _inputArgCount = 0 + inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(stringBuilder.toString(), _inputArgCount);
    // SQLite parameter indexes start at 1, not 0.
    int _argIndex = 1;
    for (Long _item : keys) {
        if (_item == null) {
          // A null key is bound as NULL. Under SQL rules `IN` never matches NULL, so such a key
          // never receives rows.
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex ++;
    }
    final Cursor cursor = database.query(_stmt);
    try {
      final int
              _cursorKeyIndex = cursor.getColumnIndex("properties_id");
      // Without the key column, no row can be matched to a list, so every list is left unchanged.
      // The finally block still closes the cursor.
      if (_cursorKeyIndex == -1) {
        return;
      }

      final int _cursorIndexOfUid = cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfPrice = cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfAmount = cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfMaxChoices = cursor.getColumnIndexOrThrow("max_choices");
      final int _cursorIndexOfMinChoices = cursor.getColumnIndexOrThrow("min_choices");
      final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfStatus = cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfPropertiesId = cursor.getColumnIndexOrThrow("properties_id");
      final int _cursorIndexOfOrderId = cursor.getColumnIndexOrThrow("order_id");
      final int _cursorIndexOfViewOrder = cursor.getColumnIndexOrThrow("view_order");
      Option _item_1;
      while(cursor.moveToNext()) {
        // Rows with a null key or a key absent from the map are skipped rather than added
        // anywhere.
        if (!cursor.isNull(_cursorKeyIndex)) {
          final long _tmpKey = cursor.getLong(_cursorKeyIndex);
          ArrayList<Option> _tmpGpItems = map.get(_tmpKey);
          if (_tmpGpItems != null) {
            // Each matching row gets its own Option, even though the variable is reused across
            // iterations.
            _item_1 = new Option();
            final Long _tmpUid;
            if (cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = cursor.getLong(_cursorIndexOfUid);
            }
            _item_1.uid = _tmpUid;
            // The option `id` is read as text, while the item `id` below is read as a number.
            _item_1.id = cursor.getString(_cursorIndexOfId);
            _item_1.name = cursor.getString(_cursorIndexOfName);
            // Nullable numeric columns are checked first because `getDouble` and `getInt` return 0
            // for NULL, which would hide the missing value.
            if (cursor.isNull(_cursorIndexOfPrice)) {
              _item_1.price = null;
            } else {
              _item_1.price = cursor.getDouble(_cursorIndexOfPrice);
            }
            if (cursor.isNull(_cursorIndexOfAmount)) {
              _item_1.amount = null;
            } else {
              _item_1.amount = cursor.getInt(_cursorIndexOfAmount);
            }
            if (cursor.isNull(_cursorIndexOfMaxChoices)) {
              _item_1.maxChoices = null;
            } else {
              _item_1.maxChoices = cursor.getInt(_cursorIndexOfMaxChoices);
            }
            if (cursor.isNull(_cursorIndexOfMinChoices)) {
              _item_1.minChoices = null;
            } else {
              _item_1.minChoices = cursor.getInt(_cursorIndexOfMinChoices);
            }
            _item_1.description = cursor.getString(_cursorIndexOfDescription);
            _item_1.status = cursor.getString(_cursorIndexOfStatus);
            final Long _tmpPropertiesId;
            if (cursor.isNull(_cursorIndexOfPropertiesId)) {
              _tmpPropertiesId = null;
            } else {
              _tmpPropertiesId = cursor.getLong(_cursorIndexOfPropertiesId);
            }
            _item_1.propertiesId = _tmpPropertiesId;
            final Long _tmpOrderId;
            if (cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = cursor.getLong(_cursorIndexOfOrderId);
            }
            _item_1.orderId = _tmpOrderId;
            final Long _tmpViewOrder;
            if (cursor.isNull(_cursorIndexOfViewOrder)) {
              _tmpViewOrder = null;
            } else {
              _tmpViewOrder = cursor.getLong(_cursorIndexOfViewOrder);
            }
            _item_1.viewOrder = _tmpViewOrder;
            _tmpGpItems.add(_item_1);
          }
        }
      }
    } finally {
      // Closed on every path, including the early return and any exception from
      // `getColumnIndexOrThrow`.
      cursor.close();
    }
  }

  // Appends an ItemWithProperties for each item row whose `cart_id` is a key of the map, then
  // loads the property lists for all those items in one call. Batching and empty-map behaviour
  // match `loadOptions`.
  public final void loadItems(ArrayMap<Long, ArrayList<ItemWithProperties>> map) {
    final Set<Long> keys = map.keySet();
    if (keys.isEmpty()) {
      return;
    }
    if (map.size() > 999) {
      // recursively load items for each subset.
      ArrayMap<Long, ArrayList<ItemWithProperties>> tmpMap = new ArrayMap<>(999);
      int tmpIndex = 0;
      int mapIndex = 0;
      final int limit = map.size();
      while (mapIndex < limit) {
        tmpMap.put(map.keyAt(mapIndex), map.valueAt(mapIndex));
        mapIndex++;
        tmpIndex++;
        if (tmpIndex == 999) {
          loadItems(tmpMap);
          tmpIndex = 0;
          tmpMap = new ArrayMap<>(999);
        }
      }
      // load reminding items
      if (tmpIndex > 0) {
        loadItems(tmpMap);
      }
      return;
    }
    StringBuilder stringBuilder = StringUtil.newStringBuilder();
    stringBuilder.append("SELECT `uid`,`id`,`category_id`,`name`,`numeric_price`,`formatted_price`,`type`,`featured_item_type`,`tag`,`title`,`encoded_name`,`description`,`stores_id`,`status`,`original_status`,`cover_photo`,`total`,`formatted_total`,`amount`,`comments`,`formatted_promotional_old_price`,`cart_id`,`order_id`,`timestamp` FROM `item` WHERE `cart_id` IN (");
    final int inputSize = keys.size();
    StringUtil.appendPlaceholders(stringBuilder, inputSize);
    stringBuilder.append(")");
    final int _inputArgCount = 0 + inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(stringBuilder.toString(), _inputArgCount);
    int _argIndex = 1;
    for (Long _item : keys) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex ++;
    }
    final Cursor cursor = database.query(_stmt);
    try {
      final int
              _cursorKeyIndex = cursor.getColumnIndex("cart_id");
      if (_cursorKeyIndex == -1) {
        return;
      }

      // property lists keyed by item uid, filled afterwards in one batch
      final ArrayMap<Long, ArrayList<PropertyWithOptions>> _collectionProperties = new ArrayMap<>();
      final int _cursorIndexOfUid = cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCategoryId = cursor.getColumnIndexOrThrow("category_id");
      final int _cursorIndexOfName = cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfNumericPrice = cursor.getColumnIndexOrThrow("numeric_price");
      final int _cursorIndexOfFormattedPrice = cursor.getColumnIndexOrThrow("formatted_price");
      final int _cursorIndexOfType = cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfFeaturedItemType = cursor.getColumnIndexOrThrow("featured_item_type");
      final int _cursorIndexOfTag = cursor.getColumnIndexOrThrow("tag");
      final int _cursorIndexOfTitle = cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfEncodedName = cursor.getColumnIndexOrThrow("encoded_name");
      final int _cursorIndexOfDescription = cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfStoresId = cursor.getColumnIndexOrThrow("stores_id");
      final int _cursorIndexOfStatus = cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfOriginalStatus = cursor.getColumnIndexOrThrow("original_status");
      final int _cursorIndexOfCoverPhoto = cursor.getColumnIndexOrThrow("cover_photo");
      final int _cursorIndexOfTotal = cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfFormattedTotal = cursor.getColumnIndexOrThrow("formatted_total");
      final int _cursorIndexOfAmount = cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfComments = cursor.getColumnIndexOrThrow("comments");
      final int _cursorIndexOfFormattedPromotionalOldPrice = cursor.getColumnIndexOrThrow("formatted_promotional_old_price");
      final int _cursorIndexOfCartId = cursor.getColumnIndexOrThrow("cart_id");
      final int _cursorIndexOfOrderId = cursor.getColumnIndexOrThrow("order_id");
      final int _cursorIndexOfTimestamp = cursor.getColumnIndexOrThrow("timestamp");
      ItemWithProperties _item_1;
      while(cursor.moveToNext()) {
        if (!cursor.isNull(_cursorKeyIndex)) {
          final long _tmpKey = cursor.getLong(_cursorKeyIndex);
          ArrayList<ItemWithProperties> _tmpGpItems = map.get(_tmpKey);
          if (_tmpGpItems != null) {
            final Item _tmpItem;
            // `item` stays null only when all 24 columns of the row are NULL. A single non-null
            // column is enough to build an Item.
            if (! (cursor.isNull(_cursorIndexOfUid) && cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfCategoryId) && cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfNumericPrice) && cursor.isNull(_cursorIndexOfFormattedPrice) && cursor.isNull(_cursorIndexOfType) && cursor.isNull(_cursorIndexOfFeaturedItemType) && cursor.isNull(_cursorIndexOfTag) && cursor.isNull(_cursorIndexOfTitle) && cursor.isNull(_cursorIndexOfEncodedName) && cursor.isNull(_cursorIndexOfDescription) && cursor.isNull(_cursorIndexOfStoresId) && cursor.isNull(_cursorIndexOfStatus) && cursor.isNull(_cursorIndexOfOriginalStatus) && cursor.isNull(_cursorIndexOfCoverPhoto) && cursor.isNull(_cursorIndexOfTotal) && cursor.isNull(_cursorIndexOfFormattedTotal) && cursor.isNull(_cursorIndexOfAmount) && cursor.isNull(_cursorIndexOfComments) && cursor.isNull(_cursorIndexOfFormattedPromotionalOldPrice) && cursor.isNull(_cursorIndexOfCartId) && cursor.isNull(_cursorIndexOfOrderId) && cursor.isNull(_cursorIndexOfTimestamp))) {
              _tmpItem = new Item();
              final Long _tmpUid;
              if (cursor.isNull(_cursorIndexOfUid)) {
                _tmpUid = null;
              } else {
                _tmpUid = cursor.getLong(_cursorIndexOfUid);
              }
              _tmpItem.uid = _tmpUid;
              final Long _tmpItemId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpItemId = null;
              } else {
                _tmpItemId = cursor.getLong(_cursorIndexOfId);
              }
              _tmpItem.itemId = _tmpItemId;
              final Long _tmpCategoryId;
              if (cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = cursor.getLong(_cursorIndexOfCategoryId);
              }
              _tmpItem.categoryId = _tmpCategoryId;
              _tmpItem.name = cursor.getString(_cursorIndexOfName);
              if (cursor.isNull(_cursorIndexOfNumericPrice)) {
                _tmpItem.numericPrice = null;
              } else {
                _tmpItem.numericPrice = cursor.getDouble(_cursorIndexOfNumericPrice);
              }
              _tmpItem.formattedPrice = cursor.getString(_cursorIndexOfFormattedPrice);
              _tmpItem.type = cursor.getString(_cursorIndexOfType);
              _tmpItem.featuredItemType = cursor.getString(_cursorIndexOfFeaturedItemType);
              _tmpItem.tag = cursor.getString(_cursorIndexOfTag);
              _tmpItem.title = cursor.getString(_cursorIndexOfTitle);
              _tmpItem.encodedName = cursor.getString(_cursorIndexOfEncodedName);
              _tmpItem.description = cursor.getString(_cursorIndexOfDescription);
              final Integer _tmpStoresId;
              if (cursor.isNull(_cursorIndexOfStoresId)) {
                _tmpStoresId = null;
              } else {
                // `stores_id` is read as an int, while the other id columns are read as longs.
                _tmpStoresId = cursor.getInt(_cursorIndexOfStoresId);
              }
              _tmpItem.storesId = _tmpStoresId;
              _tmpItem.status = cursor.getString(_cursorIndexOfStatus);
              _tmpItem.originalStatus = cursor.getString(_cursorIndexOfOriginalStatus);
              _tmpItem.coverPhoto = cursor.getString(_cursorIndexOfCoverPhoto);
              if (cursor.isNull(_cursorIndexOfTotal)) {
                _tmpItem.total = null;
              } else {
                _tmpItem.total = cursor.getDouble(_cursorIndexOfTotal);
              }
              _tmpItem.formattedTotal = cursor.getString(_cursorIndexOfFormattedTotal);
              final Integer _tmpAmount;
              if (cursor.isNull(_cursorIndexOfAmount)) {
                _tmpAmount = null;
              } else {
                _tmpAmount = cursor.getInt(_cursorIndexOfAmount);
              }
              _tmpItem.amount = _tmpAmount;
              _tmpItem.comments = cursor.getString(_cursorIndexOfComments);
              _tmpItem.formattedPromotionalOldPrice = cursor.getString(_cursorIndexOfFormattedPromotionalOldPrice);
              final Long _tmpCartId;
              if (cursor.isNull(_cursorIndexOfCartId)) {
                _tmpCartId = null;
              } else {
                _tmpCartId = cursor.getLong(_cursorIndexOfCartId);
              }
              _tmpItem.cartId = _tmpCartId;
              final Long _tmpOrderId;
              if (cursor.isNull(_cursorIndexOfOrderId)) {
                _tmpOrderId = null;
              } else {
                _tmpOrderId = cursor.getLong(_cursorIndexOfOrderId);
              }
              _tmpItem.orderId = _tmpOrderId;
              final Long _tmpTimestamp;
              if (cursor.isNull(_cursorIndexOfTimestamp)) {
                _tmpTimestamp = null;
              } else {
                _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
              }
              _tmpItem.timestamp = _tmpTimestamp;
            } else {
              _tmpItem = null;
            }
            // A new wrapper is created for every matching row, even when its item is null.
            _item_1 = new ItemWithProperties(null, null);
            // When `uid` is NULL, no property list is attached and `properties` keeps the null
            // passed to the constructor.
            if (!cursor.isNull(_cursorIndexOfUid)) {
              final long _tmpKey_1 = cursor.getLong(_cursorIndexOfUid);
              ArrayList<PropertyWithOptions> _tmpGeneratedArrayList_1 = _collectionProperties.get(_tmpKey_1);
              if (_tmpGeneratedArrayList_1 == null) {
                _tmpGeneratedArrayList_1 = new ArrayList<>();
                _collectionProperties.put(_tmpKey_1,_tmpGeneratedArrayList_1);
              }
              // The wrapper holds the same list object that stays in `_collectionProperties`, so
              // anything added to it later appears on the item.
              _item_1.properties = _tmpGeneratedArrayList_1;
            }
            _item_1.item = _tmpItem;
            _tmpGpItems.add(_item_1);
          }
        }
      }
      // Runs after all rows are read and before the cursor closes, so every uid seen has its list
      // in the map. An empty map returns at once from the empty-key check.
      loadProperties(_collectionProperties);
    } finally {
      cursor.close();
    }
  }

}
