/*
 * Requests the fine location permission for the given fragment and reacts to the result: result
 * code 1 calls onGpsEnabled, and code 0 asks again through the result object. Each reaction runs
 * on the presenter's attached view, or is queued in pendingActions when no view is attached.
 */
package com.ellenia.direto.presenters

import android.Manifest
import com.ellenia.direto.fragments.MyLocationFragment
import com.ellenia.direto.utils.Ask
import com.ellenia.direto.utils.OnNextSubscriber

class AskForGpsPermissionAction(val presenter: MyLocationPresenter) : (Any) -> Unit {
    override fun invoke(it: Any) {
                val fragment = it as MyLocationFragment
                // Throws when the fragment is no longer attached to an activity, before any
                // request is made.
                val activity = fragment.activity ?: throw NullPointerException()

                Ask.AskBuilder(activity).apply {
                    permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                }.request(object : OnNextSubscriber<Ask.PermissionResult>() {
                    override fun onNext(result: Ask.PermissionResult?) {
                        val pending: (MyLocationFragment) -> Unit = {
                            when (result!!.resultCode) {
                                1 -> it.onGpsEnabled()
                                0 -> {
                                    val activity = it.activity ?: throw NullPointerException()
                                    // `this` is the enclosing subscriber, so the repeated request
                                    // reports back into this same onNext.
                                    result!!.request(activity, this)
                                }
                            }
                        }
                        presenter.view?.let(pending) ?: presenter.pendingActions.add(pending)
                    }
                })
            }
}
