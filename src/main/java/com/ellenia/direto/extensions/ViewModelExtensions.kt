/*
 * Gives every ViewModel one shared FirebaseAnalytics, created from DeliveryApplication the first
 * time ga is read.
 */
package com.ellenia.direto.extensions

import android.arch.lifecycle.ViewModel
import com.ellenia.direto.base.DeliveryApplication
import com.google.firebase.analytics.FirebaseAnalytics

@JvmField val analyticsDelegate = lazy { DeliveryApplication.firebaseAnalytics() }

val ViewModel.ga: FirebaseAnalytics by analyticsDelegate
