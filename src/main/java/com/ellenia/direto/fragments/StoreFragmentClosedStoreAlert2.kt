/*
 * Dialog click listener that dismisses, opens the fragment's order scheduler, and calls
 * onConfirmed only after a time is set.
 */
package com.ellenia.direto.fragments

import android.content.DialogInterface
import com.ellenia.direto.utils.OnNextSubscriber

class StoreFragmentClosedStoreAlert2(val _this: StoreFragment, val onConfirmed: () -> Unit) : DialogInterface.OnClickListener {
	override fun onClick(di: DialogInterface, i: Int): Unit {
		di.dismiss()

		_this.showScheduleOrderFragment(object : OnNextSubscriber<Boolean>() {
			override fun onNext(scheduled: Boolean?) {
				if (scheduled == true) {
					onConfirmed()
				}
			}
		})
	}
}
