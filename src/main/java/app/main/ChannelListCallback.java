package app.main;

import kotlin.jvm.internal.Intrinsics;

import q.a0;
import q.d_2;
import q.f_2;

import timber.log.Timber;

import st.sapphire.FragmentSplashLoad;
import st.sapphire.core.network.models.JmChannel;
import st.sapphire.core.network.models.response.SapphireResponseAuctionsChannelList;

/**
 * Handles the channel list reply. Failures are only logged, so the shared live channel keeps
 * whatever value it already had.
 */
public final class ChannelListCallback implements f_2<SapphireResponseAuctionsChannelList> {

    public ChannelListCallback(FragmentSplashLoad fragmentSplashLoad) {
        fragment = fragmentSplashLoad;
    }

    public final FragmentSplashLoad fragment;

    @Override
    public void b(d_2<SapphireResponseAuctionsChannelList> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Timber.d("getChannelList onFailure: " + t);
    }

    @Override
    public void a(d_2<SapphireResponseAuctionsChannelList> call, a0<SapphireResponseAuctionsChannelList> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        SapphireResponseAuctionsChannelList sapphireResponseAuctionsChannelList = response.b;
        // A null body, or a list with no live channel, leaves the shared live channel untouched.
        if (sapphireResponseAuctionsChannelList != null) {
            // Publish only the first channel that is live
            for (JmChannel jmChannel : sapphireResponseAuctionsChannelList.getChannels()) {
                if (jmChannel.isLive()) {
                    fragment.getSharedState().liveChannel.k(jmChannel);
                    // Stop at the first match so a later live channel in the list never replaces
                    // it.
                    return;
                }
            }
        }
    }
}
