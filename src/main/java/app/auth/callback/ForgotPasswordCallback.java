/*
 * Retrofit callback for a password-reset request that reports back to the reset fragment passed in
 * at construction. Either outcome first clears the view model's loading flag. A response with a
 * parsed body then shows a confirmation Snackbar and, if the fragment is still attached, pops it
 * off the navigation back stack. A failure is only logged.
 */
package app.auth.callback;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import st.sapphire.auth.FragmentAuthForgotPassword;
import st.sapphire.core.network.models.response.SapphireResponseErrorResponse;

public final class ForgotPasswordCallback implements Callback<SapphireResponseErrorResponse> {
    public final FragmentAuthForgotPassword forgotPasswordFragment;

    public ForgotPasswordCallback(final FragmentAuthForgotPassword fragment) {
        this.forgotPasswordFragment = fragment;
    }

    @Override
    public void onResponse(final Call<SapphireResponseErrorResponse> call, final Response<SapphireResponseErrorResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        this.forgotPasswordFragment.getViewModel().setLoading(false);
        final SapphireResponseErrorResponse result = response.body();
        // body() is null for non-2xx responses or an empty body, so nothing is shown and the
        // screen stays open.
        if (result != null) {
            final View view = this.forgotPasswordFragment.getView();
            if (view != null) {
                Snackbar.make(view, "Request received please check your inbox", Snackbar.LENGTH_LONG).show();
                // Popping only while the fragment is attached avoids navigating from a screen that
                // has already left its host.
                if (this.forgotPasswordFragment.isAdded()) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(this.forgotPasswordFragment).popBackStack();
                }
            }
        }
    }

    @Override
    public void onFailure(final Call<SapphireResponseErrorResponse> call, final Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.forgotPasswordFragment.getViewModel().setLoading(false);
        timber.log.Timber.d("resetForgottenPassword onFailure: " + t);
    }
}
