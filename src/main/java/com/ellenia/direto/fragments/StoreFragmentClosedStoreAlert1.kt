/*
 * Dialog click listener that only dismisses the dialog.
 */
package com.ellenia.direto.fragments

import android.content.DialogInterface

object StoreFragmentClosedStoreAlert1 : DialogInterface.OnClickListener {
	override fun onClick(di: DialogInterface, i: Int): Unit {
		di.dismiss()
	}
}
