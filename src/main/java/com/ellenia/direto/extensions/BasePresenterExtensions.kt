/*
 * Gives every BasePresenter the same FirebaseAnalytics, fetched from DeliveryApplication on first
 * use; ga and tracker() return it.
 */
package com.ellenia.direto.extensions

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.google.firebase.analytics.FirebaseAnalytics

private val gaLazy = lazy { DeliveryApplication.firebaseAnalytics() }

val BasePresenter.ga: FirebaseAnalytics by gaLazy

fun BasePresenter.tracker(): FirebaseAnalytics = ga
