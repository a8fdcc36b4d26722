/*
 * Declares the Retrofit endpoints for a brand, given as the first path segment. They look up
 * stores by coordinates or by zipcode and fetch the brand's basic info, and each call returns an
 * RxJava Observable of the parsed response.
 */
package com.ellenia.direto.api

import com.ellenia.direto.model.wrapper.BrandInfoResponse
import com.ellenia.direto.model.wrapper.NearestStoreResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

interface BrandApi {
  /**
   * Coordinates travel as strings in the lat and lng query parameters on the bare brand path.
   */
  @GET("{brand}") fun findNearestStore(@Path("brand") brand: String,
                                       @Query("lat") lat: String,
                                       @Query("lng") lng: String,
  ): Observable<NearestStoreResponse>

  @GET("{brand}/search_zipcode") fun findStoreByZipcode(@Path("brand") brand: String,
                                                        @Query("zipcode") zipcode: String,
  ): Observable<NearestStoreResponse>

  /**
   * With the defaults, takeout_only is sent as false, and null lat or lng leaves that parameter
   * out of the query.
   */
  @GET("{brand}/basic_info") fun brandInfo(@Path("brand") brand: String,
                                           @Query("takeout_only") takeoutOnly: Boolean = false,
                                           @Query("lat") lat: String? = null,
                                           @Query("lng") lng: String? = null
  ): Observable<BrandInfoResponse>
}
