/*
 * Retrofit endpoint that fetches user messages for one brand and store, putting both values into
 * the request path and returning an Rx Observable.
 */
package com.ellenia.direto.api;

import com.ellenia.direto.model.wrapper.UserMessageResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface UserMessagesApi {

    @GET("{brand}/{store}/usermessages")
    Observable<UserMessageResponse> findUserMessage(
            @Path("brand") String brand,
            @Path("store") String store
    );

}
