package com.ellenia.direto.repositories

import android.arch.persistence.room.Room
import com.ellenia.direto.model.entity.AppConfig
import rx.Subscription

class AppConfigRepository() {

    /**
     * The DAO and webservices are resolved on first access, then reused.
     */
    private val appConfigDaoLazy = lazy(AppConfigDaoProvider)
    private val webservicesLazy = lazy(WebservicesProvider)

    var subscription: Subscription? = null

    val appConfigDao get() = appConfigDaoLazy.value
    val webservices get() = webservicesLazy.value

    fun save(config: AppConfig, onSaved: ((Unit) -> Unit)? = null) {
        Room.a({ appConfigDao.insert(config) }, onSaved)
    }

}
