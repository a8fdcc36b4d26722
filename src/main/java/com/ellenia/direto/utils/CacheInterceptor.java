package com.ellenia.direto.utils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @brief OkHttp interceptor class
 * @details Class used to adjust the cache headers of requests and responses
 */
public class CacheInterceptor implements Interceptor {

    /**
     * Shared NetworkStatus.instance, created by the first interceptor built.
     */
    public final NetworkStatus networkStatus;

    /**
     * @brief Default constructor
     * @details Class constructor
     */
    public CacheInterceptor() {
        super();
        // Later interceptors reuse the instance created here.
        if (NetworkStatus.instance == null) {
            NetworkStatus.instance = new NetworkStatus();
        }
        networkStatus = NetworkStatus.instance;
    }

    /**
     * @param chain Keeps a copy of the request and its response
     * @return Adjusted Response object
     * @throws IOException Exception in case of errors
     * @brief Modify request and response before they are actually
     * processed on the server and on the caller
     * @details Interceptor method used to handle query Cache in network connection presence or missing
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Request.Builder requestBuilder = request.newBuilder();
        // Only the presence of a "fresh" header matters; its value is never read.
        if (request.headers().get("fresh") != null) {
            requestBuilder.cacheControl(CacheControl.FORCE_NETWORK);
        }

        Response.Builder builder = chain.proceed(requestBuilder.build()).newBuilder();
        // Server caching headers are dropped so only the Cache-Control value chosen below applies.
        builder.removeHeader("Pragma");
        builder.removeHeader("Cache-Control");

        String cacheControl;
        // The network state is read on each response, so the policy follows the current
        // connection.
        if (networkStatus.isOnline()) {
            // if online -> use cache page if not older than 20 seconds
            cacheControl = "public, max-age=20";
        } else {
            // if offline -> use cache even if stale, for up to 7 days
            cacheControl = "public, only-if-cached, max-stale=604800";
        }

        // replace the Cache-Control header
        builder.header("Cache-Control", cacheControl);
        return builder.build();
    }
}
