package app.auth.callback;

import h.p.u;

import kotlin.jvm.internal.Intrinsics;

import q.a0;

import app.auth.viewmodel.AuthViewModel;

import st.sapphire.auth.FragmentAuthRegisterEmail;
import st.sapphire.core.network.models.response.SapphireResponseLogin;

public final class RegisterNewCustomerCallback implements q.f_2<SapphireResponseLogin> {
    public final FragmentAuthRegisterEmail registerEmailFragment;

    /**
     * firstName and lastName are accepted but never stored or used.
     */
    public RegisterNewCustomerCallback(final FragmentAuthRegisterEmail fragment, final String firstName, final String lastName) {
        this.registerEmailFragment = fragment;
    }

    @Override
    public void a(final q.d_2<SapphireResponseLogin> call, final a0<SapphireResponseLogin> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Loading is cleared before the result is published, so observers reacting to the result
        // see loading already off.
        this.registerEmailFragment.getViewModel().setLoading(false);
        final AuthViewModel vm = this.registerEmailFragment.getViewModel();
        final u<SapphireResponseLogin> liveResult = vm.registerResult;
        final SapphireResponseLogin result = response.b;
        // The body is forwarded even when null, so observers of registerResult must handle a null
        // result.
        liveResult.k(result);
    }

    @Override
    public void b(final q.d_2<SapphireResponseLogin> call, final Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        timber.log.Timber.d("RegisterNewCustomer onFailure: " + t);
        // On failure registerResult is left unchanged and the error is only logged.
        this.registerEmailFragment.getViewModel().setLoading(false);
    }
}
