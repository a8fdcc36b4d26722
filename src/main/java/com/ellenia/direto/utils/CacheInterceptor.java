package com.ellenia.direto.utils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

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
    public Response a(Chain chain) throws IOException {
        // Assumes the chain is a RealInterceptorChain; any other chain throws ClassCastException.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.f;

        Request.Builder requestBuilder = request.c();
        // Only the presence of a "fresh" header matters; its value is never read.
        if (request.c.a("fresh") != null) {
            requestBuilder.a(CacheControl.a);
        }

        // Sends the rebuilt request on the chain's own stream allocation and connection fields.
        Response.Builder builder = realChain.a(requestBuilder.a(), realChain.streamAllocation, realChain.c, realChain.d).c();
        // Server caching headers are dropped so only the Cache-Control value chosen below applies.
        builder.f.c("Pragma");
        builder.f.c("Cache-Control");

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
        Headers.Builder headers = builder.f;
        headers.c("Cache-Control", cacheControl);
        headers.c("Cache-Control");
        headers.namesAndValues.add("Cache-Control");
        headers.namesAndValues.add(cacheControl.trim());
        return builder.a();
    }
}
