/*
 * Forwards each non-null config from the sync stream to the repository to be saved; nulls are
 * dropped.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.model.entity.AppConfig
import com.ellenia.direto.utils.OnNextSubscriber

class AppConfigSyncSubscriber(private val repository: AppConfigRepository) : OnNextSubscriber<AppConfig>() {

    override fun onNext(config: AppConfig?) {
        config ?: return
        repository.save(config)
    }

}
