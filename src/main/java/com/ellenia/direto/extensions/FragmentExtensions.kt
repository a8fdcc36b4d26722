/*
 * Gives fragments one FirebaseAnalytics under several names and builds a binder that fills a card
 * row's views from a Card. Because the lazy delegate lives at top level rather than per receiver,
 * the analytics value is created from DeliveryApplication on first access and shared by every
 * fragment. The binder calls getString, resources and Glide through the fragment, so it needs the
 * fragment attached when it runs.
 */
package com.ellenia.direto.extensions

import android.support.v4.app.Fragment
import android.support.v4.content.res.ResourcesCompat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ellenia.direto.R
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.DeliveryImageUrl
import com.ellenia.direto.model.`$$AutoValue_Card`
import com.ellenia.direto.model.Card
import com.ellenia.direto.widgets.DeliveryTextView
import com.google.firebase.analytics.FirebaseAnalytics

val Fragment.ga: FirebaseAnalytics by lazy { DeliveryApplication.firebaseAnalytics() }

/**
 * The same shared analytics instance under the names the screens use.
 */
val Fragment.ga3: FirebaseAnalytics
    get() = ga

/**
 * JvmName gives this function a distinct JVM name, since the getter of ga3 already compiles to
 * getGa3 with the same signature.
 */
@JvmName("ga3Of")
fun Fragment.getGa3(): FirebaseAnalytics = ga

fun Fragment.analytics(): FirebaseAnalytics = ga

fun Fragment.eventTracker(): FirebaseAnalytics = ga

/**
 * The item must be a $$AutoValue_Card or the cast throws. The expiry year is cut to two digits, so
 * "2027" becomes 27, and a non-numeric year makes toInt throw. The background follows
 * cardNickname: "amex" and "mastercard" get their own drawables, and any other value, null
 * included, falls back to visa_bg.
 */
fun Fragment.bindViewWithCard(): (Card, View) -> Unit = { item: Card, v: View ->
    val card = item as `$$AutoValue_Card`
    val expiryView = v.findViewById<DeliveryTextView>(R.id.card_expiry)
    expiryView.text = this.getString(
        com.ellenia.atilioSushiPrime0.R.string.card_expiry_format,
        card.cardExpiryMonth,
        card.cardExpiryYear.toInt() % 100
    )

    val cardNumberView = v.findViewById<TextView>(R.id.card_number)
    cardNumberView.text =
            this.getString(com.ellenia.atilioSushiPrime0.R.string.card_last_numbers_format, card.cardBrand)

    val cardHolderNameView = v.findViewById<DeliveryTextView>(R.id.cardholder_name)
    cardHolderNameView.text = card.cardHolderName

    val cardFlagView = v.findViewById<TextView>(R.id.card_flag)
    cardFlagView.text = card.cardNickname

    val cardFlagLabelView = v.findViewById<TextView>(R.id.label_flag)
    cardFlagLabelView.visibility = View.VISIBLE

    val backgroundResource = when (card.cardNickname) {
        "amex" -> com.ellenia.atilioSushiPrime0.R.drawable.amex_bg
        "mastercard" -> com.ellenia.atilioSushiPrime0.R.drawable.mastercard_bg
        else -> com.ellenia.atilioSushiPrime0.R.drawable.visa_bg
    }
    v.findViewById<ImageView>(R.id.card_background).setImageDrawable(
        ResourcesCompat.getDrawable(
            this.resources,
            backgroundResource,
            this.activity?.theme
        )
    )

    val imageUrl = DeliveryImageUrl(card.cardCreatedAt)
    Glide.with(this).load(imageUrl).transition(DrawableTransitionOptions.withCrossFade())
        .into(v.findViewById<ImageView>(R.id.card_flag_image))
}
