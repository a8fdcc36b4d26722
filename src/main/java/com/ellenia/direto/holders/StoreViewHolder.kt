/*
 * Displays one store row. bind passes the Store to a per-holder view model that the data-bound
 * layout reads, tints the distance icon, and observes the view model's logo URL and hours colour.
 * The observers are tied to the activity found from the row's root view. A logo change calls
 * loadLogo, which loads the image with Glide over a placeholder colour taken from the subtitle,
 * and an hours colour change recolours the closed-now text.
 */
package com.ellenia.direto.holders

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.drawable.DrawableCompat
import android.support.v7.app.ResourcesFlusher
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ellenia.direto.R
import com.ellenia.direto.base.DeliveryImageUrl
import com.ellenia.direto.databinding.StoreViewHolderBinding
import com.ellenia.direto.holders.viewmodel.StoreViewModel
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.utils.GlideListenerIdlingResource
import com.ellenia.direto.viewmodel.BrandViewModel
import com.ellenia.direto.widgets.RoundCornersImageView

class StoreViewHolder(
    private val binding: StoreViewHolderBinding,
    private val brandViewModel: BrandViewModel
) : BaseViewHolder<Any?>(binding.root) {

    /**
     * Created on the first bind with the shared brand view model and reused on every rebind of
     * this holder.
     */
    private val viewModel by lazy {
        StoreViewModel(brandViewModel)
    }

    override fun bind(item: Any?) {
        item as Store
        viewModel.bind(item)
        binding.viewModel = viewModel

        // The icon is wrapped, tinted green and set again on each bind.
        val drawable = DrawableCompat.wrap(itemView.resources.getDrawable(com.ellenia.atilioSushiPrime0.R.drawable.ic_near_me))
        DrawableCompat.setTint(drawable, ContextCompat.getColor(itemView.context, com.ellenia.atilioSushiPrime0.R.color.green))
        itemView.findViewById<ImageView>(R.id.distanceIcon).setImageDrawable(drawable)

        // The previous bind's observers are removed first so a recycled row keeps one observer per
        // value; if no activity is found, nothing is observed.
        ResourcesFlusher.activityOf(binding.root)?.let {
            viewModel.logoPhoto.removeObservers(it)
            viewModel.hoursColor.removeObservers(it)
            viewModel.logoPhoto.observe(it, android.arch.lifecycle.Observer { loadLogo(it) })
            viewModel.hoursColor.observe(it, android.arch.lifecycle.Observer {
                // A null colour leaves the current text colour unchanged.
                it?.let {
                    itemView.findViewById<TextView>(R.id.closedNow).setTextColor(it)
                }
            })
        }
    }

    private fun loadLogo(url: String?) {
        // Placeholder color built from the character sums of the subtitle's three thirds
        val placeholderColor = viewModel.subtitleText.value?.let {
            // For example, the subtitle abcdef splits into ab, cd and ef with sums 195, 199 and
            // 203, which gives argb(200, 195, 199, 203). With length 7 the cuts fall at 2 and 4,
            // so the last part takes the extra character. Each sum is taken mod 256 to fit a
            // channel, and a null subtitle gives light gray.
            val first = it.substring(0, it.length / 3).map { it.toInt() }.sum() % 256
            val second = it.substring(it.length / 3, it.length / 3 * 2).map { it.toInt() }.sum() % 256
            val third = it.substring(it.length / 3 * 2, it.length).map { it.toInt() }.sum() % 256
            Color.argb(200, first, second, third)
        } ?: Color.LTGRAY

        // centerCrop fills the view, and the placeholder colour shows until the image arrives.
        val options = RequestOptions().centerCrop().placeholder(ColorDrawable(placeholderColor))
        val builder = Glide.with(itemView.context).load(DeliveryImageUrl(url)).apply(options)
        // The listener is attached before into, which starts the load.
        val listener = GlideListenerIdlingResource.Listener<Drawable>()
        builder.listener(listener)
        builder.into(itemView.findViewById<RoundCornersImageView>(R.id.logo_image))
    }
}
