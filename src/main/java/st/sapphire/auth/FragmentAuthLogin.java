/*
 * Signs a user in with email and password. Both fields are checked locally first. The request then
 * carries the app's settings and device details, and its reply goes to LoginCallback, which holds
 * this fragment. Progress is drawn from the activity-scoped AuthViewModel's loading flag through
 * the same helper that the other steps use. The second button moves to the forgot-password step
 * within the graph that ActivityAuth builds.
 */
package st.sapphire.auth;

import android.os.Build;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;

import com.jewellerymaker.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import app.api.ApiClient;
import app.auth.callback.LoginCallback;
import app.auth.viewmodel.AuthViewModel;
import app.config.AppSettings;
import st.sapphire.core.network.models.request.SapphireRequestAuthLoginViaEmail;
import st.sapphire.databinding.FragmentAuthLoginBinding;

/**
 * Full-screen sign-in with email and password (Auth/LoginViaEmail); LoginCallback stores the
 * session and closes the activity. The second button leads to the forgot-password step.
 */
public final class FragmentAuthLogin extends Fragment {
    /**
     * Resolved on the first getViewModel call; every auth step reaches the same activity-scoped
     * instance this way.
     */
    public final Lazy<AuthViewModel> viewModelDelegate = new ViewModelLazy<AuthViewModel>(Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
    public FragmentAuthLoginBinding viewBinding;

    public FragmentAuthLogin() {
        super(R.layout.fragment_auth_login);
    }

    public final AuthViewModel getViewModel() {
        return viewModelDelegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The three art images are decoration that the binding does not keep.
        viewBinding = new FragmentAuthLoginBinding((ConstraintLayout) view, null, null, null,
                view.findViewById(R.id.login_btn_login), view.findViewById(R.id.login_btn_forgot),
                view.findViewById(R.id.login_et_email), view.findViewById(R.id.login_et_password),
                view.findViewById(R.id.login_pb_activity), view.findViewById(R.id.login_til_email), view.findViewById(R.id.login_til_password));
        // While loading is true, the progress bar takes the login button's place, so a second tap
        // cannot send a duplicate request.
        getViewModel().loading.observe(getViewLifecycleOwner(), loading ->
                FragmentAuthRegisterNames.showLoading(loading, viewBinding.loginPbActivity, viewBinding.loginBtnLogin));
        viewBinding.loginBtnLogin.setOnClickListener(v -> attemptLogin());
        // fragmentForgotPassword must remain a destination in ActivityAuth's graph, or this tap
        // throws.
        viewBinding.loginBtnForgot.setOnClickListener(v -> NavHostFragment.findNavController(this).navigate(R.id.fragmentForgotPassword));
    }

    /** The same rules as the login dialog: a well-formed email and a non-empty password. */
    public final void attemptLogin() {
        // The email is trimmed, but the password is kept exactly as typed, so spaces count toward
        // it.
        String email = String.valueOf(viewBinding.loginEtEmail.getText()).trim();
        String password = String.valueOf(viewBinding.loginEtPassword.getText());
        // Both errors are cleared before checking, so a field fixed since the last attempt loses
        // its message.
        viewBinding.loginTilEmail.setErrorEnabled(false);
        viewBinding.loginTilPassword.setErrorEnabled(false);
        // The checks stop at the first failure. For example, a malformed email with an empty
        // password shows only the email error.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            FragmentAuthRegisterNames.showError(viewBinding.loginTilEmail, getString(R.string.please_enter_valid_email));
        } else if (password.isEmpty()) {
            // A password of only spaces is not empty and passes this check.
            FragmentAuthRegisterNames.showError(viewBinding.loginTilPassword, "Please enter your password");
        } else {
            getViewModel().setLoading(true);
            // Besides the credentials, the request carries AppSettings.anonCookieId and the
            // device's make, model and "Android_" plus SDK level.
            SapphireRequestAuthLoginViaEmail request = new SapphireRequestAuthLoginViaEmail(AppSettings.languageId, AppSettings.currencyId, AppSettings.deliveryCountry, email, password, AppSettings.anonCookieId, Build.MANUFACTURER, Build.MODEL, "Android_" + Build.VERSION.SDK_INT);
            // The call runs asynchronously; loading stays true here, and the callback receives
            // this fragment to act on the reply.
            ApiClient.INSTANCE.getAuth().loginViaEmail(request).enqueue(new LoginCallback(this));
        }
    }
}
