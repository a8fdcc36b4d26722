/*
 * Serves localised texts per store. getText follows the basic store LiveData. On each emission it
 * starts a sync for that store and switches to the DAO's row for the key, mapping a missing row to
 * an empty string. syncTexts throttles network fetches per store id through lastSyncTimes and
 * writes fetched texts through the DAO on the executor. The UI therefore shows cached rows at once
 * and picks up fresh ones when the insert updates the query.
 */
package com.ellenia.direto.repositories

import android.app.Application
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Transformations
import android.support.v4.util.ArrayMap

import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.Webservices
import com.ellenia.direto.model.dao.TextDao
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.entity.Text
import com.ellenia.direto.utils.BackgroundExecutor

import timber.log.Timber

class TextRepository(private val webservices: Webservices,
                     private val textDao: TextDao,
                     private val application: Application,
                     private val appPreferences: AppPreferences,
                     private val storeRepository: StoreRepository,
                     private val executor: BackgroundExecutor) {

    /**
     * Holds the last sync start per store id, in milliseconds. A missing id reads as 0, so the
     * first call for any store always syncs, and an entry set to 0 forces the next call to sync.
     */
    private var lastSyncTimes = ArrayMap<Long, Long>()

    fun getText(key: Text.Keys): LiveData<String> {

        val basicStore = storeRepository.getBasicStores()
        val contentAsLivedata = Transformations.switchMap(basicStore) { store: BasicStore? ->
            if (store == null) {
                // Returning null gives switchMap no source, so nothing is emitted until a non-null
                // store arrives.
                return@switchMap null
            }
            syncTexts(store)
            textDao.findByStoreAndKey(store.id, key.label)
        }
        // A missing row or a null value becomes "", so observers never receive null.
        return Transformations.map(contentAsLivedata) { text: Text? ->
            text?.value ?: ""
        }
    }


    fun syncTexts(store: BasicStore) {
        val nowMillis = System.currentTimeMillis()
        val lastSyncTimeMillis = lastSyncTimes[store.id] ?: 0
        // Example: last sync at 100000 and now 125000 gives 25000, which is not above 30000, so it
        // skips; at 130001 it syncs. The gap must be strictly greater than 30 seconds.
        val shouldSync = (nowMillis - lastSyncTimeMillis) > thirtySecondsInMillis
        if (shouldSync) {
            // The time is recorded before the request is sent, so calls made while the request is
            // still pending are skipped too.
            lastSyncTimes[store.id] = System.currentTimeMillis()
            val encodedBrand = appPreferences.getBrandEncoded(application)
            webservices.texts(encodedBrand, store.encodedName)
                    .compose(DefaultSchedulers())
                    .subscribe({
                        val textsToBeInserted = it.data?.texts ?: emptyList<Text>()
                        executor.execute({
                            textDao.insert(*textsToBeInserted.toTypedArray())
                        }, {
                            // TODO not sure if we need to do something here
                        })
                    }, {
                        // Clearing the time after a failure lets the next getText emission retry
                        // immediately.
                        lastSyncTimes[store.id] = 0L
                        Timber.d("", it)
                    })
        }
    }

    companion object {
        private const val thirtySecondsInMillis = 1000 * 30
    }
}
