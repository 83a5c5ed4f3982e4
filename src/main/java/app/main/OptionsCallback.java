package app.main;

import kotlin.jvm.internal.Intrinsics;

import q.a0;
import q.d_2;
import q.f_2;

import timber.log.Timber;

import st.sapphire.ActivitySplashLoad;
import st.sapphire.FragmentSplashLoad;
import st.sapphire.core.network.models.ApiOptionsData;
import st.sapphire.core.network.models.response.SapphireResponseOptionsData;

/**
 * Handles the options reply. A failure or a null body is only logged, so the shared options keep
 * their previous value and nothing is published.
 */
public final class OptionsCallback implements f_2<SapphireResponseOptionsData> {

    public OptionsCallback(FragmentSplashLoad fragmentSplashLoad) {
        fragment = fragmentSplashLoad;
    }

    public final FragmentSplashLoad fragment;

    @Override
    public void b(d_2<SapphireResponseOptionsData> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Timber.d("getOptionsData onFailure: " + t);
    }

    @Override
    public void a(d_2<SapphireResponseOptionsData> call, a0<SapphireResponseOptionsData> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        SapphireResponseOptionsData sapphireResponseOptionsData = response.b;
        if (sapphireResponseOptionsData != null) {
            ActivitySplashLoad.SharedState sharedState = fragment.getSharedState();
            ApiOptionsData options = sapphireResponseOptionsData.getData();
            sharedState.getClass();
            Intrinsics.checkNotNullParameter(options, "opts");
            sharedState.options.k(options);
        } else {
            // Nothing is published on this path, so observers see no change.
            Timber.d("getOptionsData error: no response body");
        }
    }
}
