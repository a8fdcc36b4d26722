/*
 * Builds the non-cancelable dialog shown after checkout from a ViewInfo snapshot of the store, the
 * address and the cart. ViewInfo works out its display strings once, in its init block.
 * createDialogHolder then inflates the layout and picks the info text from two things: whether a
 * scheduled-order message exists, and the isDelivery flag, which actually holds address.isTakeout.
 * It also hides or fills the phone button and wires the finish button. Takeout texts come from
 * createTakeOutString, which turns the text from its last '(' to the end into a link that opens
 * Google Maps directions to the store's coordinates. A finish click sends a local "CheckoutDone"
 * broadcast, then calls onFinishButtonClickListener.
 */
package com.ellenia.direto.utils

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.app.AlertDialog
import android.support.v7.app.ResourcesFlusher
import android.support.v7.widget.AppCompatButton
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.ellenia.direto.R
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.wrapper.CartWithItems

import timber.log.Timber

class CheckoutDoneDialogBuilder(val context: Context, val viewInfo: ViewInfo) {

    /**
     * dialogView is a plain constructor parameter, not a property, so callers of
     * createDialogHolder can reach only dialog.
     */
    class DialogHolder(val dialog: Dialog, dialogView: View)

    /**
     * Building a ViewInfo throws NullPointerException through its !! operators if the cart, its
     * scheduledTimestamp or the store's minimum or maximum waiting time is null.
     */
    class ViewInfo(store: Store, address: Address, items: CartWithItems) {
        val additionalInfo: String?
        val maxWaitingTime: String?
        val minWaitingTime: String?
        val estimatedTakeoutTime: Int?
        val isDelivery: Boolean?
        val storeAddress: String?
        val phone:String?
        val latitude:String?
        val longitude:String?

        init {
            // The store address is kept only for takeout and is empty otherwise;
            // createTakeOutString logs an error when it reaches that method empty.
            val scheduledAddressStr = if(address.isTakeout) store.address.fullAddress else ""

            val scheduledTimestamp: Long? = items.cart!!.scheduledTimestamp
            var scheduledFormattedDate = ""
            // A timestamp of zero or less means the order is not scheduled, so additionalInfo
            // stays empty; createDialogHolder reads that as the unscheduled case.
            if (scheduledTimestamp!! > 0) {
                val formattedDate = DateHelper.formatDateTime(DeliveryApplication.getInstance().applicationContext, scheduledTimestamp)
                scheduledFormattedDate = DeliveryApplication.getInstance().getString(R.string.schedule_order_additional_info, formattedDate)
            }

            additionalInfo = scheduledFormattedDate
            minWaitingTime = store.minWaitingTime!!.toString()
            maxWaitingTime = store.maxWaitingTime!!.toString()
            estimatedTakeoutTime = store.takeoutTime
            // isDelivery holds the takeout flag, so every isDelivery == true check below selects
            // the takeout texts.
            isDelivery = address.isTakeout
            storeAddress = scheduledAddressStr
            phone = store.formattedContactTelephone
            latitude = store.latitude.toString()
            longitude = store.longitude.toString()
        }
    }


    /**
     * The default listener does nothing; the finish button reads this property at click time, so
     * it may be assigned even after createDialogHolder returns.
     */
    var onFinishButtonClickListener: (dialog: Dialog, view: View) -> Unit = { dialog, view -> }

    fun createDialogHolder(): DialogHolder {
        val dialogView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_checkout_done, null, false)

        val additionalInfo = dialogView.findViewById<TextView>(R.id.additional_info)
        val finishButton = dialogView.findViewById<AppCompatButton>(R.id.checkout_done_button)
        val contactPhoneButton = dialogView.findViewById<Button>(R.id.contact_phone)

        ResourcesFlusher.tint(finishButton, AppSettings.throwIfAppSettingsNotSet().color)

        // There are four cases. Unscheduled takeout shows the takeout text with time; unscheduled
        // non-takeout shows the min–max waiting time. Scheduled takeout shows the scheduled text,
        // a newline and the takeout text without time; scheduled non-takeout shows only the
        // scheduled text. Both scheduled cases also change the big title.
        if (viewInfo.additionalInfo.isNullOrEmpty()) {
            if (viewInfo.isDelivery == true) {
                additionalInfo.text = createTakeOutString(includeTime = true)
                additionalInfo.linksClickable = true
                // LinkMovementMethod is what routes taps to the ClickableSpan that
                // createTakeOutString adds; without it the link text is coloured but does nothing.
                additionalInfo.movementMethod = LinkMovementMethod.getInstance()
            } else {
                additionalInfo.text = context.resources?.getString(
                    R.string.checkout_done_waiting_time,
                    viewInfo.minWaitingTime,
                    viewInfo.maxWaitingTime
                ).orEmpty()
            }
        } else {
            if (viewInfo.isDelivery == true) {
                // TextUtils.concat keeps the spans of the SpannableString, so the map link
                // survives the join.
                additionalInfo.text = TextUtils.concat(viewInfo.additionalInfo, "\n", createTakeOutString())
                additionalInfo.linksClickable = true
                additionalInfo.movementMethod = LinkMovementMethod.getInstance()
            } else {
                additionalInfo.text = viewInfo.additionalInfo
            }
            dialogView.findViewById<TextView>(R.id.big_title).setText(R.string.scheduled_order_exclamation)
        }

        // A null phone throws here; an empty one hides the button instead of showing an empty
        // label.
        if (viewInfo.phone!!.isEmpty()) {
            contactPhoneButton.visibility = View.GONE
        } else {
            contactPhoneButton.text = context.getString(R.string.checkout_contact_phone, viewInfo.phone)
                .orEmpty()
        }

        val dialog = AlertDialog.Builder(context, R.style.DeliveryAlertDialog).apply {
            setView(dialogView)
            // The dialog cannot be cancelled by back press or outside touch, and the click handler
            // below does not dismiss it, so closing is left to onFinishButtonClickListener, which
            // receives the dialog.
            setCancelable(false)
        }.create()


        finishButton.setOnClickListener {
            // The broadcast is sent before the listener runs, so receivers are notified even if
            // the listener dismisses or finishes the screen.
            LocalBroadcastManager.getInstance(context)
                .sendBroadcast(Intent("CheckoutDone"))
            onFinishButtonClickListener(dialog, it)
        }

        return DialogHolder(dialog, dialogView)
    }

    private fun createTakeOutString(includeTime: Boolean = false): SpannableString {
        val takeoutMinutes = viewInfo.estimatedTakeoutTime
        // A missing takeout time becomes an empty string and is passed ahead of maxWaitingTime to
        // firstNotEmpty.
        val estimatedTakeoutTimeStr = if (takeoutMinutes == null) ""
            else takeoutMinutes.toString()

        val estimatedTime = ResourcesFlusher.firstNotEmpty(*arrayOf(estimatedTakeoutTimeStr, viewInfo.maxWaitingTime))
        val formattedAddress = ResourcesFlusher.firstNotEmpty(*arrayOf(viewInfo.storeAddress!!))

        val additionalTakeOutInfo =
            when {
                // The branches are checked in order. With includeTime false the time is never
                // used, so a non-empty address gives the address-only string. An empty address
                // logs an error and yields no text.
                includeTime && estimatedTime.isNotEmpty() && formattedAddress.isNotEmpty() -> {
                    context?.resources?.getString(
                        R.string.takeout_address_with_time
                        , formattedAddress, estimatedTime
                    ).orEmpty()
                }
                formattedAddress.isEmpty() -> {
                    Timber.e(Throwable(), "User has ordered to takeout but we did not have address or estimate takeout time to show.")
                    ""
                }
                else -> {
                    context?.resources?.getString(
                        R.string.takeout_address, formattedAddress
                    ).orEmpty()
                }
            }
        // The trailing space means finalString is never empty and the link span also covers that
        // final space.
        val finalString = "$additionalTakeOutInfo "
        // The link starts at the last '(' of the text
        var openingIndex = -1
        var closeIndex = 0
        // The scan runs backward to find the last '('. For "ab (c) " of length 7 it stops at index
        // 3, and the span later covers 3 to 7; with no '(' openingIndex stays -1 and no span is
        // set.
        for(i in finalString.length -1 downTo 0){
            if(finalString[i] == '('){
                openingIndex = i
                break
            }
        }

        val linkColor = ResourcesFlusher.parseColor("#40B0F0")
        val ss = SpannableString(finalString)
        val clickableSpanAction: () -> Unit = {
            context?.let { context ->
                val lat = viewInfo.latitude ?: "0"
                // A null coordinate falls back to "0".
                val lng = viewInfo.longitude ?: "0"
                // appendPath("") adds a trailing slash, giving an https URL on the path maps/dir/
                // with api=1 and destination set to "lat,lng".
                val gmmIntentUri = Uri.Builder()
                    .scheme("https")
                    .authority("www.google.com")
                    .appendPath("maps")
                    .appendPath("dir")
                    .appendPath("")
                    .appendQueryParameter("api", "1")
                    .appendQueryParameter("destination", "$lat,$lng")
                    .build()
                val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(gmmIntentUri.toString()))

                context.startActivity(mapIntent)
            }
        }
        // The link always ends at the end of the text, which includes the trailing space.
        closeIndex = ss.length
        if (openingIndex >= 0) {
            ss.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    clickableSpanAction()
                }
            }, openingIndex, closeIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            ss.setSpan(ForegroundColorSpan(linkColor), openingIndex, closeIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return ss
    }
}
