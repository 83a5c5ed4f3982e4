/*
 * Retrofit callback that checks an order id during registration and publishes the server's error
 * response to AuthViewModel.orderIdResult for the order-id screen to observe. A response clears
 * loading and posts the body, or null without one. A failure clears loading, logs and leaves
 * orderIdResult unchanged.
 */
package app.auth.callback;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.auth.viewmodel.AuthViewModel;

import st.sapphire.auth.FragmentAuthRegisterOrderId;
import st.sapphire.core.network.models.response.SapphireResponseErrorResponse;

public final class VerifyOrderIdCallback implements Callback<SapphireResponseErrorResponse> {
    public final FragmentAuthRegisterOrderId registerOrderIdFragment;

    public VerifyOrderIdCallback(final FragmentAuthRegisterOrderId fragment) {
        this.registerOrderIdFragment = fragment;
    }

    @Override
    public void onResponse(final Call<SapphireResponseErrorResponse> call, final Response<SapphireResponseErrorResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Loading is cleared before the result is posted, so an observer reacting to orderIdResult
        // already sees loading as false.
        this.registerOrderIdFragment.getViewModel().setLoading(false);
        final AuthViewModel vm = this.registerOrderIdFragment.getViewModel();
        final MutableLiveData<SapphireResponseErrorResponse> liveResult = vm.orderIdResult;
        final SapphireResponseErrorResponse body = response.body();
        liveResult.setValue(body);
    }

    @Override
    public void onFailure(final Call<SapphireResponseErrorResponse> call, final Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.registerOrderIdFragment.getViewModel().setLoading(false);
        timber.log.Timber.d("verifyExistingCustomer onFailure: " + t);
    }
}
