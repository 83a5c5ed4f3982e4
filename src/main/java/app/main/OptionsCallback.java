package app.main;

import m.n.c.h_2;

import q.a0;
import q.d_2;
import q.f_2;

import r.a.a;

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
        h_2.f(call, "call");
        h_2.f(t, "t");
        a.b("getOptionsData onFailure: " + t);
    }

    @Override
    public void a(d_2<SapphireResponseOptionsData> call, a0<SapphireResponseOptionsData> response) {
        h_2.f(call, "call");
        h_2.f(response, "response");
        SapphireResponseOptionsData sapphireResponseOptionsData = response.b;
        if (sapphireResponseOptionsData != null) {
            ActivitySplashLoad.SharedState sharedState = fragment.getSharedState();
            ApiOptionsData options = sapphireResponseOptionsData.getData();
            sharedState.getClass();
            h_2.f(options, "opts");
            sharedState.options.k(options);
        } else {
            // Nothing is published on this path, so observers see no change.
            a.b("getOptionsData error: no response body");
        }
    }
}
