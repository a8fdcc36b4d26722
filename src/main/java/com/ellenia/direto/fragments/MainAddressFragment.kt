/*
 * Binds a screen to MainAddressViewModel. initialize subscribes to its LiveData fields and turns
 * each value into a view change: it shows or hides the loading, empty and content groups, tints
 * the two order buttons, loads the brand image and starts an activity. Every helper finds its
 * views through requireView, so the helpers work only while the fragment's view exists. The
 * companion object exposes these private helpers to the observer classes that sit outside this
 * class.
 */
package com.ellenia.direto.fragments

import android.arch.lifecycle.Observer
import android.content.Intent
import android.support.constraint.Group
import android.support.v7.app.ResourcesFlusher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.ellenia.direto.R
import com.ellenia.direto.base.DeliveryImageUrl
import com.ellenia.direto.databinding.MainAddressFragmentBinding
import com.ellenia.direto.viewmodel.MainAddressViewModel
import com.ellenia.direto.widgets.RoundCornersButton
import unnamed.MainAddressIntObserver

class MainAddressFragment : BaseFragment<MainAddressViewModel, MainAddressFragmentBinding>() {

    override fun onDestroyView() {

        super.onDestroyView()

    }

    override val layoutId: Int
        get() = R.layout.main_address_fragment

    override val viewModelClass = MainAddressViewModel::class.java

    override fun initialize() {

        // A non-null value swaps the content for the empty group. Null values are ignored here;
        // only errorMessage below hides the empty group.
        viewModel.errorMessageId.observe(this, Observer {

            it?.let { showEmptyView(it) }

        })

        // Only View.VISIBLE shows the loading group; any other value, including null, hides it.
        // hideLoading changes only loadingGroup, so contentGroup stays as showLoading left it.
        viewModel.progressVisibility.observe(this, Observer {

            when (it) {

                View.VISIBLE -> showLoading()

                else -> hideLoading()

            }

        })

        viewModel.errorMessage.observe(this, Observer {

            it?.let { hideEmptyView() }

        })

        // A failed load offers Retry in a snackbar.
        viewModel.errorResId.observe(this, MainAddressIntObserver(0, this))

        viewModel.brandColor.observe(this, Observer {

            it?.let { setButtonsColor(it) }

        })

        viewModel.brandImageUrl.observe(this, Observer {

            it?.let { loadImage(it) }

        })

        // This drops any observer this fragment registered earlier. If initialize runs again, a
        // single observer remains, so one value starts one activity, not several.
        viewModel.startIntentLiveData.removeObservers(this)
        viewModel.startIntentLiveData.observe(this, Observer {

            it?.let {

                startIntent(it)

            }

        })

        binding.viewModel = viewModel

    }

    private fun setButtonsColor(color: Int) {

        ResourcesFlusher.tint(requireView().findViewById<RoundCornersButton>(R.id.buttonDelivery),
                color)

        ResourcesFlusher.tint(requireView().findViewById<RoundCornersButton>(R.id.buttonTakeout),
                color)

    }

    private fun hideEmptyView() {

        requireView().findViewById<Group>(R.id.emptyViewGroup)
                .visibility = View.GONE

    }

    private fun showEmptyView(text: String) {

        // This shows the empty group and hides contentGroup, and leaves loadingGroup as it is.
        requireView().findViewById<Group>(R.id.emptyViewGroup)
                .visibility = View.VISIBLE

        requireView().findViewById<Group>(R.id.contentGroup)
                .visibility = View.GONE

        requireView().findViewById<TextView>(R.id.labelEmpty)
                .text = text

    }

    private fun hideLoading() {

        requireView().findViewById<Group>(R.id.loadingGroup)
                .visibility = View.GONE

    }

    private fun showLoading() {

        requireView().findViewById<Group>(R.id.loadingGroup)
                .visibility = View.VISIBLE

        requireView().findViewById<Group>(R.id.contentGroup)
                .visibility = View.GONE

    }

    /**
     * This starts the intent and then finishes the host activity so it leaves the back stack.
     * Passing 0, 0 to overridePendingTransition removes the switch animation. With no activity
     * attached, all three calls are skipped.
     */
    override fun startIntent(intent: Intent) {

        activity?.startActivity(intent)

        activity?.finish()

        activity?.overridePendingTransition(0, 0)

    }

    private fun loadImage(url: String) {

        // The url is wrapped in DeliveryImageUrl and fades in. The options ask for centerCrop and
        // RoundedCorners with a 30-pixel radius.
        Glide.with(this)
                .load(DeliveryImageUrl(url))
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions()
                        .centerCrop()
                        .transforms(RoundedCorners(30)))
                .into(requireView().findViewById<ImageView>(R.id.imageView))

    }


    // The handlers under the names MainAddressObserver and MainAddressIntObserver call them by.
    companion object {
        @JvmStatic fun onFirstValueCleared(fragment: MainAddressFragment) = fragment.hideEmptyView()
        @JvmStatic fun onFirstValueChanged(fragment: MainAddressFragment, text: String) = fragment.showEmptyView(text)
        @JvmStatic fun onSecondValueChanged(fragment: MainAddressFragment, url: String) = fragment.loadImage(url)
        fun showLoadingFrom(fragment: MainAddressFragment) = fragment.showLoading()
        fun hideLoadingFrom(fragment: MainAddressFragment) = fragment.hideLoading()
        fun applyButtonsColor(fragment: MainAddressFragment, color: Int) = fragment.setButtonsColor(color)
    }
}
