/*
 * Declares the Retrofit endpoint that fetches one user order by id under a brand and store path.
 */
package com.ellenia.direto.api

import com.ellenia.direto.model.wrapper.OrderResponse
import com.ellenia.direto.utils.AppSettings

import retrofit2.http.GET
import retrofit2.http.Path

import rx.Observable

interface OrderApi {
  /**
   * Brand and store default to the encoded values in AppSettings; the store default throws if none
   * is set.
   */
  @GET("{brand}/{store}/user/orders/{orderId}") fun orderById(@Path("brand") brand: String = AppSettings.get().brandEncoded,
                                                              @Path("store") store: String = AppSettings.get().storeEncoded!!,
                                                              @Path("orderId") orderId: String): Observable<OrderResponse>
}
