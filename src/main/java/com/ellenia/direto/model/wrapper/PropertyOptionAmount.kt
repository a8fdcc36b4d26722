/*
 * Mutable record of how many of one option of one property are picked.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.entity.Option
import com.ellenia.direto.model.entity.Property

data class PropertyOptionAmount(
        var property: Property,
        var option: Option,
        var amount: Int
)
