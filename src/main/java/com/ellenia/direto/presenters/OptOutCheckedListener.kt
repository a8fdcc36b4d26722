/*
 * Copies each checkbox toggle of a multi-choice dialog into the array it holds.
 */
package com.ellenia.direto.presenters

import android.content.DialogInterface

internal class OptOutCheckedListener(
    private val checked: BooleanArray
) : DialogInterface.OnMultiChoiceClickListener {

    override fun onClick(dialog: DialogInterface, which: Int, isChecked: Boolean) {
        // The item position is the array index, so it must be below the array size.
        checked[which] = isChecked
    }

}
