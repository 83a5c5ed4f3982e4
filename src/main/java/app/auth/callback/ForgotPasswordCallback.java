package app.auth.callback;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

import q.a0;

import st.sapphire.auth.FragmentAuthForgotPassword;
import st.sapphire.core.network.models.response.SapphireResponseErrorResponse;

public final class ForgotPasswordCallback implements q.f_2<SapphireResponseErrorResponse> {
    public final FragmentAuthForgotPassword forgotPasswordFragment;

    public ForgotPasswordCallback(final FragmentAuthForgotPassword fragment) {
        this.forgotPasswordFragment = fragment;
    }

    @Override
    public void a(final q.d_2<SapphireResponseErrorResponse> call, final a0<SapphireResponseErrorResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Loading is cleared before the body is checked, so the indicator stops even when no body
        // arrives.
        this.forgotPasswordFragment.getViewModel().setLoading(false);
        final SapphireResponseErrorResponse result = response.b;
        // A null body leaves the screen unchanged apart from the stopped indicator.
        if (result != null) {
            final View view = this.forgotPasswordFragment.S;
            if (view != null) {
                Snackbar.l(view, "Request received please check your inbox", 0).h();
                // The follow-up call runs only after the message is shown, which needs both a body
                // and a view.
                if (this.forgotPasswordFragment.H()) {
                    h.s.a.c(this.forgotPasswordFragment).g();
                }
            }
        }
    }

    @Override
    public void b(final q.d_2<SapphireResponseErrorResponse> call, final Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // On failure nothing is shown to the user; the error is only logged.
        this.forgotPasswordFragment.getViewModel().setLoading(false);
        timber.log.Timber.d("resetForgottenPassword onFailure: " + t);
    }
}
