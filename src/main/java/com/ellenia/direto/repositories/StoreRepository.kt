/*
 * Wraps the store DAO. Reads come back as LiveData queries, while writes and one-off lookups run a
 * block on the background executor and hand the block's result to a callback. Callers that need to
 * react to changes observe the LiveData; callers that need one value pass a callback.
 */
package com.ellenia.direto.repositories

import android.arch.lifecycle.LiveData
import com.ellenia.direto.model.dao.StoreDao
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.utils.BackgroundExecutor

class StoreRepository(val storeDao: StoreDao, val executor: BackgroundExecutor) {
    fun getCurrentStore(): LiveData<Store> {
        return storeDao.currentStore
    }

    fun saveStore(store: Store, onSuccess: (Store) -> Unit) {
        // The timestamp is read on the calling thread before the block is queued. The saved time
        // is therefore when the save was asked for, not when the insert runs.
        val currentTimeMillis = System.currentTimeMillis()
        executor.execute({
            store.timestamp = currentTimeMillis
            storeDao.insert(store)
            // The block's return value is what reaches onSuccess, so the callback gets the same
            // instance, already stamped.
            store
        }, onSuccess)
    }

    fun getStoreById(id: Long): LiveData<Store> {
        return storeDao.observeStore(id)
    }

    fun getBasicStores(): LiveData<BasicStore> {
        return storeDao.basicStore
    }

    val basicStoresLiveData: LiveData<BasicStore>
        get() = getBasicStores()

    fun getBasicStore(id: Long): LiveData<BasicStore?> {
        return storeDao.observeBasicStore(id)
    }

    /**
     * This is a one-shot read rather than an observed query. The callback can get null when no row
     * has the given id.
     */
    fun getStore(id: Long, onSucess: (Store?) -> Unit) {
        executor.execute({
            storeDao.getStore(id)
        }, onSucess)
    }
}
