/*
 * Logs a checkout change_card event through ResourcesFlusher on every call; the position, which
 * may be null, is ignored.
 */
package com.ellenia.direto.fragments

import android.support.v7.app.ResourcesFlusher

import com.ellenia.direto.extensions.getGa3

import rx.functions.Action1

class CardChangeAction(private val fragment: OnOrOfflinePaymentFragment) : Action1<Int> {
    override fun call(position: Int?) {
        ResourcesFlusher.logEvent(fragment.getGa3(), "checkout", "change_card")
    }
}
