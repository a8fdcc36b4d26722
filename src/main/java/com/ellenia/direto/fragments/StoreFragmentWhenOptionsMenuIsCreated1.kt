/*
 * Subscriber that applies a menu change once to the first non-null Menu it receives, then
 * unsubscribes.
 */
package com.ellenia.direto.fragments

import android.view.Menu
import com.ellenia.direto.utils.OnNextSubscriber

class StoreFragmentWhenOptionsMenuIsCreated1(val function: (Menu) -> Unit) : OnNextSubscriber<Menu>() {
	override fun onNext(menu: Menu?) {
		// Null menus are skipped and the subscription stays open for the next one.
		if (menu != null) {
			function(menu)
			// Unsubscribing after one run stops the change from being applied to menus rebuilt
			// later.
			unsubscribe()
		}
    }
}
