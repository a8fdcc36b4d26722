/*
 * Pairs an Item with its PropertyWithOptions entries and turns the pair into two shapes.
 * flattenProperties writes each entry's options into its Property and returns the Property list,
 * which OrderWithItems.buildOrder attaches to the item. toMap builds a key/value map of the item,
 * with one nested map per property taken from PropertyWithOptions.toMap, and puts a default
 * wherever a value is missing. Both methods read the public fields when they are called.
 * flattenProperties changes the Property objects it holds.
 */
package com.ellenia.direto.model.entity.wrapper;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.SimpleArrayMap;

import com.ellenia.direto.model.entity.Item;
import com.ellenia.direto.model.entity.Property;


import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * @desc: Object used to create an Item with a Properties list of Property with Options objects
 */
public final class ItemWithProperties {
    public Item item;
    /**
     * May be null. flattenProperties then returns null, and toMap puts an empty list under
     * "properties".
     */
    public List<PropertyWithOptions> properties;

    public ItemWithProperties(Item item, List<PropertyWithOptions> properties) {
        this.item = item;
        this.properties = properties;
    }

    /**
     * Leaves both fields null. The methods below handle that state without throwing.
     */
    public ItemWithProperties() {
        this(null, null);
    }

    /**
     * Convenience method to flatten the structure from a list of PropertyWithOptions to a simple List of Property
     * since the nested Options are already present in the PropertyWithOptions object.
     */
    public final List<Property> flattenProperties(){
        List<PropertyWithOptions> propertyList = properties;
        ArrayList<Property> flatList;

        if (propertyList != null) {
            // collectionSizeOrDefault gives the list's size here, so the result is presized to one
            // slot per entry.
            flatList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(propertyList, 10));
            for (PropertyWithOptions el : propertyList) {
                Property property = el.property;
                if (property != null) {
                    // Changes the shared Property in place, so anyone holding the same Property
                    // object sees the new options.
                    property.setOptions(el.options);
                }

                // An entry whose property is null still adds a null element, so the output keeps
                // one element per entry, in input order.
                flatList.add(el.property);
            }
            CollectionsKt.optimizeReadOnlyList(flatList);
        } else {
            flatList = null;
        }

        return flatList;
    }

    /**
     * Returns an ArrayMap typed as Object. Its keys are id, amount, name, description, comments,
     * numeric_price, properties and total.
     */
    public final Object toMap() {
        SimpleArrayMap map = new ArrayMap();
        List<PropertyWithOptions> propertyList = this.properties;
        List propertyTransformedList = new ArrayList();

        if (propertyList != null) {
            for (PropertyWithOptions el : propertyList) {
                propertyTransformedList.add(el.toMap());
            }
        }

        Number item_id;
        // A missing item or id becomes the int 0, boxed as an Integer. PropertyWithOptions uses a
        // Long 0 for its id instead.
        if (item == null || (item_id = item.getItemId()) == null) {
            item_id = 0;
        }

        map.put("id", item_id);
        Integer item_amount;
        // Amount defaults to 1, not 0. The same default scales the total below.
        if (item == null || (item_amount = item.getAmount()) == null) {
            item_amount = 1;
        }

        map.put("amount", item_amount);
        String item_name;
        if (item == null || (item_name = item.getName()) == null) {
            item_name = "";
        }

        map.put("name", item_name);
        String item_desc;
        if (item == null || (item_desc = item.getDescription()) == null) {
            item_desc = "";
        }

        map.put("description", item_desc);
        String item_comments;
        if (item == null || (item_comments = item.getComments()) == null) {
            item_comments = "";
        }

        map.put("comments", item_comments);
        Double item_price;
        if (item == null || (item_price = item.getNumericPrice()) == null) {
            item_price = 0.0D;
        }

        map.put("numeric_price", item_price);
        map.put("properties", propertyTransformedList);
        Double item_total;
        // The total is the item's total times its amount. For example, total 12.5 with amount 3
        // gives 37.5, and a null amount gives 12.5 × 1. A null total gives 0.0 whatever the amount
        // is.
        if (item != null && item.getTotal() != null) {
            double total = item.getTotal();
            int amount = 1;
            if (item != null && item.getAmount() != null) {
                amount = item.getAmount();
            }

            item_total = total * amount;
        } else {
            item_total = 0.0D;
        }

        map.put("total", item_total);
        return map;
    }
}
