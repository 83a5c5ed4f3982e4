/*
 * Builds the app's one Retrofit stack and keeps each API service in static fields, so initialize
 * must run before any getter or field is used; until then they hold null. The base URL comes from
 * the environment name stored in default shared preferences unless a system property overrides it.
 * Every request passes through two shared SecurityInterceptor instances: the first adds platform
 * and key headers, and the second reports 401 answers to the static listener list. Retrofit
 * callbacks are posted to the Android main thread.
 */
package app.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.config.AppSettings;
import app.api.request.AuctionApi;
import app.api.request.AuthApi;
import app.api.request.BasketApi;
import app.api.request.OptionsApi;
import app.api.request.ProductApi;
import app.api.request.StudioMessageApi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    public static Retrofit retrofit;
    public static AuctionApi auctions;
    public static AuthApi auth;
    public static BasketApi basket;
    public static OptionsApi options;
    public static ProductApi products;
    public static StudioMessageApi studioMessages;
    public static final ApiClient INSTANCE = new ApiClient();
    /**
     * Receivers of onSecurityCheckFailed, called in list order on the thread running the request
     * that got the 401; the list is static and shared by all requests.
     */
    public static ArrayList<SecurityCheckListener> listeners = new ArrayList<>();

    public static final class SecurityInterceptor implements Interceptor {
        public static final SecurityInterceptor HEADER_INSTANCE = new SecurityInterceptor(0);
        public static final SecurityInterceptor SECURITY_INSTANCE = new SecurityInterceptor(1);
        /**
         * 0 selects header injection and 1 selects the 401 check; HEADER_INSTANCE and
         * SECURITY_INSTANCE hold these two values.
         */
        public final int kind;

        @Override
        public final Response intercept(Interceptor.Chain chain) throws IOException {
            if (kind != 0) {
                if (kind != 1) {
                    throw null;
                }
                // Passes the request on and tells the listeners when the server answers 401
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                // Rebuilds the request with its own method and body, so the call goes on
                // unchanged.
                builder.method(request.method(), request.body());
                Response response = chain.proceed(builder.build());
                // The response is still returned after the listeners run, so a 401 reaches
                // Retrofit as an ordinary error response.
                if (response.code() == 401) {
                    for (SecurityCheckListener listener : listeners) {
                        listener.onSecurityCheckFailed();
                    }
                }
                return response;
            }
            // Adds the client platform id and security key headers
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            // With the default id of 47 this sends the header value "47".
            String platformId = String.valueOf(EnvironmentConfig.clientPlatformId);
            builder.addHeader("ClientPlatformId", platformId);
            String securityKey = AppSettings.securityKey;
            // OkHttp's addHeader rejects a null value, so AppSettings.securityKey must be set
            // before the first request.
            builder.addHeader("SecurityKey", securityKey);
            return chain.proceed(builder.build());
        }

        public SecurityInterceptor(int kind) {
            this.kind = kind;
        }
    }

    public interface SecurityCheckListener {
        void onSecurityCheckFailed();
    }

    /**
     * Returns the proxy made by initialize, or null before it has run.
     */
    public final AuctionApi getAuctions() {
        return auctions;
    }

    public final AuthApi getAuth() {
        return auth;
    }

    public final BasketApi getBasket() {
        return basket;
    }

    public final void initialize(Context context) {
        String environment = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).getString("st.sapphire.preferences.apiEnvironment", EnvironmentConfig.Environment.Live.name());
        timber.log.Timber.d("getNetworkEnvironemtn = " + environment);
        // A null preference becomes "", and valueOf throws IllegalArgumentException for that or
        // any name outside Live, Staging and Dev; ordinals 0, 1 and 2 then pick the live, staging
        // or dev host.
        int ordinal = EnvironmentConfig.Environment.valueOf(environment == null ? "" : environment).ordinal();
        String baseUrl;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                baseUrl = "https://api.storefront-dev.example/v2/api/";
            } else {
                baseUrl = "https://api.storefront-staging.example/v2/api/";
            }
        } else {
            baseUrl = "https://api.storefront.example/v2/api/";
        }
        // A server on this machine (the stand-in server, a test's server) replaces the
        // environment's URL when the system property shop.api.url names it.
        String localUrl = System.getProperty("shop.api.url");
        if (localUrl != null) {
            baseUrl = localUrl;
        }

        // Gson that skips annotated fields in both directions
        Gson gson = new GsonBuilder().addDeserializationExclusionStrategy(new AnnotationExclusionStrategy()).addSerializationExclusionStrategy(new AnnotationExclusionStrategy()).create();

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Interceptors run in the order added, so the headers are in place before the 401 check
        // and before the logger, which therefore prints them.
        clientBuilder.addInterceptor(SecurityInterceptor.HEADER_INSTANCE);
        clientBuilder.addInterceptor(SecurityInterceptor.SECURITY_INSTANCE);
        // Only debuggable builds log full request and response bodies.
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            clientBuilder.addInterceptor(logging);
        }
        OkHttpClient client = clientBuilder.build();

        // Relative endpoint paths resolve against the base URL, which must end in /.
        retrofit = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create(gson)).client(client).callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post).build();

        // Each service proxy shares this one client, converter and base URL; calling initialize
        // again replaces them all.
        auctions = retrofit.create(AuctionApi.class);
        auth = retrofit.create(AuthApi.class);
        basket = retrofit.create(BasketApi.class);
        options = retrofit.create(OptionsApi.class);
        products = retrofit.create(ProductApi.class);
        studioMessages = retrofit.create(StudioMessageApi.class);
    }
}
