package app.auth.callback;

import h.p.u;

import kotlin.jvm.internal.Intrinsics;

import q.a0;

import app.auth.viewmodel.AuthViewModel;

import st.sapphire.auth.FragmentAuthRegisterNames;
import st.sapphire.core.network.models.JmPersonTitle;
import st.sapphire.core.network.models.response.SapphireResponseAuthPersonTitles;

public final class PersonTitlesCallback implements q.f_2<SapphireResponseAuthPersonTitles> {
    public final FragmentAuthRegisterNames registerNamesFragment;

    public PersonTitlesCallback(final FragmentAuthRegisterNames fragment) {
        this.registerNamesFragment = fragment;
    }

    @Override
    public void a(final q.d_2<SapphireResponseAuthPersonTitles> call, final a0<SapphireResponseAuthPersonTitles> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Loading is cleared first, so the indicator stops whether or not titles arrive.
        this.registerNamesFragment.getViewModel().setLoading(false);
        final AuthViewModel vm = this.registerNamesFragment.getViewModel();
        final u<JmPersonTitle[]> titles = vm.personTitles;
        final SapphireResponseAuthPersonTitles body = response.b;
        // A missing body publishes null rather than an empty array, so observers must check for
        // null.
        titles.k((body != null) ? body.getTitles() : null);
    }

    @Override
    public void b(final q.d_2<SapphireResponseAuthPersonTitles> call, final Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        timber.log.Timber.d("getPersonTitles onFailure: " + t);
        // On failure personTitles keeps its previous value and the error is only logged.
        this.registerNamesFragment.getViewModel().setLoading(false);
    }
}
