/*
 * Runs FetchOptionsDataWorker against a MockWebServer that serves one options reply. It checks
 * that the worker requests the options endpoint and that the cached currencies and delivery
 * countries become those of the reply. The Room cache is seeded with stale rows first, and the
 * results are read through the DAO's LiveData, polled until the expected count appears.
 */
package st.sapphire.core.workers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.api.ApiClient;
import app.api.model.ApiCurrency;
import app.api.model.ApiDeliveryCountry;
import app.data.currency.CurrencyCountryDao;
import app.data.currency.DatabaseHolder;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FetchOptionsDataWorkerTest {
    /**
     * Each test instance has its own server; tearDown shuts it and clears the API-url property, so
     * later tests don't reach a closed port.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        System.clearProperty("shop.api.url");
        server.shutdown();
    }

    /** Polls the main looper until the cached list has the given length. */
    static <T> T[] await(LiveData<T[]> data, int length) throws InterruptedException {
        // Room only runs a LiveData query while it has an active observer, so without this
        // getValue would stay null; the observer is never removed.
        data.observeForever(value -> { });
        // Tries up to 300 times at 20 ms, about 6 s, running posted main-looper tasks each time;
        // if the length never matches, it returns whatever value is cached and leaves the failure
        // to the caller.
        for (int i = 0; i < 300 && (data.getValue() == null || data.getValue().length != length); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return data.getValue();
    }

    @Test
    public void syncReplacesCachedCurrenciesAndCountries() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CurrencyCountryDao dao = DatabaseHolder.factory.get(app).getCoreDao();
        // A stale cache (the database outlives each test): a country with an id that the reply
        // repeats, and a currency it drops.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.deleteDeliveryCountries(c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.deleteCurrencies(c));
        // The stale country uses id 49, which the reply repeats, and the stale currency's id 9 is
        // missing from the reply, so a merge and a full replace give different results.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insertDeliveryCountries(new ApiDeliveryCountry[]{new ApiDeliveryCountry("Old", 49, true, 0)}, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insertCurrencies(new ApiCurrency[]{new ApiCurrency(9, "978", "EUR", "€", "€", 0)}, c));
        server.enqueue(new MockResponse().setBody("{\"errorCode\":0,\"errorMessage\":\"\",\"data\":{"
                + "\"currencies\":[{\"id\":1,\"unCode\":\"826\",\"alphaCode\":\"GBP\",\"displaySymbol\":\"£\",\"customerDisplaySymbol\":\"£\"},"
                + "{\"id\":2,\"unCode\":\"840\",\"alphaCode\":\"USD\",\"displaySymbol\":\"$\",\"customerDisplaySymbol\":\"US$\"}],"
                + "\"deliveryCountries\":[{\"countryName\":\"United Kingdom\",\"countryId\":49,\"enabled\":true}]}}"));
        server.start();
        // The property must be set, after start() picks a port, before initialize, so that the
        // client sends its requests to the mock server.
        System.setProperty("shop.api.url", server.url("/v2/api/").toString());
        ApiClient.INSTANCE.initialize(app);

        FetchOptionsDataWorker.start(app);

        // The stale cache holds one currency, so a count of 2 means the reply has replaced it
        // rather than been merged with it.
        ApiCurrency[] currencies = await(dao.getCurrencies(), 2);
        // takeRequest gives null after 5 s without a request, and getPath would then throw.
        assertEquals("/v2/api/Options/OptionsData?langCulture=en-GB", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        assertEquals("GBP", currencies[0].alphaCode);
        assertEquals("US$", currencies[1].customerDisplaySymbol);
        // A count of 1 holds both before and after the sync, so only the name check shows that the
        // stale row was replaced.
        ApiDeliveryCountry[] countries = await(dao.getDeliveryCountries(), 1);
        assertEquals("United Kingdom", countries[0].countryName);
    }
}
