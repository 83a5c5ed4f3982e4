/*
 * SignalR callback for auction chat messages: it logs at verbose level, then hands each message to
 * every listener in SignalRAuctionHub.listeners, in list order, on the thread SignalR calls it
 * from.
 */
package app.api;

import com.microsoft.signalr.Action1;

import st.sapphire.core.network.SignalRAuctionHub;

public final class AuctionChatHandler implements Action1<SignalRAuctionHub.AuctionChatMessage> {
    public static final AuctionChatHandler INSTANCE = new AuctionChatHandler();

    @Override
    public void invoke(SignalRAuctionHub.AuctionChatMessage auctionChatMessage) {
        timber.log.Timber.v("updateAuctionChat");
        for (SignalRAuctionHub.AuctionHubListener listener : SignalRAuctionHub.listeners) {
            listener.onChatMessage(auctionChatMessage);
        }
    }
}
