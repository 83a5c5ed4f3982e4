/*
 * Retrofit callback for registering an existing customer by email, which relays the outcome
 * through AuthViewModel rather than acting on it. A response clears loading and posts the parsed
 * login response, or null when there is no body, to registerResult, where an observer decides what
 * to do. A failure clears loading and only logs, so registerResult keeps its earlier value.
 */
package app.auth.callback;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.auth.viewmodel.AuthViewModel;

import st.sapphire.auth.FragmentAuthRegisterEmail;
import st.sapphire.core.network.models.response.SapphireResponseLogin;

public final class RegisterExistingCustomerCallback implements Callback<SapphireResponseLogin> {
    public final FragmentAuthRegisterEmail registerEmailFragment;

    /**
     * password and email are accepted but never stored or used.
     */
    public RegisterExistingCustomerCallback(final FragmentAuthRegisterEmail fragment, final String password, final String email) {
        this.registerEmailFragment = fragment;
    }

    @Override
    public void onResponse(final Call<SapphireResponseLogin> call, final Response<SapphireResponseLogin> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        this.registerEmailFragment.getViewModel().setLoading(false);
        final AuthViewModel vm = this.registerEmailFragment.getViewModel();
        final MutableLiveData<SapphireResponseLogin> liveResult = vm.registerResult;
        final SapphireResponseLogin result = response.body();
        // setValue must run on the main thread and notifies active observers even when the same
        // object or null is posted again.
        liveResult.setValue(result);
    }

    @Override
    public void onFailure(final Call<SapphireResponseLogin> call, final Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        timber.log.Timber.d("registerExistingCustomer onFailure: " + t);
        this.registerEmailFragment.getViewModel().setLoading(false);
    }
}
