/*
 * A Retrofit contract for one bulk POST: the token goes into the path and the tags go into the
 * X-LOGGLY-TAG header.
 */
package com.ellenia.direto.loggly;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ILogglyRestService {
    @POST("/bulk/{token}")
    Call<LogglyResponse> logBulk(@Path("token") String token, @Header("X-LOGGLY-TAG") String tags, @Body JsonObjectsNewLineSeparated objects);
}
