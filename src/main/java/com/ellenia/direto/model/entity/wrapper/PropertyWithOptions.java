/*
 * Pairs a Property with its Option list and turns the pair into a key/value map. Each option is
 * converted by Option.toMap, which receives the owning property. Each property field is copied
 * under a fixed key, and 0 or an empty string is used when the property or that field is null.
 * ItemWithProperties.toMap calls this once for each entry in its list.
 */
package com.ellenia.direto.model.entity.wrapper;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.SimpleArrayMap;

import com.ellenia.direto.model.entity.Option;
import com.ellenia.direto.model.entity.Property;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: Object used to create a Property with a Options list of Option objects
 */
public final class PropertyWithOptions {
    public Property property;
    public List<Option> options;

    public PropertyWithOptions(Property property, List<Option> options) {
        this.property = property;
        this.options = options;
    }

    public PropertyWithOptions() {
        this(null, null);
    }

    public final Object toMap() {
        SimpleArrayMap map = new ArrayMap();
        // Held as Object so that either the property's id or the Long default 0L can be stored
        // under "id".
        Object property_id = null;
        List<Option> optionList = this.options;
        List optionTransformedList = new ArrayList();

        if (optionList != null) {
            for (Option el : optionList) {
                // The owning property is passed to each option even when it is null, so
                // Option.toMap must accept null.
                optionTransformedList.add(el.toMap(this.property));
            }
        }

        if (this.property != null) {
            property_id = this.property.getId();
        }

        if (property_id == null) {
            property_id = 0L;
        }

        map.put("id", property_id);
        // Each string field starts as "" and is reset to "" when the getter returns null, so the
        // map never holds null strings.
        String property_name = "";
        if (this.property != null) {
            property_name = this.property.getName();
        }

        if (property_name == null) {
            property_name = "";
        }

        map.put("name", property_name);
        String property_choice = "";
        if (this.property != null) {
            property_choice = this.property.getChoiceType();
        }

        if (property_choice == null) {
            property_choice = "";
        }

        map.put("choice", property_choice);
        String property_max_choice = "";
        if (this.property != null) {
            // The combo limits are read as strings and default to "", not to a number. A consumer
            // of "combo_max_choices" and "combo_min_choices" must parse them.
            property_max_choice = this.property.getComboMaxChoices();
        }

        if (property_max_choice == null) {
            property_max_choice = "";
        }

        map.put("combo_max_choices", property_max_choice);
        String property_min_choice = "";
        if (this.property != null) {
            property_min_choice = this.property.getComboMinChoices();
        }

        if (property_min_choice == null) {
            property_min_choice = "";
        }

        map.put("combo_min_choices", property_min_choice);
        String property_desc = "";
        if (this.property != null) {
            property_desc = this.property.getDescription();
        }

        if (property_desc == null) {
            property_desc = "";
        }

        map.put("description", property_desc);
        String property_price_calc = "";
        if (this.property != null) {
            property_price_calc = this.property.getPriceCalculationType();
        }

        if (property_price_calc == null) {
            property_price_calc = "";
        }

        map.put("price_calculation_type", property_price_calc);
        // Added last. The list is empty when options is null.
        map.put("options", optionTransformedList);
        return map;
    }
}
