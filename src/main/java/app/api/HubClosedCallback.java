/*
 * Reacts to a closed SignalR hub connection by telling listeners of the disconnect after a short
 * random delay and, when a connection is still wanted, scheduling one reconnect attempt. Both
 * actions run on the main looper through the two shared ReconnectTask instances. The reconnect
 * handler is kept in SignalRAuctionHub.reconnectHandler, so each new close cancels the previous
 * pending attempt.
 */
package app.api;

import android.os.Handler;
import android.os.Looper;

import com.microsoft.signalr.OnClosedCallback;

import java.util.Collections;
import java.util.List;

import st.sapphire.core.network.SignalRAuctionHub;

public final class HubClosedCallback implements OnClosedCallback {
    public static final HubClosedCallback INSTANCE = new HubClosedCallback();

    public static final class ReconnectTask implements Runnable {
        public static final ReconnectTask NOTIFY_INSTANCE = new ReconnectTask(0);
        public static final ReconnectTask RECONNECT_INSTANCE = new ReconnectTask(1);
        /**
         * 0 notifies listeners of the disconnect, and 1 asks the hub to reconnect.
         */
        public final int kind;

        @Override
        public final void run() {
            if (kind != 0) {
                if (kind != 1) {
                    throw null;
                }
                SignalRAuctionHub.INSTANCE.reconnect();
                return;
            }
            for (SignalRAuctionHub.AuctionHubListener listener : SignalRAuctionHub.listeners) {
                listener.onDisconnected();
            }
        }

        public ReconnectTask(int kind) {
            this.kind = kind;
        }
    }

    @Override
    public final void invoke(Exception exc) {
        timber.log.Timber.v("poll hubConnection.onClosed: " + (exc != null ? exc.getLocalizedMessage() : null));
        // Notifies the listeners after a random delay between 0 and 750 ms
        Handler handler = new Handler(Looper.getMainLooper());
        // IntRange is inclusive, so shuffling and taking the first element picks one of 751
        // equally likely delays.
        kotlin.ranges.IntRange delayRange = new kotlin.ranges.IntRange(0, 750);
        List delays = kotlin.collections.CollectionsKt.toMutableList(delayRange);
        Collections.shuffle(delays);
        handler.postDelayed(ReconnectTask.NOTIFY_INSTANCE, ((Number) kotlin.collections.CollectionsKt.first(delays)).intValue());
        // Schedules a reconnect in 5 seconds when a connection was requested
        if (SignalRAuctionHub.connectionRequested) {
            Handler previousHandler = SignalRAuctionHub.reconnectHandler;
            if (previousHandler != null) {
                // Clearing every callback of the old handler leaves at most one reconnect pending,
                // even when closes arrive less than 5 seconds apart.
                previousHandler.removeCallbacksAndMessages(null);
            }
            (SignalRAuctionHub.reconnectHandler = new Handler(Looper.getMainLooper())).postDelayed(ReconnectTask.RECONNECT_INSTANCE, 5000L);
        }
    }
}
