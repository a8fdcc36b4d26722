/*
 * Shows a searchable list of the store menu and returns the chosen item or category to the calling
 * activity. setupViews configures the toolbar and flattens the application's categories into
 * SearchMenuAdapter rows. It also keeps a full copy in allRows and hands the search bar's text
 * changes to the presenter. That subscription is held in a CompositeSubscription that is released
 * in onDestroy. Choosing a result logs an event, hides the keyboard, sets RESULT_OK with an "item"
 * or "category" extra and finishes the activity.
 */
package com.ellenia.direto.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.support.v7.app.ResourcesFlusher
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.adapters.CategoriesToAdapterItems1
import com.ellenia.direto.adapters.CategoriesToAdapterItems2
import com.ellenia.direto.adapters.SearchMenuAdapter
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.getGa3
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.model.entity.Category
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.presenters.SearchMenuPresenter
import com.ellenia.direto.utils.LogError
import kotlinx.android.synthetic.main.fragment_search_menu.*
import rx.Observable
import rx.subscriptions.CompositeSubscription
import timber.log.Timber
import java.util.ArrayList
import com.jakewharton.rxbinding.widget.RxTextView

class SearchMenuFragment : BasePresenterFragment() {

    /**
     * Set on the first showLoading call. Nothing here resets it, so only that first call adds a
     * loading row.
     */
    private var isLoadingMore: Boolean = false
    var adapter: SearchMenuAdapter? = null
    /**
     * Unsubscribed in onDestroy rather than onDestroyView, so the text-change subscription lasts
     * as long as the fragment.
     */
    private val subscriptions = CompositeSubscription()

    override fun onDestroy() {
        subscriptions.unsubscribe()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createPresenter(): BasePresenter {
        return SearchMenuPresenter()
    }

    /**
     * Unchecked cast of the presenter that createPresenter builds.
     */
    private fun searchPresenter(): SearchMenuPresenter {
        return presenter as SearchMenuPresenter
    }

    // Under this name for the item and category holders.
    val searchPresenter get() = searchPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_search_menu, container, false)
    }

    override fun setupViews() {
        appCompatActivity.setSupportActionBar(toolbar)
        appCompatActivity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The keyboard is hidden before going back, so it does not stay open over the previous
        // screen.
        toolbar?.setNavigationOnClickListener {
            activity?.let { ResourcesFlusher.hideKeyboard(it) }
            activity?.onBackPressed()
        }
        toolbar?.setContentInsetStartWithNavigation(0)

        searchPresenter().loadColors()

        // With no categories the activity is finished and no rows are built, but the search bar is
        // still wired below.
        val categories = DeliveryApplication.getInstance().categories
        if (categories == null) {
            activity?.finish()
        } else {
            adapter = SearchMenuAdapter(this)
            val searchAdapter = adapter
            if (searchAdapter != null) {
                searchAdapter.removeItemAndCategoryRows()
                // Flatten the categories into the adapter's rows
                val items = Observable.from(categories)
                        .filter(CategoriesToAdapterItems1.INSTANCE)
                        .flatMap(CategoriesToAdapterItems2.INSTANCE)
                        .doOnError(LogError.create())
                        .toList()
                        .toBlocking()
                        .firstOrDefault(ArrayList())
                // An empty flattened list is only logged, and the adapter keeps no menu rows.
                if (items.isEmpty()) {
                    Timber.e(Throwable(), "Store menu should have at least one category, but it is empty")
                } else {
                    // The start index is captured before addAll, so the inserted range begins
                    // where the old rows ended.
                    val start = searchAdapter.rows.size
                    searchAdapter.rows.addAll(items)
                    val amount = categories.size
                    searchAdapter.notifyItemRangeInserted(start, amount)
                    // A separate copy, so later changes to rows, such as adding the loading row,
                    // do not touch it.
                    searchAdapter.allRows = ArrayList(items)
                }
            }
            adapter?.filter("")
            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            storeRecyclerView.layoutManager = layoutManager
            storeRecyclerView.adapter = adapter
            storeRecyclerView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        }

        // RxTextView.textChanges emits the current text on subscribe and then every change.
        val searchBarObservable = RxTextView.textChanges(searchBar!!)
        // The presenter subscribes to the text changes, and the returned Subscription is tracked
        // for onDestroy.
        subscriptions.add(searchPresenter().setSearchTextObservable(searchBarObservable))
    }

    override fun showLoading() {
        if (!isLoadingMore) {
            isLoadingMore = true
            adapter?.apply {
                removeItemAndCategoryRows()
                val start = rows.size
                rows.add(SearchMenuAdapter.LoadingRow())
                // Always 1 here, the single loading row added after the item and category rows are
                // removed.
                val amount = rows.size - start
                notifyItemRangeInserted(start, amount)
            }
        }
    }

    override fun showError(error: String?) {

    }

    fun setSearchHint(searchHint: String) {
        searchBar.hint = searchHint
    }

    fun setSearchBarColor(color: Int) {
        // The synthetic view can be null when the fragment has no view.
        if (searchBar != null) {
            searchBar.background?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    fun returnItemResult(item: Item) {
        ResourcesFlusher.logEvent(getGa3(), "menu", "search_select_result")
        val act = activity
        if (act != null) {
            ResourcesFlusher.hideKeyboard(act)
            val i = Intent()
            i.putExtra("item", item)
            // The caller reads the picked item from the "item" extra of this RESULT_OK intent.
            act.setResult(Activity.RESULT_OK, i)
            act.finish()
        }
    }

    fun returnCategoryResult(category: Category) {
        ResourcesFlusher.logEvent(getGa3(), "menu", "search_select_result")
        val act = activity
        if (act != null) {
            ResourcesFlusher.hideKeyboard(act)
            val i = Intent()
            // The category goes back under the "category" key, the same way the item goes back
            // under "item".
            i.putExtra("category", category)
            act.setResult(Activity.RESULT_OK, i)
            act.finish()
        }
    }
}
