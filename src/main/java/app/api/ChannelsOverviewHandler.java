/*
 * SignalR callback for the channels-overview signal, which it forwards unchanged to every
 * registered SignalRAuctionHub listener through onPendingSignal after a verbose log line; this
 * code reads nothing from the signal.
 */
package app.api;

import com.microsoft.signalr.Action1;

import st.sapphire.core.network.SignalRAuctionHub;

public final class ChannelsOverviewHandler implements Action1<SignalRAuctionHub.DefaultSignalRSignal> {
    public static final ChannelsOverviewHandler INSTANCE = new ChannelsOverviewHandler();

    @Override
    public void invoke(SignalRAuctionHub.DefaultSignalRSignal defaultSignalRSignal) {
        timber.log.Timber.v("updateChannelsOverview");
        for (SignalRAuctionHub.AuctionHubListener listener : SignalRAuctionHub.listeners) {
            listener.onPendingSignal(defaultSignalRSignal);
        }
    }
}
