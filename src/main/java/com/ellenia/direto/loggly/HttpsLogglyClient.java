/*
 * Sends batches of JSON log records to Loggly's bulk endpoint through Retrofit and OkHttp. The
 * constructor builds the service with a converter that writes a batch as newline-separated JSON.
 * setTags sets the tag header used by later calls. sendBulk posts a batch asynchronously and
 * reports the outcome to the buffered output's AsyncResult.
 */
package com.ellenia.direto.loggly;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpsLogglyClient implements ILogglyClient{
    /**
     * Base URL of the Loggly endpoint; the system property loggly.url sends the logs elsewhere
     * (the tests point it at this machine).
     */
    public static String baseUrl = System.getProperty("loggly.url", "https://logs-01.loggly.com/");

    public final ILogglyRestService service;
    public final String token;
    /**
     * The comma-joined value of the X-LOGGLY-TAG header, or null for none; it is read on each
     * sendBulk call.
     */
    public String tags;

    public HttpsLogglyClient(final String token) {
        // A null or empty token is rejected at once, because the token forms the path of every
        // bulk request.
        if (token == null || token.isEmpty()) {
            throw new IllegalArgumentException("token cannot be empty");
        }
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Allows one minute to connect, one minute to read, and two minutes to write a bulk body.
        httpClient.connectTimeout(1L, TimeUnit.MINUTES);
        httpClient.readTimeout(1L, TimeUnit.MINUTES);
        httpClient.writeTimeout(2L, TimeUnit.MINUTES);

        final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(baseUrl);
        // This factory returns a converter for every type and is added first, so Retrofit uses it
        // for all request bodies. The Gson factory added after it still parses the LogglyResponse
        // replies, because this factory supplies no response converter.
        Converter.Factory converterFactory = new Converter.Factory() {
            @Override
            public Converter<JsonObjectsNewLineSeparated, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                    Annotation[] methodAnnotations, Retrofit retrofit) {
                return new JsonObjectsNewLineSeparated.Converter();
            }
        };
        retrofitBuilder.addConverterFactory(converterFactory);
        GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(new Gson());
        retrofitBuilder.addConverterFactory(gsonConverterFactory);
        retrofitBuilder.client(httpClient.build());

        final Retrofit retrofit = retrofitBuilder.build();
        this.token = token;
        this.service = retrofit.create(ILogglyRestService.class);
    }

    /**
     * Splits each argument on commas, trims the pieces, drops empty ones and joins the rest with
     * commas. For example, "android", "app-v1.0" and "brand-x" give "android,app-v1.0,brand-x". An
     * empty result leaves tags null, and Retrofit omits a header whose value is null.
     */
    public void setTags(final String... array) {
        final StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (final String s : array) {
            final String[] split = s.split(",");
            for (int length = split.length, j = 0; j < length; ++j) {
                final String trim = split[j].trim();
                if (!trim.isEmpty()) {
                    if (!first) {
                        sb.append(",");
                    }
                    sb.append(trim);
                }
                first = false;
            }
        }
        String tags;
        if (sb.length() > 0) {
            tags = sb.toString();
        }
        else {
            tags = null;
        }
        this.tags = tags;
    }

    public void sendBulk(final JsonArray jsonArray, final Callback callback) {
        // An empty batch returns at once and reports neither success nor failure to the callback.
        if (jsonArray.size() == 0) {
            return;
        }
        // The callback must be a LogglyMessageBufferedOutput$1. Any other type fails with
        // ClassCastException inside the handlers.
        this.service.logBulk(this.token, this.tags, new JsonObjectsNewLineSeparated(jsonArray)).enqueue(new retrofit2.Callback<LogglyResponse>() {
            @Override
            public void onResponse(Call<LogglyResponse> call, Response<LogglyResponse> response) {
                // Retrofit gives a null body for a non-2xx reply, so such a reply counts as
                // failure, like any status other than "ok".
                if (response != null && response.body() != null && "ok".equals(response.body().status)) {
                    // report success to the buffered output that sent these records
                    ((LogglyMessageBufferedOutput$1) callback).result.success();
                    return;
                }
                // report failure to the buffered output
                ((LogglyMessageBufferedOutput$1) callback).result.fail();
            }

            @Override
            public void onFailure(Call<LogglyResponse> call, Throwable t) {
                if (t != null) {
                    t.getMessage();
                }
                // report failure to the buffered output
                ((LogglyMessageBufferedOutput$1) callback).result.fail();
            }
        });
    }
}
