/*
 * Robolectric tests for the API client. They check that application start leaves the client and
 * AppSettings initialised, that requests carry the platform and security-key headers, and that a
 * 401 reaches a started AuthorizedActivity, which leaves the listener list once stopped. They also
 * check that the stored environment picks the base URL and that the response converter skips
 * tagged fields. The shop.api.url system property points the client at a MockWebServer.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.preference.PreferenceManager;
import org.robolectric.RuntimeEnvironment;

import app.api.model.ApiCurrency;
import app.config.AppSettings;

import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import st.sapphire.JmApplicationTv;
import st.sapphire.core.AuthorizedActivity;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    /**
     * Counts onSecurityCheckFailed calls so the test can check that the single 401 produced
     * exactly one callback.
     */
    public static class SecuredActivity extends AuthorizedActivity {
        int failures;

        @Override
        public void onSecurityCheckFailed() {
            failures++;
        }
    }

    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // Clearing the property keeps one test's mock server URL out of the next initialize.
        System.clearProperty("shop.api.url");
        server.shutdown();
    }

    @Test
    public void appStartInitialisesClientAndSettings() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof JmApplicationTv);
        assertTrue(ApiClient.auctions != null && ApiClient.options != null);
        assertEquals("https://api.storefront.example/v2/api/", ApiClient.retrofit.baseUrl().toString());
        assertEquals(23, AppSettings.languageId);
    }

    @Test
    public void requestsCarryHeadersAnd401TellsStartedActivities() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(401));
        server.start();
        // Set before initialize, so the client it rebuilds sends requests to the mock server under
        // /v2/api/.
        System.setProperty("shop.api.url", server.url("/v2/api/").toString());
        Application app = RuntimeEnvironment.getApplication();
        ApiClient.INSTANCE.initialize(app);
        AppSettings.securityKey = "key-1";
        // setup brings the activity up so that it is registered and receives the 401 raised below.
        ActivityController<SecuredActivity> controller = Robolectric.buildActivity(SecuredActivity.class).setup();

        // execute is synchronous, so the 401 has been handled before the assertions run.
        ApiClient.options.getAppOptions(29).execute();

        RecordedRequest request = server.takeRequest();
        assertEquals("/v2/api/Options/AppOptions?osVersion=29", request.getPath());
        assertEquals("47", request.getHeader("ClientPlatformId"));
        assertEquals("key-1", request.getHeader("SecurityKey"));
        assertEquals(1, controller.get().failures);
        controller.stop();
        // After stop the activity must no longer be in ApiClient.listeners, so later 401s do not
        // reach it.
        assertTrue(!ApiClient.listeners.contains(controller.get()));
    }

    @Test
    public void baseUrlFollowsStoredEnvironment() {
        Application app = RuntimeEnvironment.getApplication();
        // initialize reads the environment stored under this key and chooses the base URL to
        // match.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("st.sapphire.preferences.apiEnvironment", "Dev").commit();
        ApiClient.INSTANCE.initialize(app);
        assertEquals("https://api.storefront-dev.example/v2/api/", ApiClient.retrofit.baseUrl().toString());
    }

    @Test
    public void gsonSkipsTaggedFields() throws Exception {
        ApiClient.INSTANCE.initialize(RuntimeEnvironment.getApplication());
        // rowId is present in the JSON but reads back as 0, the int default, which shows the
        // converter leaves that field out; id maps onto currencyId.
        ApiCurrency currency = ApiClient.retrofit.<ApiCurrency>responseBodyConverter(ApiCurrency.class, new Annotation[0])
                .convert(ResponseBody.create("{\"id\":2,\"alphaCode\":\"USD\",\"rowId\":9}", MediaType.get("application/json")));
        assertEquals(2, currency.currencyId);
        assertEquals("USD", currency.alphaCode);
        assertEquals(0, currency.rowId);
    }
}
