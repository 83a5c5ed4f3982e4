/*
 * SignalR callback that receives the auction list flags for the deal of the day and passes the
 * same object to each SignalRAuctionHub listener via onAuctionListFlags, in list order.
 */
package app.api;

import com.microsoft.signalr.Action1;

import st.sapphire.core.network.SignalRAuctionHub;

public final class DealOfDayHandler implements Action1<SignalRAuctionHub.AuctionListFlags> {
    public static final DealOfDayHandler INSTANCE = new DealOfDayHandler();

    @Override
    public void invoke(SignalRAuctionHub.AuctionListFlags auctionListFlags) {
        timber.log.Timber.v("update deal of the day");
        for (SignalRAuctionHub.AuctionHubListener listener : SignalRAuctionHub.listeners) {
            listener.onAuctionListFlags(auctionListFlags);
        }
    }
}
