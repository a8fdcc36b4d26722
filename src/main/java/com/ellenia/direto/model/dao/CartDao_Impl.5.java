package com.ellenia.direto.model.dao;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.v4.util.ArrayMap;

import com.ellenia.direto.base.DatabaseConverters;
import com.ellenia.direto.model.entity.Cart;
import com.ellenia.direto.model.entity.Option;
import com.ellenia.direto.model.entity.Property;
import com.ellenia.direto.model.entity.wrapper.PropertyWithOptions;

import java.util.ArrayList;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public class CartDao_Impl implements CartDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapter;
    public final DatabaseConverters converters = new DatabaseConverters();

    @Override
    public long insert(Cart cart) {
        // The insert runs in its own transaction. If insertAndReturnId throws,
        // setTransactionSuccessful is never reached, so endTransaction in the finally block rolls
        // the insert back.
        this.database.beginTransaction();
        try {
            long _result = this.insertionAdapter.insertAndReturnId(cart);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    // Appends to the lists already held in _map, one PropertyWithOptions per matching `property`
    // row whose items_id equals the key. The map's values are changed in place and nothing is
    // returned. An empty map returns before any query.
    public final void loadProperties(ArrayMap<Long, ArrayList<PropertyWithOptions>> _map) {
        java.util.Set<Long> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // SQLite limits the number of bound arguments, so large key sets are queried in batches of 999
        if (_map.size() > 999) {
            // Example: 2500 keys are split into batches of 999, 999 and 502. Each batch refers to
            // the caller's own lists, so results still land in _map.
            ArrayMap<Long, ArrayList<PropertyWithOptions>> _tmpInnerMap = new ArrayMap(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadProperties(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap(999);
                    _tmpIndex = 0;
                }
            }
            // This flushes the last partial batch, the 502 in the example. Without it, those keys
            // would get no properties.
            if (_tmpIndex > 0) {
                loadProperties(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `uid`,`id`,`name`,`price_calculation_type`,`description`,`choice_type`,`combo_max_choices`,`combo_min_choices`,`items_id`,`view_order`,`order_id` FROM `property` WHERE `items_id` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // There is one bound argument per key, matching the placeholders appended above.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Arguments are bound in key-set iteration order, starting at index 1 as SQLite requires.
        for (Long _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = this.database.query(_stmt);
        try {
            final int _itemKeyIndex = _cursor.getColumnIndex("items_id");
            // Without an items_id column, rows cannot be matched to keys, so nothing is added. The
            // finally block still closes the cursor.
            if (_itemKeyIndex == -1) {
                return;
            }
            // This collects option lists keyed by property uid. The lists are attached to items
            // now while still empty, and loadOptions fills them later, so it must add to these
            // same list instances.
            ArrayMap<Long, ArrayList<Option>> _map_1 = new ArrayMap<>();
            final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfPriceCalculationType = _cursor.getColumnIndexOrThrow("price_calculation_type");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfChoiceType = _cursor.getColumnIndexOrThrow("choice_type");
            final int _cursorIndexOfComboMaxChoices = _cursor.getColumnIndexOrThrow("combo_max_choices");
            final int _cursorIndexOfComboMinChoices = _cursor.getColumnIndexOrThrow("combo_min_choices");
            final int _cursorIndexOfItemsId = _cursor.getColumnIndexOrThrow("items_id");
            final int _cursorIndexOfViewOrder = _cursor.getColumnIndexOrThrow("view_order");
            final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("order_id");
            while (_cursor.moveToNext()) {
                // Rows with a null items_id are skipped, because they cannot belong to any key.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    ArrayList<PropertyWithOptions> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final Property _tmpPropertyWithOptionsProperty;
                        // The property is left null only when every column in the row is null.
                        if (!_cursor.isNull(_cursorIndexOfUid) || !_cursor.isNull(_cursorIndexOfId) || !_cursor.isNull(_cursorIndexOfName) || !_cursor.isNull(_cursorIndexOfPriceCalculationType) || !_cursor.isNull(_cursorIndexOfDescription) || !_cursor.isNull(_cursorIndexOfChoiceType) || !_cursor.isNull(_cursorIndexOfComboMaxChoices) || !_cursor.isNull(_cursorIndexOfComboMinChoices) || !_cursor.isNull(_cursorIndexOfItemsId) || !_cursor.isNull(_cursorIndexOfViewOrder) || !_cursor.isNull(_cursorIndexOfOrderId)) {
                            _tmpPropertyWithOptionsProperty = new Property();
                            final Long _tmpUid;
                            _tmpUid  = _cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getLong(_cursorIndexOfUid);
                            _tmpPropertyWithOptionsProperty.uid = _tmpUid;
                            _tmpPropertyWithOptionsProperty.id = _cursor.getString(_cursorIndexOfId);
                            _tmpPropertyWithOptionsProperty.name = _cursor.getString(_cursorIndexOfName);
                            _tmpPropertyWithOptionsProperty.priceCalculationType = _cursor.getString(_cursorIndexOfPriceCalculationType);
                            _tmpPropertyWithOptionsProperty.description = _cursor.getString(_cursorIndexOfDescription);
                            _tmpPropertyWithOptionsProperty.choiceType = _cursor.getString(_cursorIndexOfChoiceType);
                            _tmpPropertyWithOptionsProperty.comboMaxChoices = _cursor.getString(_cursorIndexOfComboMaxChoices);
                            _tmpPropertyWithOptionsProperty.comboMinChoices = _cursor.getString(_cursorIndexOfComboMinChoices);
                            final Long _tmpItemsId;
                            _tmpItemsId  = _cursor.isNull(_cursorIndexOfItemsId) ? null : _cursor.getLong(_cursorIndexOfItemsId);
                            _tmpPropertyWithOptionsProperty.itemsId = _tmpItemsId;
                            final Long _tmpViewOrder;
                            _tmpViewOrder  = _cursor.isNull(_cursorIndexOfViewOrder) ? null : _cursor.getLong(_cursorIndexOfViewOrder);
                            _tmpPropertyWithOptionsProperty.viewOrder = _tmpViewOrder;
                            final Long _tmpOrderId;
                            _tmpOrderId  = _cursor.isNull(_cursorIndexOfOrderId) ? null : _cursor.getLong(_cursorIndexOfOrderId);
                            _tmpPropertyWithOptionsProperty.orderId = _tmpOrderId;
                        } else {
                            _tmpPropertyWithOptionsProperty = null;
                        }
                        final PropertyWithOptions _item_1 = new PropertyWithOptions(null, null);
                        final Long _tmpKey_1;
                        _tmpKey_1 = _cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getLong(_cursorIndexOfUid);
                        // A row with a null uid keeps options null. Rows sharing a uid share one
                        // options list.
                        if (!_cursor.isNull(_cursorIndexOfUid)) {
                            ArrayList<Option> _tmpOptionsRelation = _map_1.get(_tmpKey_1);
                            if (_tmpOptionsRelation == null) {
                                _tmpOptionsRelation = new ArrayList<>();
                                _map_1.put(_tmpKey_1, _tmpOptionsRelation);
                            }
                            _item_1.options = _tmpOptionsRelation;
                        }
                        _item_1.property = _tmpPropertyWithOptionsProperty;
                        _tmpRelation.add(_item_1);
                    }
                }
            }
            // This runs before the cursor is closed, so option loading happens while this query's
            // results are still open.
            loadOptions(_map_1);
        } finally {
            _cursor.close();
        }
    }
}
