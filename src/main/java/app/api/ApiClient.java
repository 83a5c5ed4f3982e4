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

import i.c.c.d0.o_2;
import i.c.c.y;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import n.a0;
import n.d0;
import n.h0;
import n.w;

import q.b0;
import q.t;
import q.x;

/**
 * Holds the Retrofit instance and the service proxies in static fields. They are null until
 * initialize runs, and every call to initialize replaces all of them.
 */
public final class ApiClient {
    public static b0 retrofit;
    public static AuctionApi auctions;
    public static AuthApi auth;
    public static BasketApi basket;
    public static OptionsApi options;
    public static ProductApi products;
    public static StudioMessageApi audioMessages;
    public static final ApiClient INSTANCE = new ApiClient();
    /**
     * Each listener is called once for every response with status 401, in the order the listeners
     * were added.
     */
    public static ArrayList<SecurityCheckListener> listeners = new ArrayList<>();

    /**
     * kind 0 adds the headers and kind 1 watches for 401. The client gets the header instance
     * first, so the 401 check runs on requests that already carry both headers.
     */
    public static final class SecurityInterceptor implements n.x {
        public static final SecurityInterceptor HEADER_INSTANCE = new SecurityInterceptor(0);
        public static final SecurityInterceptor SECURITY_INSTANCE = new SecurityInterceptor(1);
        public final int kind;

        @Override
        public final h0 a(n.x.a chain) {
            if (kind != 0) {
                if (kind != 1) {
                    throw null;
                }
                // Passes the request on and tells the listeners when the server answers 401
                n.o0.h.f_2 realChain = (n.o0.h.f_2) chain;
                d0 request = realChain.e;
                d0.a builder = new d0.a(request);
                builder.d(request.b, request.d);
                h0 response = realChain.b(builder.a(), realChain.b, realChain.c);
                // The response still goes back to the caller after the listeners run, so a 401
                // does not become an exception here.
                if (response.o == 401) {
                    for (SecurityCheckListener listener : listeners) {
                        listener.onSecurityCheckFailed();
                    }
                }
                return response;
            }
            // Adds the client platform id and security key headers
            n.o0.h.f_2 realChain = (n.o0.h.f_2) chain;
            d0 request = realChain.e;
            d0.a builder = new d0.a(request);
            String platformId = String.valueOf(EnvironmentConfig.clientPlatformId);
            builder.c.a("ClientPlatformId", platformId);
            String securityKey = AppSettings.securityKey;
            builder.c.a("SecurityKey", securityKey);
            return realChain.b(builder.a(), realChain.b, realChain.c);
        }

        public SecurityInterceptor(int kind) {
            this.kind = kind;
        }
    }

    public interface SecurityCheckListener {
        void onSecurityCheckFailed();
    }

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
        // The preference holds an Environment name and falls back to Live when unset. A stored
        // name that matches no constant makes valueOf throw.
        String environment = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).getString("st.sapphire.preferences.apiEnvironment", EnvironmentConfig.Environment.Live.name());
        timber.log.Timber.d("getNetworkEnvironemtn = " + environment);
        int ordinal = EnvironmentConfig.Environment.valueOf(environment == null ? "" : environment).ordinal();
        String baseUrl;
        // Ordinal 0 is Live, 1 is Staging and 2 is Dev, so reordering the enum changes which URL
        // each stored name gets.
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

        // Gson that skips annotated fields in both directions
        o_2 excluder = o_2.o.f(new AnnotationExclusionStrategy(), false, true).f(new AnnotationExclusionStrategy(), true, false);
        HashMap instanceCreators = new HashMap<>();
        ArrayList<i.c.c.b0> factories = new ArrayList<>();
        ArrayList<i.c.c.b0> hierarchyFactories = new ArrayList<>();
        // Both factory lists are empty, so allFactories stays empty. The reversals keep the rule
        // that later registrations are tried first.
        ArrayList<i.c.c.b0> allFactories = new ArrayList<>(factories.size() + hierarchyFactories.size() + 3);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList<i.c.c.b0> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        i.c.c.j_2 gson = new i.c.c.j_2(excluder, i.c.c.c.IDENTITY, instanceCreators, false, false, false, true, false, false, false, y.DEFAULT, null, 2, 2, factories, hierarchyFactories, allFactories);

        x platform = x.c;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        w.a urlBuilder = new w.a();
        urlBuilder.c(null, baseUrl);
        w httpUrl = urlBuilder.a();
        List<String> pathSegments = httpUrl.f;
        // Relative endpoint paths resolve against the base URL, and without a trailing slash its
        // last segment would be dropped. A trailing slash leaves an empty last path segment, which
        // is what this checks.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        converterFactories.add(new q.g0.a.a(gson));

        a0.b clientBuilder = new a0.b();
        clientBuilder.e.add(SecurityInterceptor.HEADER_INSTANCE);
        clientBuilder.e.add(SecurityInterceptor.SECURITY_INSTANCE);
        // Body logging runs only in debuggable builds because it writes whole requests and
        // responses, including the SecurityKey header, to the log.
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            n.p0.a logging = new n.p0.a();
            logging.c = n.p0.a.a_2.BODY;
            clientBuilder.e.add(logging);
        }
        a0 client = new a0(clientBuilder);

        Executor executor = platform.a();
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        q.i_2 defaultAdapterFactory = new q.i_2(executor);
        // When platform.a is set, q.g_2.a is tried before the executor-based default factory.
        adapterFactories.addAll(platform.a ? Arrays.asList(new q.e.a[]{q.g_2.a, defaultAdapterFactory}) : Collections.singletonList(defaultAdapterFactory));
        ArrayList converters = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
        // Retrofit uses the first converter that accepts a type, so q.c is tried before Gson and
        // the platform converter comes last.
        converters.add(new q.c());
        converters.addAll(converterFactories);
        converters.addAll(platform.a ? Collections.singletonList(t.a) : Collections.emptyList());
        List unmodifiableConverters = Collections.unmodifiableList(converters);
        List unmodifiableAdapterFactories = Collections.unmodifiableList(adapterFactories);
        b0 builtRetrofit = new b0(client, httpUrl, unmodifiableConverters, unmodifiableAdapterFactories, executor, false);
        retrofit = builtRetrofit;

        // Each proxy is built from the new instance, so callers must read them after initialize.
        auctions = (AuctionApi) builtRetrofit.b(AuctionApi.class);
        auth = (AuthApi) retrofit.b(AuthApi.class);
        basket = (BasketApi) retrofit.b(BasketApi.class);
        options = (OptionsApi) retrofit.b(OptionsApi.class);
        products = (ProductApi) retrofit.b(ProductApi.class);
        audioMessages = (StudioMessageApi) retrofit.b(StudioMessageApi.class);
    }
}
