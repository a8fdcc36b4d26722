/*
 * Converts ItemWithProperties wrappers, in input order, into an ItemsList: each item is copied
 * with its properties, and each property is copied with its own options attached. A null
 * properties list becomes an empty list, while a null item or property throws through !!.
 */
package com.ellenia.direto.utils

import com.ellenia.direto.model.entity.ItemsList
import com.ellenia.direto.model.entity.Property
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties

import java.util.ArrayList

object Converters {

    fun toItemsList(list: List<ItemWithProperties>): ItemsList {
        return ItemsList().apply {
            list.forEach { propertiesWithOptions ->
                val properties: ArrayList<Property> = ArrayList(propertiesWithOptions.properties
                    ?.map { propertyWithOptions ->
                        propertyWithOptions.property!!.copy(
                            options = propertyWithOptions.options
                        )
                    }
                    ?: emptyList())
                add(propertiesWithOptions.item!!.copy(properties = properties))
            }
        }
    }
}
