/*
 * SignalR callback that turns the hub's textual live status into a boolean for every
 * SignalRAuctionHub listener.
 */
package app.api;

import com.microsoft.signalr.Action1;

import st.sapphire.core.network.SignalRAuctionHub;

public final class LiveStatusHandler implements Action1<String> {
    public static final LiveStatusHandler INSTANCE = new LiveStatusHandler();

    @Override
    public void invoke(String live) {
        timber.log.Timber.i("isDRAuctionLive: " + live);
        for (SignalRAuctionHub.AuctionHubListener listener : SignalRAuctionHub.listeners) {
            // Only "true" in any letter case gives true; null or any other text reports the
            // auction as not live.
            listener.onConnectionChanged(live != null && Boolean.parseBoolean(live));
        }
    }
}
