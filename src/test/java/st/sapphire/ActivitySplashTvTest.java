/*
 * Robolectric tests of the TV splash activity, run against a MockWebServer whose dispatcher
 * answers the channel list, options data and app options paths and returns 404 for any other path.
 * setUp points the shop.api.url system property at that server and initialises ApiClient
 * afterwards; tearDown clears the property and stops the server. Tests drive the main looper by
 * hand, switch connectivity through the ConnectivityManager shadow, and use idleUntil to wait for
 * replies that arrive off the main thread. Each test then checks one visible result: the spinner
 * tint, the no-network dialog, the started intent, the update dialog, a toast or the finishing
 * state.
 */
package st.sapphire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import app.api.ApiClient;

import java.time.Duration;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import st.sapphire.core.network.models.JmChannel;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTvTest {
    /**
     * JUnit creates a new instance for every test, so each test gets its own server, request count
     * and dispatcher.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Read by the dispatcher when a request arrives, so a test can replace it before building the
     * activity. The default minimum of 2150027 equals the build number shown in the developer
     * settings test, so no update dialog appears; the version test raises it to 2150028.
     */
    private String appOptions = "{\"errorCode\":0,\"errorMessage\":\"\",\"data\":{\"minimumAppVersion\":2150027}}";

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The encoded path has no query string, and endsWith ignores the /v2/api/ prefix,
                // so each branch matches whatever query the activity adds.
                String path = request.getRequestUrl().encodedPath();
                if (path.endsWith("/Auctions/ChannelList")) {
                    // Three channels in which only the first is not live; the player test expects
                    // channel 2, which is the first live entry in list order.
                    return new MockResponse().setBody("{\"errorCode\":0,\"errorMessage\":\"\",\"data\":["
                            + channel(1, "Replay", false) + "," + channel(2, "Live", true) + "," + channel(3, "Other", true) + "]}");
                }
                if (path.endsWith("/Options/OptionsData")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"errorMessage\":\"\",\"data\":{\"currencies\":[],\"deliveryCountries\":[]}}");
                }
                if (path.endsWith("/Options/AppOptions")) {
                    return new MockResponse().setBody(appOptions);
                }
                // Any path not listed above gets a 404 with an empty body.
                return new MockResponse().setResponseCode(404);
            }
        });
        // The server must be started before url() is called on the next line, because the URL
        // carries the bound port.
        server.start();
        System.setProperty("shop.api.url", server.url("/v2/api/").toString());
        // Initialised after the property is set, which is the order the tests rely on for requests
        // to reach this server.
        ApiClient.INSTANCE.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        // Cleared so that later test classes do not inherit a URL that points at a server that has
        // been shut down.
        System.clearProperty("shop.api.url");
        server.shutdown();
    }

    private static String channel(int id, String name, boolean live) {
        return "{\"name\":\"" + name + "\",\"channelId\":" + id + ",\"isLive\":" + live
                + ",\"chromeCastImages\":[],\"videoFeedGFX\":\"http://127.0.0.1/" + id + ".m3u8\"}";
    }

    /**
     * Runs up to 200 rounds, each idling the main looper and then sleeping 20 ms, so about 4 s of
     * real time. It then asserts the condition, so a timeout fails the test instead of letting it
     * pass silently.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Sets the default-network-active flag on the connectivity shadow, which is the flag the
     * no-network tests turn off and on.
     */
    private static void setNetwork(boolean active) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setDefaultNetworkActive(active);
    }

    @Test
    public void progressTintStepsThroughTheColoursAndStopsWhilePaused() {
        // With no network the splash stays on its spinner and makes no channel requests, so only
        // the tint timer changes the view.
        setNetwork(false);
        ActivityController<ActivitySplashTv> controller = Robolectric.buildActivity(ActivitySplashTv.class).setup();
        ActivitySplashTv activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, activity.progressColors.length);
        assertEquals(activity.progressColors[0], activity.progressHolder.progressBar.getIndeterminateTintList());
        // One 500 ms idle moves the tint exactly one step, from index 0 to index 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(activity.progressColors[1], activity.progressHolder.progressBar.getIndeterminateTintList());
        // After pause, 2000 ms of idle leaves the tint on colour 1, so the stepping stops while
        // the activity is paused.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(activity.progressColors[1], activity.progressHolder.progressBar.getIndeterminateTintList());
    }

    @Test
    public void noNetworkShowsOneDialogWhoseRetryChecksAgainAndQuitFinishes() throws Exception {
        setNetwork(false);
        ActivitySplashTv activity = Robolectric.buildActivity(ActivitySplashTv.class).setup().get();
        activity.checkConnectivity(activity);
        // The explicit check, made on top of the one run during setup, still leaves exactly one
        // shown dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Retry while still offline keeps the dialog showing. Deduplicating the shown dialogs
        // through a HashSet still gives one, so the same dialog is reused and no second dialog is
        // shown.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertEquals(1, new HashSet<>(ShadowDialog.getShownDialogs()).size());
        setNetwork(true);
        // Once the network is up, retry dismisses the dialog and loading starts. The wait for
        // three requests matches the three paths the dispatcher answers.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        idleUntil(() -> server.getRequestCount() >= 3);
        // The dialog is shown again only to reach its negative button, which must finish the
        // activity.
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNetworkTheLiveChannelGoesToThePlayer() throws Exception {
        ActivitySplashTv activity = Robolectric.buildActivity(ActivitySplashTv.class).setup().get();
        // The splash finishes itself once it has started the next activity, so finishing marks
        // that the navigation happened.
        idleUntil(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityMainTv.class.getName(), next.getComponent().getClassName());
        // Channel 2 is the first live channel in the reply; the Replay channel is skipped because
        // it is not live.
        JmChannel channel = next.getParcelableExtra("st.sapphire.ActivitySplash.kJmChannel");
        assertEquals(2, channel.getChannelId());
        // The options load also starts the options sync
        assertEquals(1, androidx.work.WorkManager.getInstance(activity).getWorkInfosForUniqueWork("FetchOptionsData").get().size());
    }

    @Test
    public void aMinimumVersionAboveTheAppsShowsTheUpdateDialogThatOpensTheStore() throws Exception {
        // One above the default, so the minimum required version is higher than the app's build.
        appOptions = "{\"errorCode\":0,\"errorMessage\":\"\",\"data\":{\"minimumAppVersion\":2150028}}";
        ActivitySplashTv activity = Robolectric.buildActivity(ActivitySplashTv.class).setup().get();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        String manufacturer = Build.MANUFACTURER;
        // The manufacturer is swapped through reflection so that the update button builds the
        // alternate store URI checked below. The finally block restores it, keeping the change out
        // of other tests.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Amazon");
        try {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", manufacturer);
        }
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("amzn://apps/android?p=com.jewellerymaker", store.getDataString());
        // The activity stays open behind the store intent rather than finishing.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aFailedVersionCallIsReportedAndTheSplashStays() throws Exception {
        // A body that is not JSON makes the version call fail; the failure is reported in a toast
        // with a fixed prefix, and the splash stays.
        appOptions = "not json";
        ActivitySplashTv activity = Robolectric.buildActivity(ActivitySplashTv.class).setup().get();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error checking version info: "));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pressingDEAndVShowsTheDevMenuToast() {
        // Offline, so that loading and dialogs do not affect the key handling.
        setNetwork(false);
        ActivitySplashTv activity = Robolectric.buildActivity(ActivitySplashTv.class).setup().get();
        activity.onKeyDown(KeyEvent.KEYCODE_V, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_V));
        activity.onKeyDown(KeyEvent.KEYCODE_D, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_D));
        // The pause and resume fall inside the key sequence. No toast appears after E, and the
        // dev-menu toast appears only once the final D and V are pressed.
        activity.onPause();
        activity.onResume();
        activity.onKeyDown(KeyEvent.KEYCODE_E, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_E));
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        activity.onKeyDown(KeyEvent.KEYCODE_D, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_D));
        activity.onKeyDown(KeyEvent.KEYCODE_V, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_V));
        assertEquals("Dev menu enabled", ShadowToast.getTextOfLatestToast());
    }
}
