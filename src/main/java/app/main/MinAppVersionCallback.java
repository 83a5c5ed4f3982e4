package app.main;

import android.widget.Toast;

import q.a0;

import st.sapphire.ActivitySplashLoad;
import st.sapphire.FragmentSplashLoad;
import st.sapphire.core.network.models.response.SapphireResponseOptionsMinAppVersion;

/**
 * Stores the minimum app version on the splash view model, or reports the failure.
 */
public final class MinAppVersionCallback implements q.f_2<SapphireResponseOptionsMinAppVersion> {
    public final FragmentSplashLoad fragment;

    public MinAppVersionCallback(FragmentSplashLoad fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(q.d_2<SapphireResponseOptionsMinAppVersion> call, a0<SapphireResponseOptionsMinAppVersion> response) {
        SapphireResponseOptionsMinAppVersion body = response.b;
        // A null response.b leaves minAppVersion untouched, so no value is set.
        if (body != null) {
            ActivitySplashLoad.SplashLoadViewModel viewModel = this.fragment.getViewModel();
            int minVersion = body.getData().getMinAppVersion();
            viewModel.minAppVersion.k(minVersion);
        }

    }

    @Override
    public void b(q.d_2<SapphireResponseOptionsMinAppVersion> call, Throwable t) {
        // The toast is skipped when j() is null, but the failure is still logged below.
        h.m.c.n_2 activity = fragment.j();
        if (activity != null) {
            Toast.makeText(activity, "Error checking version info: " + t, Toast.LENGTH_LONG).show();
        }
        timber.log.Timber.d("Could not getMinAppVersion: " + t);
    }
}
