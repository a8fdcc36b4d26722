/*
 * Subscriber for GenericResponse results that does nothing with each value it receives.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.wrapper.GenericResponse
import com.ellenia.direto.utils.OnNextSubscriber

class PaymentMethodsPresenterResendPushToken1: OnNextSubscriber<GenericResponse>() {
            override fun onNext(t: GenericResponse?) {}
        }
