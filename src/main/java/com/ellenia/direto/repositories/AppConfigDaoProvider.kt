/*
 * Supplies the app config DAO from the application's database, for use as a lazy initializer.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.dao.AppConfigDao

object AppConfigDaoProvider : () -> AppConfigDao {

    override fun invoke(): AppConfigDao = DeliveryApplication.getInstance().database.appConfigDao

}
