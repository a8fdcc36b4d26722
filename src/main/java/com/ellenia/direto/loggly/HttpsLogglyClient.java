package com.ellenia.direto.loggly;

import com.cookpad.puree.outputs.PureeBufferedOutput$4;
import com.cookpad.puree.storage.PureeSQLiteStorage;
import com.cookpad.puree.storage.PureeStorage;
import com.cookpad.puree.storage.Records;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.Utils;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpsLogglyClient implements ILogglyClient{
    public final ILogglyRestService service;
    public final String token;
    public String tags;

    /**
     * A null or empty token throws IllegalArgumentException before any client is built.
     */
    public HttpsLogglyClient(final String token) {
        if (token == null || token.isEmpty()) {
            throw new IllegalArgumentException("token cannot be empty");
        }
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.x = Util.a("timeout", 1L, TimeUnit.MINUTES);
        httpClient.y = Util.a("timeout", 1L, TimeUnit.MINUTES);
        httpClient.z = Util.a("timeout", 2L, TimeUnit.MINUTES);

        final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.a("https://logs-01.loggly.com/");
        // This factory returns the newline converter whatever type it is asked about.
        Converter.Factory converterFactory = new Converter.Factory() {
            @Override
            public Converter<JsonObjectsNewLineSeparated, RequestBody> a(Type type, Annotation[] parameterAnnotations,
                    Annotation[] methodAnnotations, Retrofit retrofit) {
                return new JsonObjectsNewLineSeparated.Converter();
            }
        };
        List<Converter.Factory> converterFactories = retrofitBuilder.d;
        Utils.a(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        GsonConverterFactory gsonConverterFactory = GsonConverterFactory.a(new Gson());
        // The Gson factory is added after the custom one, so it comes second in the factory list.
        List<Converter.Factory> gsonConverterFactories = retrofitBuilder.d;
        Utils.a(gsonConverterFactory, "factory == null");
        gsonConverterFactories.add(gsonConverterFactory);
        retrofitBuilder.a(new OkHttpClient(httpClient));

        final Retrofit retrofit = retrofitBuilder.a();
        this.token = token;
        this.service = retrofit.a(ILogglyRestService.class);
    }

    /**
     * Splits each argument on commas, trims the parts and joins the non-empty ones with single
     * commas, so ("android", " a , b") gives "android,a,b".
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
        // When no tag survives, tags is left null rather than set to an empty string.
        if (sb.length() > 0) {
            tags = sb.toString();
        }
        else {
            tags = null;
        }
        this.tags = tags;
    }

    /**
     * An empty batch returns at once: no request is sent and the callback is never called.
     */
    public void sendBulk(final JsonArray jsonArray, final Callback callback) {
        if (jsonArray.a.size() == 0) {
            return;
        }
        // The callback must be a LogglyMessageBufferedOutput$1 whose result is a
        // PureeBufferedOutput$4. Any other type fails with ClassCastException inside the handlers.
        this.service.logBulk(this.token, this.tags, new JsonObjectsNewLineSeparated(jsonArray)).a(new retrofit2.Callback<LogglyResponse>() {
            @Override
            public void a(Call<LogglyResponse> call, Response<LogglyResponse> response) {
                // Only a non-null LogglyResponse with status "ok" takes the success path. Any
                // other reply reports failure.
                if (response != null && response.b != null && "ok".equals(((LogglyResponse) response.b).status)) {
                    // report success to the buffered output that sent these records
                    PureeBufferedOutput$4 asyncResult = (PureeBufferedOutput$4) ((LogglyMessageBufferedOutput$1) callback).result;
                    asyncResult.b.d.a();
                    PureeStorage storage = asyncResult.b.b_3;
                    Records records = asyncResult.a;
                    ((PureeSQLiteStorage) storage).a(records);
                    ((PureeSQLiteStorage) asyncResult.b.b_3).a();
                    return;
                }
                // report failure to the buffered output
                PureeBufferedOutput$4 asyncResult = (PureeBufferedOutput$4) ((LogglyMessageBufferedOutput$1) callback).result;
                asyncResult.b.d.b();
                ((PureeSQLiteStorage) asyncResult.b.b_3).a();
            }

            // Transport errors take the same failure path as a reply whose status is not "ok".
            @Override
            public void a(Call<LogglyResponse> call, Throwable t) {
                if (t != null) {
                    t.getMessage();
                }
                // report failure to the buffered output
                PureeBufferedOutput$4 asyncResult = (PureeBufferedOutput$4) ((LogglyMessageBufferedOutput$1) callback).result;
                asyncResult.b.d.b();
                ((PureeSQLiteStorage) asyncResult.b.b_3).a();
            }
        });
    }
}
