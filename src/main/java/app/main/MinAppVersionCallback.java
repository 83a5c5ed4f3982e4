package app.main;

import android.widget.Toast;


import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import splash.SplashViewModel;

import st.sapphire.ActivitySplashTv;
import st.sapphire.core.network.models.response.SapphireResponseOptionsMinAppVersion;

/**
 * Stores the minimum app version on the splash view model, or reports the failure.
 */
public final class MinAppVersionCallback implements Callback<SapphireResponseOptionsMinAppVersion> {
    public final ActivitySplashTv activity;

    public MinAppVersionCallback(ActivitySplashTv activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<SapphireResponseOptionsMinAppVersion> call, Response<SapphireResponseOptionsMinAppVersion> response) {
        SapphireResponseOptionsMinAppVersion body = response.body();
        // A null body leaves minAppVersion untouched, so no value is set.
        if (body != null) {
            SplashViewModel viewModel = this.activity.getViewModel();
            int minVersion = body.getData().getMinAppVersion();
            viewModel.minAppVersion.setValue(minVersion);
        }

    }

    @Override
    public void onFailure(Call<SapphireResponseOptionsMinAppVersion> call, Throwable t) {
        // The toast is skipped when the activity is null, but the failure is still logged below.
        if (activity != null) {
            Toast.makeText(activity, "Error checking version info: " + t, Toast.LENGTH_LONG).show();
        }
        timber.log.Timber.d("Could not getMinAppVersion: " + t);
    }
}
