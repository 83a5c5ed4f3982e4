/*
 * Sends a password-reset request. The email is checked locally, then sent together with the app's
 * language, currency and delivery country and the device's make, model and SDK level. The reply
 * goes to ForgotPasswordCallback, which holds this fragment. Progress follows the loading flag of
 * the AuthViewModel shared by all the auth steps, so the flag's last value also shows when this
 * step opens.
 */
package st.sapphire.auth;

import android.os.Build;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import com.jewellerymaker.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import app.api.ApiClient;
import app.auth.callback.ForgotPasswordCallback;
import app.auth.viewmodel.AuthViewModel;
import app.config.AppSettings;
import st.sapphire.core.network.models.request.SapphireRequestAuthRequestPasswordReset;
import st.sapphire.databinding.FragmentAuthForgotPasswordBinding;

/**
 * Asks Auth/PasswordReset to mail a reset link; ForgotPasswordCallback confirms with a snackbar
 * and returns to the sign-in step.
 */
public final class FragmentAuthForgotPassword extends Fragment {
    /**
     * ViewModelLazy creates nothing until getValue; only then do the providers supply the store
     * and factory.
     */
    public final Lazy<AuthViewModel> viewModelDelegate = new ViewModelLazy<AuthViewModel>(Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
    public FragmentAuthForgotPasswordBinding viewBinding;

    public FragmentAuthForgotPassword() {
        super(R.layout.fragment_auth_forgot_password);
    }

    public final AuthViewModel getViewModel() {
        return viewModelDelegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The three art images are decoration that the binding does not keep.
        viewBinding = new FragmentAuthForgotPasswordBinding((ConstraintLayout) view, view.findViewById(R.id.forgot_btn_reset),
                view.findViewById(R.id.forgot_et_email), view.findViewById(R.id.forgot_pb_activity), view.findViewById(R.id.forgot_til_email),
                null, null, null);
        // Observing with the view lifecycle owner drops the observer with the view, so it never
        // touches a binding from a destroyed view.
        getViewModel().loading.observe(getViewLifecycleOwner(), loading ->
                FragmentAuthRegisterNames.showLoading(loading, viewBinding.forgotPbActivity, viewBinding.forgotBtnReset));
        viewBinding.forgotBtnReset.setOnClickListener(v -> requestReset());
    }

    public final void requestReset() {
        String email = String.valueOf(viewBinding.forgotEtEmail.getText()).trim();
        // Any earlier error is cleared first, so only the outcome of this attempt shows.
        viewBinding.forgotTilEmail.setErrorEnabled(false);
        // The pattern must match the whole trimmed text, so an empty field fails here as well.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            FragmentAuthRegisterNames.showError(viewBinding.forgotTilEmail, getString(R.string.please_enter_valid_email));
        } else {
            // This class never sets loading back to false; until something else does, the reset
            // button stays hidden behind the progress bar.
            getViewModel().setLoading(true);
            // The OS field is "Android_" plus the SDK level; on API 30, for example, it is
            // Android_30.
            SapphireRequestAuthRequestPasswordReset request = new SapphireRequestAuthRequestPasswordReset(AppSettings.languageId, AppSettings.currencyId, AppSettings.deliveryCountry, Build.MANUFACTURER, Build.MODEL, "Android_" + Build.VERSION.SDK_INT, email);
            ApiClient.INSTANCE.getAuth().requestPasswordReset(request).enqueue(new ForgotPasswordCallback(this));
        }
    }
}
