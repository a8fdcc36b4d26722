/*
 * Shows one image full-screen, loaded with Glide from the "image_url" argument, and then resumes
 * the activity's postponed enter transition. setupViews paints the window bars black, shows the
 * loading indicator and starts the load. The success and failure callbacks both hide the
 * indicator, set a drawable, then call startEnterTransition, which tags imageView with the shared
 * transition name and resumes the transition on the next pre-draw. An upward fling, the close
 * button and allowsRetry all leave through exitScreen. isLoading follows the indicator's
 * visibility and is kept across state saves by Icepick.
 */
package com.ellenia.direto.fragments

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewCompat
import android.support.v7.app.ResourcesFlusher
import android.support.v7.content.res.AppCompatResources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ellenia.direto.R
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.base.DeliveryImageUrl
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.presenters.PhotoPresenter
import icepick.State
import kotlinx.android.synthetic.main.fragment_photo.*

class PhotoFragment : BasePresenterFragment() {

    // Icepick needs a plain, non-private field, hence @JvmField alongside @State.
    @JvmField
    @State
    var isLoading = true

    override fun createPresenter(): BasePresenter = PhotoPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_photo, container, false)

    private fun setWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // navigationBarColor exists only from API 21, and the theme-aware getColor only from
            // API 23.
            activity!!.window.navigationBarColor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity!!.resources.getColor(R.color.black, appCompatActivity.theme)
            } else {
                activity!!.resources.getColor(R.color.black)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Navigation bar is black, so its icons must not be drawn dark
                activity!!.window.decorView.systemUiVisibility = activity!!.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }
        }
        ResourcesFlusher.setStatusBarColor(appCompatActivity, ContextCompat.getColor(appCompatActivity, R.color.black), false)
    }

    override fun setupViews() {
        setWindow()
        // arguments!! throws if the fragment was created without arguments.
        val url = arguments!!.getString("image_url")
        isLoading = true
        loading.visibility = View.VISIBLE
        Glide.with(this)
                .load(DeliveryImageUrl(url))
                .into(object : SimpleTarget<Drawable>() {
                    // The indicator is hidden before the transition starts, so it never shows
                    // during the animation.
                    override fun onResourceReady(drawable: Drawable, transition: Transition<in Drawable>?) {
                        hideLoading()
                        imageView.setImageDrawable(drawable)
                        startEnterTransition()
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        hideLoading()
                        imageView.setImageDrawable(AppCompatResources.getDrawable(context!!, R.drawable.ic_broken_image_black_96dp))
                        // CENTER keeps the broken-image icon at its own size instead of stretching
                        // it to the view.
                        imageView.scaleType = ImageView.ScaleType.CENTER
                        startEnterTransition()
                    }
                })
        // Screen y grows downward, so a negative velocityY is an upward fling. For example, -800
        // closes the screen, while 3 returns false and leaves the event unconsumed.
        imageView.setOnSingleFlingListener { _, _, _, velocityY ->
            if (velocityY < -5) {
                exitScreen()
                true
            } else {
                false
            }
        }
        close.setOnClickListener { exitScreen() }
    }

    fun exitScreen() {
        // The transition name is set again before finishing so the shared element can animate
        // back.
        ViewCompat.setTransitionName(imageView, getString(R.string.item_image_transition_name))
        appCompatActivity.supportFinishAfterTransition()
    }

    fun startEnterTransition() {
        ViewCompat.setTransitionName(imageView, getString(R.string.item_image_transition_name))
        // Resume the postponed transition once the image is about to be drawn
        imageView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself so the transition is resumed only once. Returning
                // false cancels this frame's draw until the transition takes over.
                imageView.viewTreeObserver.removeOnPreDrawListener(this)
                ActivityCompat.startPostponedEnterTransition(activity!!)
                return false
            }
        })
    }

    override fun hideLoading() {
        isLoading = false
        this.loading.visibility = View.GONE
    }

    override fun showLoading() {
        isLoading = true
        loading.visibility = View.VISIBLE
    }

    override fun showError(message: String?) {

    }

    // Instead of retrying, this closes the screen and reports the retry as handled.
    override fun allowsRetry(): Boolean {
        exitScreen()
        return true
    }
}
