/*
 * Handles the asynchronous reply to a channel-list request for the TV splash activity. On a reply
 * with a body it walks the channels in order and sets the first live one as liveChannel on the
 * activity's shared state. If no channel is live or the body is null, nothing is set, and failures
 * are only logged, so liveChannel keeps whatever value it had before.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

import st.sapphire.ActivitySplashTv;
import st.sapphire.core.network.models.JmChannel;
import st.sapphire.core.network.models.response.SapphireResponseAuctionsChannelList;

public final class ChannelListCallback implements Callback<SapphireResponseAuctionsChannelList> {

    public ChannelListCallback(ActivitySplashTv activity) {
        this.activity = activity;
    }

    public final ActivitySplashTv activity;

    @Override
    public void onFailure(Call<SapphireResponseAuctionsChannelList> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Timber.d("getChannelList onFailure: " + t);
    }

    @Override
    public void onResponse(Call<SapphireResponseAuctionsChannelList> call, Response<SapphireResponseAuctionsChannelList> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        SapphireResponseAuctionsChannelList sapphireResponseAuctionsChannelList = response.body();
        // Retrofit gives a null body for non-2xx responses, so HTTP errors are ignored here
        // without logging.
        if (sapphireResponseAuctionsChannelList != null) {
            // Publish only the first channel that is live
            for (JmChannel jmChannel : sapphireResponseAuctionsChannelList.getChannels()) {
                if (jmChannel.isLive()) {
                    activity.getSharedState().liveChannel.setValue(jmChannel);
                    return;
                }
            }
        }
    }
}
