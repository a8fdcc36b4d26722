/*
 * Presenter for a search screen: it takes repositories from the application's component, sets the
 * search hint and the search bar colour through the fragment, and turns a stream of typed queries
 * into debounced adapter filtering. Clicks on items or categories go back to the fragment as
 * results. The repositories are only set in onCreate, so loadColors must run after it.
 */
package com.ellenia.direto.presenters

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.app.ResourcesFlusher
import com.ellenia.direto.adapters.SearchMenuAdapter
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.components.DaggerAppComponent
import com.ellenia.direto.fragments.SearchMenuFragment
import com.ellenia.direto.model.entity.Category
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.Text
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.repositories.TextRepository
import com.ellenia.direto.utils.CachedLiveData
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class SearchMenuPresenter : SimplePresenter<SearchMenuFragment>() {

    var storeRepository : StoreRepository? = null
    var textRepository: TextRepository? = null

    override fun onCreate(bundle: Bundle?) {
        // Repositories are taken straight from the app component's providers
        val component = DeliveryApplication.getInstance().appComponent as DaggerAppComponent
        storeRepository = component.storeRepositoryProvider.get()
        textRepository = component.textRepositoryProvider.get()

        super.onCreate(bundle)

        // The presenter is the lifecycle owner here, and null texts are skipped, so the hint stays
        // as it was until a non-null text arrives.
        textRepository?.getText(Text.Keys.SearchItem)?.observe(this, Observer { text ->
            text?.let { searchHint ->
                dispatchOnView { it.setSearchHint(searchHint) }
            }
        })
    }

    /**
     * Each emitted query first triggers showLoading, then only the last query after 400 ms without
     * input reaches the adapter filter on the main thread; typing "piz" quickly gives three
     * showLoading calls and one filter("piz"). The caller keeps the returned Subscription to stop
     * the stream.
     */
    fun setSearchTextObservable(searchTextStream: Observable<CharSequence>) : Subscription {


        return searchTextStream
                .doOnEach { _ ->
                    dispatchOnView {
                        // The fragment's showLoading puts a single loading row in place of the
                        // item and category rows; its isLoadingMore guard keeps a burst of
                        // keystrokes from adding more than one.
                        it.showLoading()
                    }
                }
                .debounce(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map { query ->
                    dispatchOnView {
                        val queryText = query.toString()
                        it.adapter?.filter(queryText)
                    }
                }
                .subscribe()
    }

    fun onClickItem(item : Item) {
        dispatchOnView {
            it.returnItemResult(item)
        }
    }

    fun onClickCategory(category : Category) {
        dispatchOnView {
            it.returnCategoryResult(category)
        }
    }

    fun loadColors() {
        // With no stored id, the default 0L is passed on to the repository unchanged.
        val storeId = AppPreferences.getInstance().getLong("store_id", 0L)
        // The !! throws if onCreate has not yet set storeRepository.
        val storeLiveData = CachedLiveData(storeRepository!!.getBasicStore(storeId))

        storeLiveData.observe(this, Observer { store ->
            store?.let { loadedStore ->
                dispatchOnView {
                    it.setSearchBarColor(ResourcesFlusher.parseColor(loadedStore.secondaryColor))
                }
            }
        })
    }
}
