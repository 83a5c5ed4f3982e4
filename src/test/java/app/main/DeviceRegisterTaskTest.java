/*
 * Checks that starting the application posts the device details to the register endpoint exactly
 * once. The mock server and the API URL property are prepared in BeforeClass, ahead of the test,
 * and the manufacturer, model and os in the request body are compared with Build.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Build;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceRegisterTaskTest {
    private static MockWebServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new MockWebServer();
        // A single success reply is queued, so only one request is answered.
        server.enqueue(new MockResponse().setBody("{\"errorCode\":0,\"errorMessage\":\"\"}"));
        server.start();
        // Set before the application starts, so the API client it builds talks to this server.
        System.setProperty("shop.api.url", server.url("/v2/api/").toString());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        System.clearProperty("shop.api.url");
        server.shutdown();
    }

    @Test
    public void startingTheAppRegistersTheDeviceOnce() throws Exception {
        // The registration may arrive after the test begins, so the wait allows up to ten seconds.
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertEquals("/v2/api/Auth/RegisterDeviceDetails", request.getPath());
        JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        assertEquals(Build.MANUFACTURER, body.get("manufacturer").getAsString());
        assertEquals(Build.MODEL, body.get("model").getAsString());
        // os is Android_ followed by the SDK level, for example Android_29 on API 29.
        assertEquals("Android_" + Build.VERSION.SDK_INT, body.get("os").getAsString());
        // No second request within half a second is taken to mean the device registered only once.
        assertNull(server.takeRequest(500, TimeUnit.MILLISECONDS));
    }
}
