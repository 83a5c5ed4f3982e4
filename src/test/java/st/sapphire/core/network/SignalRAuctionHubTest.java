/*
 * Tests of the auction hub singleton against HubServer on a free loopback port, run in name order
 * because connection state persists in the shared INSTANCE and in the static server. setUp points
 * shop.hub.url at that port and registers a Recorder that turns each listener callback into a
 * string; tearDown unregisters it. Connection checks are posted to the main looper, so tests move
 * its virtual clock with idleFor while sleeping to let socket work on other threads progress.
 * test1 covers a failed first start, the periodic checks and commands queued before connecting;
 * later tests connect if needed and cover sending, pushed messages, and the disconnect and delayed
 * reconnect.
 */
package st.sapphire.core.network;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

import stubs.hub.HubServer;

/** The live auction hub against the stand-in hub (stubs.hub.HubServer) on a free loopback port. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the first test needs the hub not yet started; the others connect if needed
public class SignalRAuctionHubTest {
    /**
     * Chosen once per class so that every test and the hub URL use the same port.
     */
    private static final int PORT = freePort();
    /**
     * Static so that it outlives each test instance; test1 creates it, and connect() creates it if
     * it is still null.
     */
    private static HubServer server;
    /**
     * A copy-on-write list, because callbacks can add events from other threads while the test
     * thread reads the list.
     */
    private final Recorder heard = new Recorder();
    private final SignalRAuctionHub hub = SignalRAuctionHub.INSTANCE;

    @Before
    public void setUp() {
        System.setProperty("shop.hub.url", "http://127.0.0.1:" + PORT + "/hub");
        // The listener list is static, so each Recorder must be removed in tearDown, or recorders
        // from earlier tests would keep receiving events.
        SignalRAuctionHub.listeners.add(heard);
    }

    @After
    public void tearDown() {
        SignalRAuctionHub.listeners.remove(heard);
    }

    @Test
    public void test1_connectsCheckingEvery4sThenSendsQueuedCommandsInOrder() throws Exception {
        // Queued before any connection exists; both must reach the hub in this order once a
        // connection is made.
        hub.queueJoinGroups(1);
        hub.queueJoinGroups(2);
        // A plain socket holds the port, so the first start's negotiate request is accepted here
        // and answered with 503, which makes that start fail.
        try (ServerSocket unavailable = new ServerSocket(PORT, 1, InetAddress.getLoopbackAddress())) {
            hub.startHubConnection(); // no hub yet: this start fails
            unavailable.setSoTimeout(10000);
            try (Socket negotiate = unavailable.accept()) {
                // The request is read, up to 4096 bytes, before the 503 is written back.
                negotiate.getInputStream().read(new byte[4096]);
                negotiate.getOutputStream().write("HTTP/1.1 503 Unavailable\r\nContent-Length: 0\r\n\r\n".getBytes());
            }
        }
        // The hub server binds the same port only after the plain socket has been closed.
        server = new HubServer(PORT, new File("stubs/hub-data.json"));
        Thread.sleep(300);
        // Within 300 ms no client has connected, so the failed start is not retried before the
        // looper's connection check runs.
        assertEquals(0, server.clients());
        runChecksUntilConnected();
        assertEquals(1, server.clients());
        assertTrue(heard.events.contains("connected"));
        // The queued joins are flushed after connecting, in queue order; the strings are in the
        // form in which HubServer records what it received.
        await(() -> server.received().size() == 2);
        assertEquals(Arrays.asList("joinGroups_prevAuctionFlags[1]", "joinGroups_prevAuctionFlags[2]"), server.received());
    }

    @Test
    public void test2_joinGroupsReachesTheHub() throws Exception {
        connect();
        // With a live connection, a newly queued join reaches the hub without any further check.
        hub.queueJoinGroups(7);
        await(() -> server.received().contains("joinGroups_prevAuctionFlags[7]"));
    }

    @Test
    public void test3_eachPushedMessageReachesTheListeners() throws Exception {
        connect();
        heard.events.clear();
        // Each pushed message maps to one Recorder string, for example an auction list of two
        // entries becomes flags 2.
        server.push();
        List<String> pushed = Arrays.asList("chat 101 Anna: Is the ring available in size N?",
                "pending channels-overview 100-300", "flags 2", "live true");
        await(() -> heard.events.containsAll(pushed));
        // An isDRAuctionLive message carrying "no" arrives as onConnectionChanged(false), which is
        // recorded as live false.
        server.send("isDRAuctionLive", JsonParser.parseString("[\"no\"]").getAsJsonArray());
        await(() -> heard.events.contains("live false"));
    }

    @Test
    public void test4_closeNotifiesListenersThenReconnectsAfter5s() throws Exception {
        connect();
        heard.events.clear();
        server.closeClients();
        await(() -> server.clients() == 0);
        // Each round idles 50 ms of looper time and sleeps 50 ms, giving up to 5 s for the
        // disconnect callback.
        for (int i = 0; i < 100 && !heard.events.contains("disconnected"); i++) { // notified within 750 ms of the close
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(heard.events.contains("disconnected"));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4)); // under 5 s since the close: no reconnect yet
        Thread.sleep(300);
        assertEquals(0, server.clients());
        // This extra second brings looper time to 5 s after the close, which lets the reconnect
        // run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> server.clients() == 1);
    }

    private static void connect() throws Exception {
        if (server == null) server = new HubServer(PORT, new File("stubs/hub-data.json"));
        SignalRAuctionHub.INSTANCE.startHubConnection(); // schedules a check unless already connected
        runChecksUntilConnected();
    }

    /** Runs the 4 s connection checks: each one that finds the hub disconnected starts it and schedules the next. */
    private static void runChecksUntilConnected() throws InterruptedException {
        // The next scheduled task time is zero when nothing is pending, so the loop ends once a
        // check finds the hub connected and schedules no follow-up. At most 10 rounds run, which
        // is 40 s of looper time and 2 s of sleep.
        for (int i = 0; i < 10 && shadowOf(getMainLooper()).getNextScheduledTaskTime().toMillis() > 0; i++) {
            Thread.sleep(200);
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        }
        assertEquals(Duration.ZERO, shadowOf(getMainLooper()).getNextScheduledTaskTime());
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Real-time polling of up to 200 × 50 ms, about 10 s, with no looper idling, then an
        // assert on the condition.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) Thread.sleep(50);
        assertTrue(condition.getAsBoolean());
    }

    private static int freePort() {
        // Port 0 lets the system pick a free port; the socket is closed before the method returns,
        // so the number can be reused for the hub.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Only some callbacks record events; signal added, updated and removed are ignored, so no test
     * can observe them.
     */
    private static final class Recorder implements SignalRAuctionHub.AuctionHubListener {
        final List<String> events = new CopyOnWriteArrayList<>();

        @Override public void onAuctionListFlags(SignalRAuctionHub.AuctionListFlags flags) {
            events.add("flags " + flags.getAuctionList().size());
        }
        @Override public void onPendingSignal(SignalRAuctionHub.DefaultSignalRSignal signal) {
            // For example, cache key channels-overview with jitter bounds 100 and 300 becomes
            // "pending channels-overview 100-300".
            events.add("pending " + signal.getSignalRCacheKey() + " " + signal.getLowerJitterBound() + "-" + signal.getUpperJitterBound());
        }
        @Override public void onSignalUpdated(SignalRAuctionHub.SignalRSignal signal) {}
        @Override public void onSignalAdded(SignalRAuctionHub.SignalRSignal signal) {}
        @Override public void onSignalRemoved(SignalRAuctionHub.SignalRSignal signal) {}
        @Override public void onChatMessage(SignalRAuctionHub.AuctionChatMessage message) {
            events.add("chat " + message.getMessageID() + " " + message.getName() + ": " + message.getMessage());
        }
        @Override public void onConnected() {
            events.add("connected");
        }
        @Override public void onDisconnected() {
            events.add("disconnected");
        }
        @Override public void onConnectionChanged(boolean connected) {
            events.add("live " + connected);
        }
    }
}
