/*
 * Pulls the app config for the current brand from the webservices and stores each received config
 * through the DAO. Both dependencies are resolved lazily on first use.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.model.entity.AppConfig
import com.ellenia.direto.utils.AppSettings
import rx.Subscription

class AppConfigRepository() {

    /**
     * These are lazy so the application singleton is only queried once a DAO or webservice is
     * first needed.
     */
    private val appConfigDaoLazy = lazy(AppConfigDaoProvider)
    private val webservicesLazy = lazy(WebservicesProvider)

    var subscription: Subscription? = null

    val appConfigDao get() = appConfigDaoLazy.value
    val webservices get() = webservicesLazy.value

    /**
     * Fetches the app config and saves each one that arrives; the subscription is kept.
     */
    fun sync() {
        subscription = webservices.appConfig(AppSettings.instance.brandEncoded)
                .compose(DefaultSchedulers<AppConfig>())
                .subscribe(AppConfigSyncSubscriber(this))
    }

    fun save(config: AppConfig, onSaved: ((Unit) -> Unit)? = null) {
        doAsync({ appConfigDao.insert(config) }, onSaved)
    }

}
