/*
 * Shows a brand's screen: its name in the toolbar and prompt texts, its logo, and a list of its
 * stores, plus an update prompt. onCreate starts the version check, which can later call back
 * showUpdateDialog through UpdateAppDialogShower. initialize subscribes to the view model's live
 * values and sends each one to a view method. onViewCreated wires the store list and toolbar to
 * the same lazy adapter that the observers fill. The view methods use requireView, so values must
 * arrive only while the view exists.
 */
package com.ellenia.direto.fragments

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.app.ResourcesFlusher
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.ellenia.direto.R
import com.ellenia.direto.adapters.BrandAdapter
import com.ellenia.direto.base.DeliveryImageUrl
import com.ellenia.direto.databinding.BrandFragmentBinding
import com.ellenia.direto.decorators.DefaultDividerItemDecoration
import com.ellenia.direto.extensions.getGa3
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.AppVersionChecker
import com.ellenia.direto.utils.UpdateAppDialogShowListener
import com.ellenia.direto.utils.UpdateAppDialogShower
import com.ellenia.direto.viewmodel.BrandViewModel

import unnamed.OpenStoreClickListener

class BrandFragment : BaseFragment<BrandViewModel, BrandFragmentBinding>(), UpdateAppDialogShower {

    override val layoutId: Int
        get() = R.layout.brand_fragment

    override val viewModelClass: Class<BrandViewModel>
        get() = BrandViewModel::class.java

    private val appVersionChecker by lazy { AppVersionChecker() }
    /**
     * Lazy, so one adapter instance is shared by the RecyclerView set up in onViewCreated and by
     * the store and loading observers.
     */
    private val adapter: BrandAdapter by lazy { BrandAdapter(viewModel) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appVersionChecker.checkAppVersion(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        inflater?.inflate(R.menu.brand_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if(item?.itemId == R.id.filter) {
            viewModel.onFilterStores(activity)
        }
        // Returning false leaves the item unconsumed, so normal menu handling continues even after
        // the filter runs.
        return false
    }

    override fun initialize() {
        viewModel.brandNameLive.observe(this, Observer<String?> { showTitle(it) })
        viewModel.brandImageUrl.observe(this, Observer<String?> { loadLogo(it) })
        viewModel.storesLive.observe(this, Observer<List<Store>?> { showStores(it) })
        // A null loading flag counts as loading: null becomes true and the header stays shown.
        viewModel.showStoresLoading.observe(this, Observer { adapter.showHeader = it ?: true })
        // A non-null resource id shows a snackbar with the retry listener. Null dismisses it, so
        // clearing the error in the view model hides the bar.
        viewModel.errorResId.observe(this, Observer {
            if(it != null) {
                showSnackbar(it, viewModel.retryClickListener)
            } else {
                dismissSnackbar()
            }
        })
        binding.viewModel = viewModel
    }

    private fun showStores(stores: List<Store>?) {
        // Recolours the toolbar with the app colour each time a store list arrives.
        ResourcesFlusher.tint(requireView().findViewById<Toolbar>(R.id.toolbar), AppSettings.instance.color)
        // A null list becomes empty. notifyDataSetChanged then rebinds every row, because no
        // per-item change is tracked.
        adapter.stores = stores ?: emptyList()
        adapter.notifyDataSetChanged()
    }

    private fun loadLogo(url: String?) {
        val options = RequestOptions().centerCrop().transforms(RoundedCorners(30))
        // The URL is wrapped in DeliveryImageUrl before loading. The result is centre-cropped,
        // rounded and cross-faded into the logo view.
        Glide.with(this).load(DeliveryImageUrl(url)).apply(options)
                .transition(DrawableTransitionOptions.withCrossFade()).into(requireView().findViewById<ImageView>(R.id.logoImageView))
    }

    private fun showTitle(name: String?) {
        requireView().findViewById<Toolbar>(R.id.toolbar).title = name
        // The brand name is passed as a format argument to both prompt strings.
        requireView().findViewById<TextView>(R.id.textAsk).text = getString(R.string.find_nearest_store, name)
        requireView().findViewById<TextView>(R.id.textExplanation).text = getString(R.string.ask_gps_for_order, name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Vertical and not reversed, so the first store is at the top.
        requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        val dividerItemDecoration = DefaultDividerItemDecoration(requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).context)
        requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).addItemDecoration(dividerItemDecoration)
        requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).adapter = adapter

        with(requireView().findViewById<Button>(R.id.buttonYes)) {
            AppSettings.instance.color.let {
                ResourcesFlusher.tint(this, it)
            }
        }
        requireView().findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(AppSettings.instance.color)
        (activity as AppCompatActivity).setSupportActionBar(requireView().findViewById(R.id.toolbar))
        // Without this call onCreateOptionsMenu is never invoked and the filter item never
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs the screen and view event
        // again.
        ResourcesFlusher.setCurrentScreen(getGa3(), activity, "brand")
        ResourcesFlusher.logEvent(getGa3(), "brand", "view")
    }

    override fun showUpdateDialog() {
        // The version check can answer after the fragment is detached. This guard and the
        // null-safe activity skip the dialog then.
        if(isAdded) {
            activity?.let { activity ->
                AlertDialog.Builder(activity, R.style.DeliveryAlertDialog)
                        .run {
                            setTitle(R.string.update_your_app_title)
                            setMessage(R.string.update_your_app)
                            setOnDismissListener(UpdateAppDialogShowListener(activity))
                            setPositiveButton(R.string.update, OpenStoreClickListener(0, activity))
                            setNegativeButton(R.string.order_from_website, OpenStoreClickListener(1, activity))
                            create()
                        }.show()
            }
        }
    }

    // The value handlers under the names BrandObserver calls them by.
    companion object {
        /**
         * Statics can reach the private showTitle and loadLogo, so callers holding only a fragment
         * reference can forward values to them.
         */
        @JvmStatic fun onFirstValueChanged(fragment: BrandFragment, name: String?) = fragment.showTitle(name)
        @JvmStatic fun onSecondValueChanged(fragment: BrandFragment, url: String?) = fragment.loadLogo(url)
    }
}
