/*
 * Retrofit callback that loads the list of person titles for the registration names screen into
 * the shared AuthViewModel. On a response it clears loading and publishes the titles array to
 * personTitles, publishing null when no body was parsed, so observers must handle a null list. A
 * failure clears loading and logs without touching personTitles.
 */
package app.auth.callback;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.auth.viewmodel.AuthViewModel;

import st.sapphire.auth.FragmentAuthRegisterNames;
import st.sapphire.core.network.models.JmPersonTitle;
import st.sapphire.core.network.models.response.SapphireResponseAuthPersonTitles;

public final class PersonTitlesCallback implements Callback<SapphireResponseAuthPersonTitles> {
    public final FragmentAuthRegisterNames registerNamesFragment;

    public PersonTitlesCallback(final FragmentAuthRegisterNames fragment) {
        this.registerNamesFragment = fragment;
    }

    @Override
    public void onResponse(final Call<SapphireResponseAuthPersonTitles> call, final Response<SapphireResponseAuthPersonTitles> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        this.registerNamesFragment.getViewModel().setLoading(false);
        final AuthViewModel vm = this.registerNamesFragment.getViewModel();
        final MutableLiveData<JmPersonTitle[]> titles = vm.personTitles;
        final SapphireResponseAuthPersonTitles body = response.body();
        // Writing null for an error response replaces any earlier titles; for example, a 500 after
        // a good load leaves observers seeing null.
        titles.setValue((body != null) ? body.getTitles() : null);
    }

    @Override
    public void onFailure(final Call<SapphireResponseAuthPersonTitles> call, final Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        timber.log.Timber.d("getPersonTitles onFailure: " + t);
        this.registerNamesFragment.getViewModel().setLoading(false);
    }
}
