/*
 * Shows the URL passed in the "url" argument inside a WebView, and swaps in a connection-error
 * view when loading fails. onCreate reads the argument and restores Icepick state, and
 * onCreateView inflates the layout and reapplies any saved error state. setupWebView loads the
 * page and installs the clients, but only once the fragment is both resumed and visible to the
 * user. DeliveryWebViewClient posts connectionCheck 300 ms after each page start; a load error
 * cancels that check and shows the error view instead. Links followed when no page is loading open
 * in a new DeliveryActivity hosting ToolBarWebViewFragment.
 */
package com.ellenia.direto.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.base.DeliveryFragment

import icepick.Icepick
import icepick.State

import timber.log.Timber

open class GenericWebViewFragment : DeliveryFragment() {
    protected var webView: WebView? = null
    protected var url: String? = null
    protected var errorView: View? = null
    private var tryAgainButton: View? = null
    /**
     * Emptied by clearCache when the view is destroyed; while it is null nothing happens.
     */
    protected var cache: MutableMap<Any, Any?>? = null
    protected lateinit var rootView: View
    /**
     * Kept by Icepick so that onCreateView can restore the error view after the fragment is
     * recreated.
     */
    @JvmField
    @State
    var mHasError: Boolean = false
    /**
     * Held in a field so subclasses can supply their own client before setupWebView attaches it.
     */
    protected var webViewClient: WebViewClient = DeliveryWebViewClient()
    @JvmField
    @State
    var mUrlBeforeRetry = ""


    /**
     * Hides the error view unless handleError removes this runnable from the queue before it
     * fires.
     */
    private val connectionCheck = Runnable {
        if (isVisible) {
            updateErrorState(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun onResume() {
        super.onResume()

        // Fragments not shown to the user skip setup; setUserVisibleHint runs it later when they
        // become visible.
        if (!userVisibleHint) {
            return
        }

        setupWebView()
    }

    protected open fun setupWebView() {
        // Comparing URLs avoids reloading on every resume. If navigation inside the page has moved
        // away from url, resuming loads url again.
        if (url != webView?.url) {
            webView?.loadUrl(url)
            Timber.d("Webview URL - %s", url)
        }

        val settings = webView!!.settings
        settings.javaScriptEnabled = true
        settings.setSupportZoom(false)
        settings.setGeolocationEnabled(true)
        settings.setDomStorageEnabled(true)

        // Replaces the default JavaScript confirm with an app-styled dialog that cannot be
        // cancelled. Returning true tells the WebView that the result is settled by the OK or
        // Cancel button.
        webView!!.webChromeClient = object : WebChromeClient() {

            override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
                val builder = AlertDialog.Builder(view.context, R.style.DeliveryAlertDialog)
                builder.setMessage(message)
                builder.setPositiveButton(activity!!.resources.getString(R.string.ok)) { _, _ -> result.confirm() }
                builder.setNegativeButton(activity!!.resources.getString(R.string.cancel)) { _, _ -> result.cancel() }
                builder.setCancelable(false)
                builder.create().show()
                return true
            }

        }
        webView!!.webViewClient = webViewClient
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Icepick.restoreInstanceState(this, savedInstanceState)
        val args = arguments

        if (args != null && args.containsKey("url")) {
            url = args.getString("url")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Icepick.saveInstanceState(this, outState)
    }

    /**
     * Covers the pager case where the fragment becomes visible after it was resumed, so onResume's
     * visibility check skipped setup.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isAdded) {
            super.onResume()
            if (isResumed) setupWebView()
        }
    }

    protected fun updateErrorState(hasError: Boolean) {
        mHasError = hasError
        if (mHasError) {
            // errorView starts as the layout's ViewStub. The first error inflates it, replaces the
            // reference and finds the button. Later calls reuse the inflated view.
            if (errorView is ViewStub) {
                errorView = (errorView as ViewStub).inflate()
                tryAgainButton = errorView?.findViewById(R.id.try_again_button)
            }

            errorView!!.visibility = View.VISIBLE
            webView!!.visibility = View.GONE

            tryAgainButton?.setOnClickListener {
                // Stores the current URL unless the WebView is already on the blank page. That way
                // repeated taps still retry the real page.
                if(webView?.url != "about:blank")
                    mUrlBeforeRetry = webView!!.url

                webView!!.loadUrl("about:blank")
                webView!!.loadUrl(mUrlBeforeRetry)
            }

        } else {
            // Needs errorView to be set, which onCreateView does before its first call here.
            if (errorView!!.visibility == View.VISIBLE) {
                errorView!!.visibility = View.GONE
            }
            webView!!.visibility = View.VISIBLE
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.generic_webview_fragment, container, false)
        webView = rootView.findViewById(R.id.webview) as WebView
        errorView = rootView.findViewById(R.id.connection_issue)
        // A recreated fragment whose saved mHasError is true shows the error view straight away.
        updateErrorState(mHasError)
        return rootView
    }

    private fun clearCache() {
        if (cache != null) cache!!.clear()
    }

    protected inner class DeliveryWebViewClient : WebViewClient() {
        /**
         * True between onPageStarted and onPageFinished. shouldOverrideUrlLoading uses it to let
         * navigation during a load stay in this WebView.
         */
        internal var loading: Boolean = false

        /**
         * Each API level is served by exactly one overload. Below M this deprecated callback
         * handles errors, and from M on the request-based one does.
         */
        override fun onReceivedError(view: WebView, code: Int, message: String?, failUrl: String?) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                handleError(code)
            }
        }

        override fun onPageFinished(view: WebView, url: String?) {
            loading = false
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            loading = true

            // For example ".../surveys/7?grade=10" matches and records the current time in
            // preferences.
            if (Regex(".*/surveys/.*grade=10.*").containsMatchIn(url ?: "")) {
                AppPreferences.getInstance().putLong("gave_good_nps_rating", System.currentTimeMillis())
            }

            webView!!.postDelayed(connectionCheck, 300) // clear the error state after 300ms unless an error cancels it
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                handleError(error.errorCode)
            }
        }

        private fun handleError(errorCode: Int) {
            // -15 matches WebViewClient.ERROR_TOO_MANY_REQUESTS. It is only logged, and the error
            // view stays hidden.
            if (errorCode == -15) {
                Timber.e("Too many requests", Throwable())
                return
            }
            // Cancels the pending connectionCheck so it cannot hide the error view that is about
            // to be shown.
            webView!!.removeCallbacks(connectionCheck)
            updateErrorState(true)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning true stops this WebView from loading the link. The URL opens in a new
            // DeliveryActivity, which receives the fragment class name, the survey title and the
            // URL as extras.
            if (!loading) {
                val activity = activity!!
                val getContext = context!!

                val title = resources.getString(R.string.custumer_survey)
                val intent = Intent(getContext, DeliveryActivity::class.java)
                intent.putExtra("fragment_name", ToolBarWebViewFragment::class.java.name)
                intent.putExtra("title", title)
                intent.putExtra("url", url)

                activity.startActivity(intent)

                return true
            }
            return false
        }


        /**
         * Shows a generic error toast and finishes the host activity. Nothing is done if the
         * fragment has no activity or the activity is already finishing.
         */
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            val activity: Activity? = activity
            if ( activity != null && !activity.isFinishing() ) {
                val exception = Throwable()
                Timber.e(exception, "Webview received a SSL error")

                Toast.makeText(this@GenericWebViewFragment.activity, activity?.getString(R.string.generic_error), Toast.LENGTH_LONG).show()
                activity?.finish()
            }
        }
    }

}
