/*
 * Receives the options-data reply for the TV splash activity, publishes the returned options on
 * the activity's shared view model and then starts the options-fetch worker with the activity as
 * context. Failures and null bodies are only logged, so in those cases the shared options stay
 * unchanged and the worker is not started. Publishing happens before the worker starts, so
 * anything watching options sees the new value first.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import splash.SplashViewModel;

import timber.log.Timber;

import st.sapphire.ActivitySplashTv;
import st.sapphire.core.network.models.ApiOptionsData;
import st.sapphire.core.network.models.response.SapphireResponseOptionsData;

public final class OptionsCallback implements Callback<SapphireResponseOptionsData> {

    public OptionsCallback(ActivitySplashTv activity) {
        this.activity = activity;
    }

    public final ActivitySplashTv activity;

    @Override
    public void onFailure(Call<SapphireResponseOptionsData> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Timber.d("getOptionsData onFailure: " + t);
    }

    @Override
    public void onResponse(Call<SapphireResponseOptionsData> call, Response<SapphireResponseOptionsData> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        SapphireResponseOptionsData sapphireResponseOptionsData = response.body();
        // A null body, as Retrofit returns for non-2xx responses, takes the logging branch
        // instead.
        if (sapphireResponseOptionsData != null) {
            SplashViewModel sharedState = activity.getSharedState();
            ApiOptionsData options = sapphireResponseOptionsData.getData();
            // Throws when the activity has no shared state, before anything is published.
            sharedState.getClass();
            // A body whose data is null throws here, so neither the options nor the worker are
            // touched.
            Intrinsics.checkNotNullParameter(options, "options");
            sharedState.options.setValue(options);
            // The options sync fills the currency and delivery-country cache once the app is ready.
            st.sapphire.core.workers.FetchOptionsDataWorker.start(activity);
        } else {
            Timber.d("getOptionsData error: no response body");
        }
    }
}
