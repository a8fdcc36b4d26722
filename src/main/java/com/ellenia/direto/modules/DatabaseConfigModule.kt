package com.ellenia.direto.modules

import com.ellenia.direto.base.AppDatabase
import com.ellenia.direto.base.DeliveryApplication

object DatabaseConfigModule {
    /**
     * Calls createDatabase on every invocation; nothing here keeps the result.
     */
    @JvmStatic
    fun provideAppDatabase(application: DeliveryApplication): AppDatabase {
        return application.createDatabase()
    }
}
