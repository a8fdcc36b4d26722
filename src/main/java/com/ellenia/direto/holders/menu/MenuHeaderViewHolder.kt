/*
 * Binds the store header row of the menu list: it fills in the store name, address and
 * opening-hours button, loads the background and logo images with Glide, and wires the taps.
 * Tapping the hours button opens a business-hours dialog whose schedule button calls into the
 * store presenter. Tapping the map button or the address opens the delivery-fees map in a new
 * activity. Each bind creates fresh Glide listeners and a one-shot layout listener that copies the
 * measured background height back onto the header item.
 */
package com.ellenia.direto.holders.menu

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.support.v7.app.ResourcesFlusher
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.activities.PhotoActivity
import com.ellenia.direto.adapters.BusinessHoursAdapter
import com.ellenia.direto.adapters.MenuAdapter
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.DeliveryImageUrl
import com.ellenia.direto.extensions.ga3
import com.ellenia.direto.fragments.DeliveryFeesMapFragment
import com.ellenia.direto.fragments.StoreFragment
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.presenters.StorePresenter
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.GlideListenerIdlingResource
import com.ellenia.direto.widgets.DeliveryTextView
import com.ellenia.direto.widgets.RoundCornersButton
import com.ellenia.direto.widgets.RoundCornersImageView
import com.jakewharton.rxbinding.view.clicks
import kotlinx.android.synthetic.main.dialog_business_hours.view.*
import timber.log.Timber

class MenuHeaderViewHolder(itemView: View, val fragment: BasePresenterFragment) : BaseViewHolder<Any>(itemView) {

    lateinit var imageListener: GlideListenerIdlingResource.Listener<Drawable>
    lateinit var logoListener: GlideListenerIdlingResource.Listener<Drawable>

    override fun bind(item: Any) {
        with(itemView) {
            val context = itemView.context
            val header = item as MenuAdapter.AdapterHeader

            val store_name = findViewById<DeliveryTextView>(com.ellenia.direto.R.id.store_name)
            val store_address = findViewById<DeliveryTextView>(com.ellenia.direto.R.id.store_address)
            val store_time_table = findViewById<RoundCornersButton>(com.ellenia.direto.R.id.store_time_table)
            val background_image = findViewById<ImageView>(com.ellenia.direto.R.id.background_image)
            val logo_image = findViewById<RoundCornersImageView>(com.ellenia.direto.R.id.logo_image)
            val see_map_button = findViewById<RoundCornersButton>(com.ellenia.direto.R.id.see_map_button)

            store_name.text = header.storeName
            store_address.text = header.storeAddress
            store_time_table.text = header.openUntilText

            // A null openUntilText is checked as an empty string, so the button hides exactly as it
            // would for "".
            store_time_table.visibility = if (ResourcesFlusher.isBlank(header.openUntilText ?: "")) View.GONE else View.VISIBLE

            // Open/closed colouring only applies once the business hours are loaded
            if (header.storeTimeTable != null && header.openUntilText?.isNotEmpty() != false) {
                if (header.isOpen) {
                    store_time_table.setTextColor(ContextCompat.getColor(context, R.color.green))
                } else {
                    store_time_table.setTextColor(ContextCompat.getColor(context, R.color.red))
                }
            } else {
                store_time_table.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }

            // A new subscription is made on every bind; header is captured here, so taps use this
            // bind's item.
            store_time_table.clicks().subscribe {
                ResourcesFlusher.logEvent(fragment.ga3, "menu", "view_open_hours")

                val timeTable = header.storeTimeTable
                // Until the hours are loaded there is nothing to list, so a tap only logs and no
                // dialog opens.
                if (timeTable == null) {
                    Timber.d(Throwable(), "Business hours clicked in open until before it even loaded")
                    return@subscribe
                }

                val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_business_hours, null, false)
                dialogView.storeRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                dialogView.storeRecyclerView.adapter = BusinessHoursAdapter(timeTable)

                ResourcesFlusher.tint(dialogView.scheduleButton, AppSettings.instance().theme)

                // Three cases: featured with a non-empty schedulingDate shows the scheduled-time
                // group, featured without one shows the schedule group, and otherwise both groups
                // are hidden.
                if (header.isFeatured && header.schedulingDate?.isNotEmpty() == true) {
                    dialogView.scheduleGroup.visibility = View.GONE
                    dialogView.scheduledTimeGroup.visibility = View.VISIBLE
                } else if (header.isFeatured) {
                    dialogView.scheduleGroup.visibility = View.VISIBLE
                    dialogView.scheduledTimeGroup.visibility = View.GONE
                } else {
                    dialogView.scheduleGroup.visibility = View.GONE
                    dialogView.scheduledTimeGroup.visibility = View.GONE
                }

                // This text is set in every case but can only be seen when scheduledTimeGroup is
                // visible, which needs a non-empty schedulingDate.
                dialogView.textScheduleHour.text = context.getString(R.string.order_scheduled_for, header.schedulingDate)

                // show() returns the dialog, which is kept so the schedule button's callback can
                // dismiss it.
                val dialog = AlertDialog.Builder(context, R.style.DeliveryAlertDialog).apply {
                    setTitle(context.getString(R.string.business_hour_title))
                    setView(dialogView)
                    setCancelable(true)
                }.show()

                dialogView.scheduleButton.clicks().subscribe {
                    ((fragment as StoreFragment).presenter as StorePresenter).checkScheduleOrder {
                        dialog.dismiss()
                    }
                }
            }


            // A new listener replaces the field on each bind, so the field refers to the listener
            // of the latest background request.
            imageListener = GlideListenerIdlingResource.Listener()
            val options = RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.image_placeholder)

            Glide.with(itemView.context)
                    .load(DeliveryImageUrl(header.headerBackgroundImage))
                    .apply(options)
                    .addListener(imageListener)
                    .into(background_image)

            // Like imageListener, this is replaced on each bind and tracks only the newest logo
            // request.
            logoListener = GlideListenerIdlingResource.Listener()
            val logoOptions = RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.gray)

            // The logo image is loaded from storeSubtitle; the gray placeholder shows until that
            // request finishes.
            Glide.with(itemView.context)
                    .load(DeliveryImageUrl(header.storeSubtitle))
                    .apply(logoOptions)
                    .addListener(logoListener)
                    .into(logo_image)

            // The full-screen photo viewer is only wired when there is a logo URL to pass; the !!
            // below relies on this check.
            if (header.storeSubtitle?.isNotEmpty() == true) {
                logo_image.setOnClickListener {
                    val intent = Intent(context, PhotoActivity::class.java)
                    intent.putExtra("image_url", header.storeSubtitle!!)
                    context.startActivity(intent)
                }
            }

            // Remember the header image height once it has been laid out
            background_image.viewTreeObserver.addOnGlobalLayoutListener(object:
                    ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The height is written onto the header item itself, so it is kept with the
                    // data rather than with the recycled view.
                    header.imageHeight = background_image.height

                    when {
                        // The listener removes itself after the first layout pass, so the height
                        // is recorded once per bind; API 16 and newer use
                        // removeOnGlobalLayoutListener, older ones the older method name.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN -> background_image.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        else -> background_image.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    }
                }
            })

            // One listener is shared by the map button and the address text so both open the same
            // map.
            val clickToSeeMap = View.OnClickListener {
                ResourcesFlusher.logEvent(fragment.ga3, "view_more", "delivery_areas")

                if (DeliveryApplication.getInstance().isPlayServicesAvailable()) {
                    // hideStoreAddress is passed to firstNonNull together with false, and the
                    // result goes into the bundle as hide_store_location.
                    val hideStoreLocation: Boolean = ResourcesFlusher.firstNonNull(arrayOf(header.hideStoreAddress, false))
                    val intent = Intent(context, DeliveryActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("fragment_name", DeliveryFeesMapFragment::class.java.name)
                    bundle.putBoolean("hide_store_location", hideStoreLocation)
                    intent.putExtras(bundle)
                    // With CLEAR_TOP, if a DeliveryActivity is already in the task, the activities
                    // above it are finished instead of a further copy being stacked.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    context.startActivity(intent)
                } else {
                    Timber.w(Throwable(), "Play services not available to show the delivery fees map")
                }
            }

            // Without Play Services the button is hidden, but the address stays clickable and
            // reaches the warning branch above.
            see_map_button.visibility = if (DeliveryApplication.getInstance().isPlayServicesAvailable()) View.VISIBLE else View.GONE
            see_map_button.setOnClickListener(clickToSeeMap)
            store_address.setOnClickListener(clickToSeeMap)
        }
    }

}
