/*
 * Shows a web page under its own toolbar, tinting the toolbar and status bar with the store's
 * secondary color and offering a refresh menu item. onCreate injects storeRepository before
 * anything else, onCreateView inflates the layout and reads the toolbar title from the arguments,
 * and setupWebView loads the page, configures the WebView and wires the toolbar. When the fragment
 * is not nested in a StoreParentFragment, the toolbar becomes the activity's action bar with back
 * navigation. This toolbar setup runs through initUISubject, which setupWebView itself triggers
 * after subscribing.
 */
package com.ellenia.direto.fragments

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.app.ResourcesFlusher
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.components.DaggerAppComponent
import com.ellenia.direto.interfaces.NavigationTabInterface
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.utils.OnNextSubscriber
import icepick.State
import rx.subjects.BehaviorSubject
import timber.log.Timber
import javax.inject.Inject

class ToolBarWebViewFragment : GenericWebViewFragment(), NavigationTabInterface {
    @JvmField
    var mToolbar: Toolbar? = null

    @JvmField
    @State
    var mToolbarTitle: String = ""

    @Inject
    @JvmField
    var storeRepository: StoreRepository? = null

    private val initUISubject by lazy { BehaviorSubject.create<Unit?>() }

    override fun setupWebView() {
        // Loads only when the WebView is not already on url, so repeat calls keep the current
        // page instead of reloading it.
        if (url != webView?.url) {
            webView?.loadUrl(url)
            Timber.d("Webview URL - %s", url)
        }

        // The settings are applied on every call, even when the load above was skipped.
        val webSettings = webView!!.settings

        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(false)
        webSettings.setGeolocationEnabled(true)
        webSettings.domStorageEnabled = true

        webView!!.webChromeClient = GenericWebChromeClient(this)
        webView!!.webViewClient = webViewClient

        mToolbar = rootView.findViewById(R.id.toolbar)

        // The fragment is the lifecycle owner, so color updates arrive only while it is active.
        // Null emissions leave the current colors in place.
        storeRepository!!.getBasicStores().observe(this,
                Observer<BasicStore> { basicStore ->
                    if (basicStore != null) {
                        ResourcesFlusher.setStatusBarColor(activity,
                                ResourcesFlusher.parseColor(
                                        basicStore.secondaryColor),
                                true)

                        mToolbar?.setBackgroundColor(ResourcesFlusher.parseColor(basicStore.secondaryColor))
                    }
                })

        // The toolbar is set up once the UI has been initialized
        if (parentFragment !is StoreParentFragment) {
            // Each call adds a fresh WhenInitialized subscriber. Earlier ones have already
            // unsubscribed after their single run.
            initUISubject
                    .subscribe(WhenInitialized({ ->
                        mToolbar?.title = mToolbarTitle

                        (activity as AppCompatActivity)
                                .setSupportActionBar(mToolbar)

                        if (parentFragment !is StoreParentFragment) {
                            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
                            mToolbar?.setNavigationOnClickListener { activity?.onBackPressed() }
                        }
                    }))
        }

        // This emission triggers the subscriber added just above. Because a BehaviorSubject keeps
        // its latest value, a subscriber added on a later call also runs immediately when it
        // subscribes.
        initUISubject.onNext(null)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.fragment_toolbar_web_view,
                container,
                false)

        webView = rootView.findViewById(R.id.webview)
        errorView = rootView.findViewById(R.id.connection_issue)

        // Both views must be found first, so that the saved mHasError state can be shown on the
        // new layout.
        updateErrorState(mHasError)
        setHasOptionsMenu(true)

        arguments?.let {
            // A missing "title" key gives an empty title rather than null.
            mToolbarTitle = arguments!!.getString("title", "")
        }

        return rootView
    }

    /**
     * Injection happens before super.onCreate, so storeRepository is already set when setupWebView
     * dereferences it with !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (DeliveryApplication.getInstance().appComponent as DaggerAppComponent)
                .inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater?) {
        inflater!!.inflate(R.menu.webview_menu, menu)
    }

    /**
     * Refresh reloads the current page and consumes the event. Any other item returns false and is
     * left to other handlers.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item!!.itemId) {
            R.id.refresh -> {
                webView!!.reload()
                return true
            }
            else -> return false
        }
    }

    // Runs the callback on the first emission, then unsubscribes
    private class WhenInitialized(private val callback: () -> Unit) : OnNextSubscriber<Unit?>() {
        override fun onNext(unit: Unit?) {
            callback()
            unsubscribe()
        }
    }
}
