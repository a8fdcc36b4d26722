package com.ellenia.direto.modules

import com.ellenia.direto.base.AppDatabase
import com.ellenia.direto.base.DeliveryApplication

object DatabaseConfigModule {
    /**
     * The application's one database, so every DAO shares one Room instance (and its change
     * notifications).
     */
    @JvmStatic
    fun provideAppDatabase(application: DeliveryApplication): AppDatabase {
        return application.database
    }
}
