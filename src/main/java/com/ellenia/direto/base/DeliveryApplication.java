/*
 * Application subclass that wires up app-wide services. On the main thread, onCreate sets the
 * static instance, builds and injects the Dagger component, plants the logging trees, then starts
 * remote config, notification channels and analytics. Networking is built lazily in layers:
 * getWebservices builds Retrofit on top of getOkHttpClient, which chains the cache interceptor and
 * a per-request header interceptor. The base URL is read once, when Retrofit is first built, and
 * the Room database is likewise created on the first getDatabase call. Static and public fields
 * such as instance, firebaseAnalytics, categories and remoteConfig are shared with the rest of the
 * app and stay null until onCreate or the matching setter has run.
 */
package com.ellenia.direto.base;

import android.app.Application;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.support.multidex.MultiDex;
import android.support.v7.app.ResourcesFlusher;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.components.AppComponent;
import com.ellenia.direto.components.DaggerAppComponent;
import com.ellenia.direto.core.BuildTypeConfig;
import com.ellenia.direto.loggly.BufferedLogglyTree;
import com.ellenia.direto.model.entity.Category;
import com.ellenia.direto.model.remote.RemoteConfig;
import com.ellenia.direto.model.wrapper.GenericResponse;
import com.ellenia.direto.repositories.AppConfigRepository;
import com.ellenia.direto.services.NotificationService;
import com.ellenia.direto.utils.CacheInterceptor;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.GsonBuilder;

import io.fabric.sdk.android.Fabric;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import timber.log.Timber;

public class DeliveryApplication extends Application {
    /**
     * Set only in onCreate when it runs on the main looper; null before that.
     */
    public static DeliveryApplication instance;

    private AppDatabase database;
    private OkHttpClient okHttpClient;
    private Webservices webservices;

    private String baseUrl;

    public AppComponent appComponent;

    /**
     * In-memory list shared across screens; stays null until setCategories is called.
     */
    public List<Category> categories;

    public static FirebaseAnalytics firebaseAnalytics;

    public Observable<FirebaseRemoteConfig> remoteConfig;

    /**
     * When true, isPlayServicesAvailable reports success without asking Google Play services.
     */
    public boolean playServicesOverride;

    public DeliveryApplication() {
        new AppConfigRepository();
    }

    public static DeliveryApplication getInstance() {
        return instance;
    }

    public static FirebaseAnalytics firebaseAnalytics() {
        return firebaseAnalytics;
    }

    public final Interceptor createHeadersInterceptor(AppPreferences appPreferences) {
        // Headers are computed inside the lambda, so each request reads the current token and
        // version. A token saved after the client was built still goes out on the next call.
        return chain -> {
            Request.Builder builder = chain.request().newBuilder();

            final String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            builder.header("X-Android-Id", androidId);

            // If the package lookup fails, the request still proceeds, only without the User-Agent
            // and X-App-Version headers.
            try {
                final String appVersionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                String appUserAgent = "okhttp android-" + ResourcesFlusher.firstNotEmpty(new String[]{Build.VERSION.RELEASE}) + " "
                        + ResourcesFlusher.firstNotEmpty(new String[]{"com.ellenia.sampleStore0"}) + "-" + appVersionName;

                builder.header("User-Agent", appUserAgent);
                builder.header("X-App-Version", appVersionName);
            } catch (PackageManager.NameNotFoundException e) {
                Timber.e(e, "error trying to get app version");
            }

            // An empty or missing token means no X-User-Token header, so anonymous requests carry
            // only the device and app headers.
            final String userToken = appPreferences.getString("token", "");
            if (userToken != null && !userToken.isEmpty()) builder.header("X-User-Token", userToken);

            return chain.proceed(builder.build());
        };
    }

    public void installMultiDex() {
        MultiDex.install(this);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate, so classes in secondary dex files can load
        // during startup.
        installMultiDex();
    }

    public String getBaseUrl() {
        if (this.baseUrl == null) this.baseUrl = BuildTypeConfig.getApiUrl();
        return this.baseUrl;
    }

    /**
     * Points the app at another server (the stand-in); takes effect when set before the first
     * request.
     */
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public OkHttpClient getOkHttpClient() {
        // Built once and then reused, so every caller shares the same disk cache and connection
        // pool.
        if (okHttpClient == null) {
            long cacheSize = 20 * 1024 * 1024; // 20 MiB
            Cache cache = new Cache(this.getCacheDir(), cacheSize);

            CacheInterceptor cacheInterceptor = new CacheInterceptor();

            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            // Writes get ten times the connect and read timeout (600 s against 60 s).
            builder.cache(cache)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(600, TimeUnit.SECONDS)
                    .interceptors().add(cacheInterceptor);

            // Added after the cache interceptor, so it runs second among the application
            // interceptors.
            builder.interceptors().add(createHeadersInterceptor(AppPreferences.getInstance()));
            // The same CacheInterceptor runs twice: once as an application interceptor and once as
            // a network interceptor on traffic to and from the server.
            builder.networkInterceptors().add(cacheInterceptor);
            okHttpClient = builder.build();
        }

        return okHttpClient;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public AppDatabase getDatabase() {
        if (this.database == null) this.database = createDatabase();
        return database;
    }

    public Observable<FirebaseRemoteConfig> getRemoteConfig() {
        return remoteConfig;
    }

    public String getAppScheme() {
        return this.getApplicationContext().getResources().getString(R.string.app_scheme);
    }

    public Webservices getWebservices() {
        // Cached after the first build, so the base URL and client used at that point stay fixed
        // for the life of the process.
        if (webservices == null) {
            Retrofit.Builder builder = new Retrofit.Builder();

            builder.baseUrl(this.getBaseUrl());
            builder.client(this.getOkHttpClient());

            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.disableHtmlEscaping();
            gsonBuilder.registerTypeAdapterFactory(DeliveryAdapterFactory.create());
            // Dates are read and written as ISO-style timestamps with a numeric zone offset, where
            // the pattern's Z yields, for example, +0000 for UTC.
            gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            builder.addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()));

            builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
            // With eager validation off, a bad Webservices method signature fails only when that
            // method is first called, not here.
            builder.validateEagerly(false);

            this.webservices = builder.build().create(Webservices.class);
        }
        return webservices;
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }

    public final void initRemoteConfig() {
        remoteConfig = new RemoteConfig().observeOnMainThread();
    }

    public boolean isPlayServicesAvailable() {
        // A true override skips the GoogleApiAvailability check entirely.
        if (playServicesOverride) return true;
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS;
    }

    @Override
    public void onCreate() {
        // Full initialisation runs only when onCreate is on the main thread; otherwise only the
        // framework's onCreate runs.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            instance = this;
            // The component is created and injected before super.onCreate, so injected fields are
            // ready for anything the framework triggers next.
            appComponent = DaggerAppComponent.create();

            ((DaggerAppComponent) appComponent).injectDeliveryApplication(this);

            super.onCreate();

            // Tags log lines with the simple class name and the line number.
            Timber.plant(new Timber.DebugTree() {
                @Override
                public String createStackElementTag(StackTraceElement element) {
                    String className = element.getClassName();
                    Matcher matcher = Pattern.compile("(\\$\\d+)+$").matcher(className);
                    if (matcher.find()) {
                        className = matcher.replaceAll("");
                    }
                    return new StringBuilder()
                            .append(className.substring(className.lastIndexOf('.') + 1))
                            .append(":")
                            .append(element.getLineNumber())
                            .toString();
                }
            });

            // Fabric is initialised before the tree below, which forwards log calls to
            // Fabric.getLogger().
            Fabric.with(this, new Crashlytics());

            Timber.plant(new Timber.Tree() {
                @Override
                public void log(int priority, String tag, String message, Throwable t) {
                    // Only WARN and ERROR reach Crashlytics; this tree drops lower priorities.
                    if (priority == Log.WARN || priority == Log.ERROR) {
                        if (priority == Log.ERROR) {
                            // An error with a throwable is sent as an exception unless it is a
                            // common connectivity failure (unknown host, socket, SSL or timeout),
                            // which would otherwise flood crash reports.
                            if (t != null &&
                                    !(t instanceof UnknownHostException) &&
                                    !(t instanceof SocketException) &&
                                    !(t instanceof SSLException) &&
                                    !(t instanceof SocketTimeoutException)) {

                                Fabric.getLogger().e(tag, message, t);
                            }
                        }

                        // Every WARN or ERROR message is also sent as a log line, without its
                        // throwable.
                        Fabric.getLogger().c(tag, message, null);
                    }
                }
            });

            Timber.plant(new BufferedLogglyTree(this, "LOGGLY_TOKEN_PLACEHOLDER"));

            // Until this runs, remoteConfig and getRemoteConfig return null.
            initRemoteConfig();
            NotificationService.Companion.createNotificationChannels(this);

            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        } else {
            super.onCreate();
        }
    }

    /**
     * Sends the brand, the saved store id (0 if none is saved) and the push token, with threading
     * from DefaultSchedulers. The returned Subscription lets the caller unsubscribe before the
     * response arrives.
     */
    public Subscription registerPushToken2(String token, Subscriber<GenericResponse> callback) {
        return getWebservices().registerPushToken(getString(R.string.BRAND), String.valueOf(AppPreferences.getInstance().getLong("store_id", 0L)), token)
                .compose(DefaultSchedulers.create())
                .subscribe(callback);
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public AppDatabase createDatabase() {
        RoomDatabase.Builder<AppDatabase> databaseBuilder = Room.databaseBuilder(this, AppDatabase.class, "main");
        // When the schema version changes and no migration exists, Room drops and recreates the
        // "main" database, so stored rows are lost instead of the app crashing.
        databaseBuilder.fallbackToDestructiveMigration();

        return databaseBuilder.build();
    }
}
