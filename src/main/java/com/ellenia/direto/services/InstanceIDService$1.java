/*
 * Response subscriber for the push-token registration. onNext casts each item to GenericResponse,
 * so an item of any other type throws ClassCastException.
 */
package com.ellenia.direto.services;

import com.ellenia.direto.model.wrapper.GenericResponse;
import com.ellenia.direto.utils.OnNextSubscriber;

public class InstanceIDService$1 extends OnNextSubscriber {
    public InstanceIDService$1(InstanceIDService instanceIDService) {
    }

    @Override
    public void onNext(Object o) {
        GenericResponse response = (GenericResponse) o;
    }
}
