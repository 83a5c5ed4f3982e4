/*
 * Retrofit callback for a password-reset request made from ModalLoginDialog. Both onResponse and
 * onFailure set the dialog view model's resetInProgress to false, so any finished call ends the
 * in-progress state; only a response with a body also shows the request-received toast.
 */
package app.main;

import android.content.Context;
import android.widget.Toast;

import com.jewellerymaker.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import st.sapphire.core.network.models.response.SapphireResponseErrorResponse;

public final class PasswordResetCallback implements Callback<SapphireResponseErrorResponse> {
    public final ModalLoginDialog fragment;

    public PasswordResetCallback(ModalLoginDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<SapphireResponseErrorResponse> call, Response<SapphireResponseErrorResponse> response) {
        // The reset flag is cleared before the body is checked, so a null body still stops it.
        fragment.getViewModel().setResetInProgress(false);
        SapphireResponseErrorResponse errorResponse = response.body();
        // Retrofit returns a null body for non-2xx statuses, so an error status clears the flag
        // but shows no toast.
        if (errorResponse != null) {
            // No toast when getContext() is null.
            Context context = fragment.getContext();
            if (context != null)
                Toast.makeText(context, R.string.request_recieved_check_inbox, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<SapphireResponseErrorResponse> call, Throwable t) {
        // A failure is only logged, and no message is shown to the user.
        timber.log.Timber.d("RequestPasswordReset onFailure: " + t);
        fragment.getViewModel().setResetInProgress(false);
    }
}
