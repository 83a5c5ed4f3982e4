package app.auth.callback;

import h.p.u;

import kotlin.jvm.internal.Intrinsics;

import q.a0;

import app.auth.viewmodel.AuthViewModel;

import st.sapphire.auth.FragmentAuthRegisterOrderId;
import st.sapphire.core.network.models.response.SapphireResponseErrorResponse;

public final class VerifyOrderIdCallback implements q.f_2<SapphireResponseErrorResponse> {
    public final FragmentAuthRegisterOrderId registerOrderIdFragment;

    public VerifyOrderIdCallback(final FragmentAuthRegisterOrderId fragment) {
        this.registerOrderIdFragment = fragment;
    }

    @Override
    public void a(final q.d_2<SapphireResponseErrorResponse> call, final a0<SapphireResponseErrorResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Loading is cleared before the result is published.
        this.registerOrderIdFragment.getViewModel().setLoading(false);
        final AuthViewModel vm = this.registerOrderIdFragment.getViewModel();
        final u<SapphireResponseErrorResponse> liveResult = vm.orderIdResult;
        final SapphireResponseErrorResponse body = response.b;
        // The body is forwarded even when null, so observers of orderIdResult must handle a null
        // result.
        liveResult.k(body);
    }

    @Override
    public void b(final q.d_2<SapphireResponseErrorResponse> call, final Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // On failure orderIdResult is left unchanged, and the error is only logged.
        this.registerOrderIdFragment.getViewModel().setLoading(false);
        timber.log.Timber.d("verifyExistingCustomer onFailure: " + t);
    }
}
