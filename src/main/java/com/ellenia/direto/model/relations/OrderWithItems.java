/*
 * Holds an Order and its ItemWithProperties entries. buildOrder turns these into one Order by
 * giving each item its flattened properties, sorted by view order, and then setting the resulting
 * item list on the order. Set both fields, through the setters or directly, before calling
 * buildOrder. It changes the Order and Item objects it holds.
 */
package com.ellenia.direto.model.relations;

import com.ellenia.direto.model.entity.Item;
import com.ellenia.direto.model.entity.Order;
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties;
import com.ellenia.direto.model.entity.wrapper.PropertyViewOrderComparator;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * POJO to represent an Order entity with it's Items.
 */
public final class OrderWithItems {

    public Order order = null;

    public List<ItemWithProperties> items = null;


    public final void setOrder(Order order) {
        this.order = order;
    }
    public final void setItems(List<ItemWithProperties> items) {
        this.items = items;
    }

    /**
     * Convenience method for setting the relation between items and properties and return the Order from this object.
     *
     * @return {Order} - the order with all the items and properties generated.
     */
    public final Order buildOrder() {
        // With no order set, nothing is changed and null is returned.
        Order order = this.order;

        if (order != null) {
            List<ItemWithProperties> itemList = items;
            ArrayList<Item> flatItems;

            if (itemList != null) {
                flatItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemList, 10));

                for (ItemWithProperties el : itemList) {
                    Item item = el.item;
                    if (item != null) {
                        List flatProperties = el.flattenProperties();
                        List properties;
                        // An item without a property list gets an empty list, not null. Otherwise
                        // the flattened properties are sorted by view order, with null view orders
                        // first.
                        if (flatProperties == null || (properties = CollectionsKt.sortedWith(flatProperties,
                                new PropertyViewOrderComparator())) == null) {
                            properties = EmptyList.INSTANCE;
                        }

                        item.setProperties(properties);
                    }

                    // A null item is still added, so the order's list has one element per entry.
                    flatItems.add(el.item);
                }

                CollectionsKt.optimizeReadOnlyList(flatItems);
            } else {
                // A null items list makes the order's items null rather than empty.
                flatItems = null;
            }

            order.setItems(flatItems);
        }

        return this.order;
    }

}
