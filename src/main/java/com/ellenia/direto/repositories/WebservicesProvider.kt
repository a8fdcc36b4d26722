/*
 * Supplies the application's webservices instance, used as a lazy initializer in
 * AppConfigRepository.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.Webservices

object WebservicesProvider : () -> Webservices {
    override fun invoke(): Webservices = DeliveryApplication.getInstance().webservices
}
