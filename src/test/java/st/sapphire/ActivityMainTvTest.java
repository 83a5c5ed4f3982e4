/*
 * Robolectric tests for ActivityMainTv, started with or without a JmChannel extra, with a local
 * MockWebServer answering its auction requests. They check that the channel's stream plays and
 * stops across pause and resume, and that the auction card appears and disappears through timer
 * refreshes. They also check that a missing channel sends the user to the splash screen, and that
 * the environment label shows only for the Dev setting. Each test queues one reply per expected
 * request, and tearDown destroys whichever controller the test last started.
 */
package st.sapphire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.preference.PreferenceManager;
import org.robolectric.RuntimeEnvironment;

import app.api.ApiClient;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import maintv.RefreshTimerTask;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

import st.sapphire.core.network.models.JmChannel;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTvTest {
    /**
     * An auction reply with data. The "{\"data\":null}" replies used elsewhere carry no auction.
     */
    private static final String AUCTION = "{\"data\":{\"auctionId\":\"A1\",\"productCode\":\"P1\",\"channelId\":2}}";
    private final MockWebServer server = new MockWebServer();
    private ActivityController<ActivityMainTv> controller;

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty("shop.api.url", server.url("/v2/api/").toString());
        ApiClient.INSTANCE.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("shop.api.url");
        // controller stays null if a test fails before starting the activity.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.shutdown();
    }

    private ActivityController<ActivityMainTv> start(boolean withChannel) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityMainTv.class);
        if (withChannel) {
            // The channel's stream URL is what the video view is expected to play.
            intent.putExtra("st.sapphire.ActivitySplash.kJmChannel", new JmChannel("Live", 2, true, Collections.emptyList(), "http://127.0.0.1:8099/live.m3u8"));
        }
        controller = Robolectric.buildActivity(ActivityMainTv.class, intent).setup();
        return controller;
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds, each advancing the looper clock by 50 ms and sleeping 20 ms. Unlike a
        // plain wait, this fails the test if the condition never holds.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void playsTheChannelsVideoAndStopsWhenPaused() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"data\":null}"));
        ActivityMainTv activity = start(true).get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowVideoView video = shadowOf(activity.viewBinding.getVideoView());
        assertEquals("http://127.0.0.1:8099/live.m3u8", video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // The error listener reports the playback error as handled by returning true.
        assertTrue(video.getOnErrorListener().onError(null, android.media.MediaPlayer.MEDIA_ERROR_UNKNOWN, 0));
        // Pausing stops playback and clears the view model's stream URL to an empty string, and
        // resuming starts playback again.
        controller.pause();
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
        assertEquals("", activity.viewModel.getStreamUrl().getValue());
        controller.resume();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void timerRefreshesTheAuctionAndTheCardComesAndGoes() throws Exception {
        // Two replies: the first makes the card visible, the second, fetched by the manual
        // refresh, hides it.
        server.enqueue(new MockResponse().setBody(AUCTION));
        server.enqueue(new MockResponse().setBody("{\"data\":null}"));
        ActivityMainTv activity = start(true).get();
        View card = activity.viewBinding.getCardLayout().getRoot();
        idleUntil(() -> card.getVisibility() == View.VISIBLE);
        assertEquals("/v2/api/Auctions/AuctionDataForChannel", server.takeRequest().getRequestUrl().encodedPath());
        // The refresh interval lies above 5000 ms and at most 6000 ms.
        assertTrue(activity.getRefreshIntervalMillis() > 5000 && activity.getRefreshIntervalMillis() <= 6000);
        // Runs the refresh task directly instead of waiting for the timer to fire.
        new RefreshTimerTask(activity).run();
        idleUntil(() -> card.getVisibility() == View.GONE);
        controller.pause();
        // Pausing cancels the refresh timer and clears its field to null.
        assertNull(activity.getRefreshTimer());
    }

    @Test
    public void withoutAChannelItOpensTheSplashAndFinishes() {
        server.enqueue(new MockResponse().setBody("{\"data\":null}"));
        ActivityMainTv activity = start(false).get();
        // With no channel extra, the activity starts the splash screen and finishes itself.
        assertEquals(ActivitySplashTv.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void environmentLabelShowsForDevOnly() {
        // One reply for each of the two activities this test starts.
        server.enqueue(new MockResponse().setBody("{\"data\":null}"));
        server.enqueue(new MockResponse().setBody("{\"data\":null}"));
        android.content.SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // commit writes synchronously, so the activity reads Dev when it starts.
        preferences.edit().putString("st.sapphire.preferences.apiEnvironment", "Dev").commit();
        android.widget.TextView label = start(true).get().viewBinding.getEnvironmentLabel();
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals("Test environment", label.getText().toString());
        // The first activity is destroyed before the second start replaces controller, so tearDown
        // only has the second one left to destroy.
        controller.pause().stop().destroy();
        preferences.edit().putString("st.sapphire.preferences.apiEnvironment", "Staging").commit();
        // Any setting other than Dev, such as Staging, leaves the label GONE.
        assertEquals(View.GONE, start(true).get().viewBinding.getEnvironmentLabel().getVisibility());
    }
}
