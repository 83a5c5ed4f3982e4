package app.main;

import android.content.Context;
import android.widget.Toast;

import com.jewellerymaker.R;

import q.a0;

import st.sapphire.core.network.models.response.SapphireResponseErrorResponse;

/**
 * Turns loading off on both paths, so the fragment's spinner never stays on after the call ends.
 */
public final class PasswordResetCallback implements q.f_2<SapphireResponseErrorResponse> {
    public final ModalLoginDialog fragment;

    public PasswordResetCallback(ModalLoginDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(q.d_2<SapphireResponseErrorResponse> call, a0<SapphireResponseErrorResponse> response) {
        // Loading is cleared before response.b is checked, so a null response.b still stops it.
        fragment.getViewModel().setLoading(false);
        SapphireResponseErrorResponse errorResponse = response.b;
        if (errorResponse != null) {
            // No toast when m() is null.
            Context context = fragment.m();
            if (context != null)
                Toast.makeText(context, R.string.request_recieved_check_inbox, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void b(q.d_2<SapphireResponseErrorResponse> call, Throwable t) {
        // Failure logs only and shows the user no message.
        timber.log.Timber.d("RequestPasswordReset onFailure: " + t);
        fragment.getViewModel().setLoading(false);
    }
}
