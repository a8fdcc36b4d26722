/*
 * Shows an about-us screen through a presenter-backed fragment: onCreateView inflates the layout,
 * and setupViews wires the toolbar, observes the basic data of the store whose id is saved under
 * "store_id", then asks the presenter to load the content. mToolbar, mWebView and mLoading are
 * lateinit, so mToolbar must be assigned before setupViews runs or the first access throws. Errors
 * are shown as long toasts.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.Toast
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.presenters.AboutUsPresenter
import com.ellenia.direto.presenters.`AboutUsPresenter$loadColors$1`

class AboutUsFragment : BasePresenterFragment(){
    lateinit var mToolbar : Toolbar
    lateinit var mWebView: WebView
    lateinit var mLoading: ProgressBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_about_us, container, false)
    }

    override fun setupViews() {
        appCompatActivity.setSupportActionBar(mToolbar)
        // The !! relies on setSupportActionBar having just installed mToolbar, which makes
        // supportActionBar non-null here.
        appCompatActivity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        mToolbar.title = appCompatActivity.getString(R.string.side_menu_about_us)
        // The toolbar's up arrow behaves like the system back button.
        mToolbar.setNavigationOnClickListener{ appCompatActivity.onBackPressed() }

        // The cast throws ClassCastException if createPresenter ever returns a different
        // BasePresenter type, so the two must change together.
        val presenter = this.presenter as AboutUsPresenter

        // Observe the active store so the presenter can load its colors
        presenter.storeRepository!!.getBasicStore(AppPreferences.getInstance().getLong("store_id", 0L))
                .observe(presenter, `AboutUsPresenter$loadColors$1`(presenter))

        presenter.loadAboutUs()
    }

    override fun createPresenter(): BasePresenter {
        return AboutUsPresenter()
    }

    override fun showError(message: String) {
        Toast.makeText(activity,message,Toast.LENGTH_LONG).show()
    }

    override fun showLoading() {
        mLoading.visibility = View.GONE
    }

    override fun hideLoading() {
        mLoading.visibility = View.VISIBLE
    }
}
