/*
 * Runs an email-and-password login form inside a DialogFragment, with a second ViewFlipper page
 * for requesting a password reset and a link to a register screen. Clicks route through onClick,
 * which validates input, sets a flag in an activity-scoped ProgressViewModel and enqueues a
 * Retrofit call. LoginStateObserver instances watch those flags and swap buttons for progress
 * bars. The login reply lands in loginCallback, which passes the customer details to
 * AppSettings.login, reports to the optional LoginListener and dismisses the dialog on success.
 * Views are reached through a binding that ViewBindingInflater builds lazily from the inflated
 * layout, so binding use must wait until onCreateView has returned a view.
 */
package app.main;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jewellerymaker.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import st.sapphire.auth.ActivityAuth;
import st.sapphire.auth.ViewModelFactoryProvider;
import st.sapphire.auth.ViewModelStoreProvider;
import st.sapphire.core.FragmentExtensionsKt;
import st.sapphire.core.network.models.JmLoginDetails;
import st.sapphire.core.network.models.request.SapphireRequestAuthLoginViaEmail;
import st.sapphire.core.network.models.request.SapphireRequestAuthRequestPasswordReset;
import st.sapphire.core.network.models.response.SapphireResponseLogin;

import app.ui.binding.LoginFormBinding;
import app.config.AppSettings;
import app.api.ApiClient;
import app.gift.model.PotentialDemoRequest;
import app.gift.model.PotentialItem;

/**
 * Modal dialog for logging in with an email address and password. It also offers
 * buttons for the other sign-in methods and a second page for requesting a password reset.
 */
public final class ModalLoginDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Bundle keys written by ModalLoginFactory.newInstance and read back in onViewCreated. Both sides must
     * use these same constants, or the value reads back as null or 0.
     */
    public static final String BK_PRE_LOGIN_ACTION = "uk.co.gemtv.dialogs.DialogModalLogin.BK_PRE_LOGIN_ACTION";
    /**
     * Key for the PotentialItem that newInstance stores and onViewCreated restores into
     * potentialPurchase.
     */
    public static final String BK_POTENTIAL_PURCHASE = "uk.co.gemtv.dialogs.DialogModalLogin.BK_POTENTIAL_PURCHASE";
    private static final String BK_POTENTIAL_DEMO_REQUEST = "uk.co.gemtv.dialogs.DialogModalLogin.BK_POTENTIAL_DEMO_REQUEST";

    /**
     * Property reference handed to viewBindingDelegate.getValue; getViewBinding always passes
     * element 0.
     */
    public static final kotlin.reflect.KProperty[] viewBindingProperties = {new kotlin.jvm.internal.PropertyReference1Impl(ModalLoginDialog.class, "viewBinding", "getViewBinding()Lst/sapphire/databinding/DialogModalLoginBinding;", 0)};
    /**
     * Shared factory for building instances with arguments. Its constructor ignores the marker, so
     * null is passed.
     */
    public static final ModalLoginDialog.ModalLoginFactory FACTORY = new ModalLoginFactory(null);
    @NotNull
    public final kotlin.Lazy viewModelDelegate;
    @NotNull
    public final kotlin.properties.ReadOnlyProperty viewBindingDelegate;
    @Nullable
    public PotentialItem potentialPurchase;
    @NotNull
    public final Callback<SapphireResponseLogin> loginCallback = new Callback<SapphireResponseLogin>() {
        @Override
        public void onResponse(@NotNull Call<SapphireResponseLogin> call, @NotNull Response<SapphireResponseLogin> response) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
            // Cleared before the activity check so LoginStateObserver restores the buttons even
            // when the dialog is detached and the rest of the reply is skipped.
            ModalLoginDialog.this.getViewModel().setLoginInProgress(false);
            FragmentActivity activity = ModalLoginDialog.this.getActivity();
            if (activity != null) {
                SapphireResponseLogin body = response.body();
                if (body != null) {
                    // Several codes share a message: -104 and -105, -102 and -103, and -101, -100
                    // and -10000 each map to a fixed toast. A code not listed shows its number,
                    // e.g. -7 gives "Unknown error: -7".
                    switch (body.getError()) {
                        case -104:
                        case -105:
                            Toast.makeText(activity, "You are not able to login at this time", Toast.LENGTH_LONG).show();
                            break;
                        case -102:
                        case -103:
                            Toast.makeText(activity, "Your account has been disabled", Toast.LENGTH_LONG).show();
                            break;
                        case -101:
                        case -100:
                            Toast.makeText(activity, "The email address and password you have supplied do not match our records", Toast.LENGTH_LONG).show();
                            break;
                        case -10000:
                            Toast.makeText(activity, "The email address and password you have supplied do not match our records", Toast.LENGTH_LONG).show();
                            break;
                        case 0:
                            JmLoginDetails loginDetails = body.getData();
                            // Error 0 with a customer id of 0 or less changes nothing further: no
                            // toast, no listener call and no dismiss.
                            if (loginDetails.getCustomerId() > 0) {
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "activity");
                                // Runs before the listener and the dismiss, so both happen after
                                // AppSettings.login has been given the id, key and names.
                                AppSettings.login(activity, loginDetails.getCustomerId(), loginDetails.getSecurityKey(), loginDetails.getFirstName(), loginDetails.getLastName());
                                if (listener != null)
                                    listener.onLoginSuccess(body.getData(), potentialPurchase);
                                // getDialog is null when the fragment has no dialog, hence the
                                // guard.
                                Dialog dialog = ModalLoginDialog.this.getDialog();
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                            break;
                        default:
                            Toast.makeText(activity, "Unknown error: " + body.getError(), Toast.LENGTH_SHORT).show();
                            break;
                    }

                    // Checked after the switch, so every non-zero code, listed or not, reaches
                    // onLoginError after its toast.
                    if (body.getError() != 0) {
                        if (listener != null)
                            listener.onLoginError(body.getError());
                    }
                } else {
                    // Retrofit leaves the body null for a non-2xx HTTP status, so such a reply is
                    // only logged and the user sees nothing beyond the bars disappearing.
                    timber.log.Timber.d("loginResponse body is NULL");
                }

            }
        }

        @Override
        public void onFailure(@NotNull Call<SapphireResponseLogin> call, @NotNull Throwable t) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
            timber.log.Timber.d("login onFailure: " + t);
            ModalLoginDialog.this.getViewModel().setLoginInProgress(false);
        }
    };
    @Nullable
    public ModalLoginDialog.LoginListener listener;

    /**
     * Store and factory both come from the host activity (see ViewModelStoreProvider and
     * ViewModelFactoryProvider). This scopes ProgressViewModel to the activity rather than to this
     * dialog.
     */
    public ModalLoginDialog() {
        // Both delegates are only configured here; nothing is inflated or resolved until first
        // use.
        this.viewBindingDelegate = FragmentExtensionsKt.viewLifecycleLazy(this, new ViewBindingInflater());
        this.viewModelDelegate = new androidx.lifecycle.ViewModelLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ModalLoginDialog.ProgressViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates without attaching to container. ViewBindingInflater later looks up views inside
        // this root, whose top view must be a CardView.
        return inflater.inflate(R.layout.dialog_modal_login, container, false);
    }

    public final LoginFormBinding getViewBinding() {
        // Resolved through the delegate on every call and usable only while the fragment has a
        // view.
        return (LoginFormBinding) this.viewBindingDelegate.getValue(this, viewBindingProperties[0]);
    }


    @NotNull
    public final ModalLoginDialog.ProgressViewModel getViewModel() {
        return (ModalLoginDialog.ProgressViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Each of these views reports to this fragment's onClick, which tells them apart by
        // comparing against the binding's views.
        this.getViewBinding().mloginIvClose.setOnClickListener(this);
        this.getViewBinding().mloginBtnEmail.setOnClickListener(this);
        this.getViewBinding().mloginBtnGoogle.setOnClickListener(this);
        this.getViewBinding().mloginBtnFb.setOnClickListener(this);
        this.getViewBinding().mloginBtnLogin.setOnClickListener(this);
        this.getViewBinding().mloginTvToauthact.setOnClickListener(this);
        this.getViewBinding().mloginTvForgot2.setOnClickListener(this);
        this.getViewBinding().mloginBtnResetpassword.setOnClickListener(this);
        // Arguments exist only when the dialog is built through newInstance; a directly
        // constructed dialog keeps potentialPurchase null.
        Bundle args = this.getArguments();
        if (args != null) {
            PotentialDemoRequest potentialDemoRequest = args.getParcelable(BK_POTENTIAL_DEMO_REQUEST);
            this.potentialPurchase = args.getParcelable(BK_POTENTIAL_PURCHASE);
            int preLoginAction = args.getInt(BK_PRE_LOGIN_ACTION, 0);
        }
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Back steps from the password reset page to the login page instead of closing the dialog
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent keyEvent) {
                    boolean handled = false;
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(keyEvent, "keyEvent");
                            // Back arrives as a down event and then an up event, so acting on down
                            // alone steps back once per press.
                            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                                ViewFlipper flipper = ModalLoginDialog.this
                                        .getViewBinding().mloginVfViewflipper;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(flipper, "viewBinding.mloginVfViewflipper");
                                // Child 0 is the login page. There the method returns false and
                                // the dialog's default back handling runs.
                                if (flipper.getDisplayedChild() > 0) {
                                    // These animations mirror the pair set when moving forward in
                                    // onClick, so the pages slide the opposite way.
                                    ModalLoginDialog.this
                                            .getViewBinding().mloginVfViewflipper
                                            .setOutAnimation(ModalLoginDialog.this.getContext(), R.anim.f_exit_right);
                                    ModalLoginDialog.this
                                            .getViewBinding().mloginVfViewflipper
                                            .setInAnimation(ModalLoginDialog.this.getContext(), R.anim.f_enter_left);
                                    ModalLoginDialog.this
                                            .getViewBinding().mloginVfViewflipper
                                            .showPrevious();
                                    // Returning true consumes the event so the dialog stays open.
                                    handled = true;
                                }
                            }
                    }

                    return handled;
                }
            });
        }

        dialog = this.getDialog();
        if (dialog != null) {
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public final void onDismiss(DialogInterface dialogInterface) {
                    // Notifies the optional listener whenever the dialog window is dismissed,
                    // whatever closed it.
                    if (listener != null) {
                        listener.onDismissed();
                    }

                }
            });
        }

        // Observing with the view lifecycle owner stops updates once the view is destroyed.
        // LiveData hands over its current value at once, so the buttons start in whatever state
        // the activity-scoped model already holds.
        this.getViewModel().loginInProgress.observe(this.getViewLifecycleOwner(), new LoginStateObserver(0, this));
        this.getViewModel().resetInProgress.observe(this.getViewLifecycleOwner(), new LoginStateObserver(1, this));
    }

    @Override
    public void onClick(@NotNull View v) {
        // Read once and used in the platform string sent with both requests, e.g. API level 30
        // gives "Android_30".
        int sdkInt = Build.VERSION.SDK_INT;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");
        // areEqual falls back to View.equals, which is identity, so each branch matches exactly
        // one bound view.
        if (kotlin.jvm.internal.Intrinsics.areEqual(v, this.getViewBinding().mloginIvClose)) {
            this.dismiss();
        } else {
            if (kotlin.jvm.internal.Intrinsics.areEqual(v, this.getViewBinding().mloginBtnLogin)) {
                TextInputLayout inputLayout = this.getViewBinding().mloginTilEmail;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inputLayout, "viewBinding.mloginTilEmail");
                // Errors from an earlier attempt are cleared and disabled before validating again,
                // so only current problems show.
                inputLayout.setError("");
                inputLayout = this.getViewBinding().mloginTilPassword;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inputLayout, "viewBinding.mloginTilPassword");
                inputLayout.setError("");
                inputLayout = this.getViewBinding().mloginTilEmail;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inputLayout, "viewBinding.mloginTilEmail");
                inputLayout.setErrorEnabled(false);
                inputLayout = this.getViewBinding().mloginTilPassword;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inputLayout, "viewBinding.mloginTilPassword");
                inputLayout.setErrorEnabled(false);
                boolean valid = false;
                String enteredEmail = String.valueOf(this.getViewBinding().mloginEtEmail.getText());
                // Email is checked first: it must be non-empty and match Patterns.EMAIL_ADDRESS.
                // Password is checked only if the email passes, so at most one field shows an
                // error. Example: a valid email with an empty password focuses the password field.
                if (enteredEmail.length() != 0 && Patterns.EMAIL_ADDRESS.matcher(enteredEmail).matches()) {
                    if (String.valueOf(this.getViewBinding().mloginEtPassword.getText()).length() != 0) {
                        valid = true;
                    } else {
                        this.getViewBinding().mloginEtPassword.requestFocus();
                        inputLayout = this.getViewBinding().mloginTilPassword;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inputLayout, "viewBinding.mloginTilPassword");
                        inputLayout.setError("Please enter your password");
                        inputLayout = this.getViewBinding().mloginTilPassword;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inputLayout, "viewBinding.mloginTilPassword");
                        inputLayout.setErrorEnabled(true);
                    }
                } else {
                    this.getViewBinding().mloginEtEmail.requestFocus();
                    inputLayout = this.getViewBinding().mloginTilEmail;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inputLayout, "viewBinding.mloginTilEmail");
                    inputLayout.setError("Please enter a valid email address");
                    inputLayout = this.getViewBinding().mloginTilEmail;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inputLayout, "viewBinding.mloginTilEmail");
                    inputLayout.setErrorEnabled(true);
                }

                if (valid) {
                    // Set before the call so the observer hides mloginBtnLogin, which blocks a
                    // second tap until the reply clears the flag.
                    this.getViewModel().setLoginInProgress(true);
                    // The null checks fall back to empty strings, though validation above has
                    // already required both fields to be non-empty.
                    String email = "";
                    Editable text = this.getViewBinding().mloginEtEmail.getText();
                    if (text != null) {
                        String textString = text.toString();
                        if (textString != null) {
                            email = textString;
                        }
                    }

                    text = this.getViewBinding().mloginEtPassword.getText();
                    String password = text != null ? text.toString() : null;
                    if (password == null) {
                        password = "";
                    }

                    String manufacturer = Build.MANUFACTURER;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(manufacturer, "Build.MANUFACTURER");
                    String model = Build.MODEL;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(model, "Build.MODEL");
                    StringBuilder platform = new StringBuilder("Android_");
                    // Sends the email and password as entered, without trimming. Alongside them go
                    // the language, currency and delivery country settings, anonCookieId and the
                    // device maker, model and platform string.
                    SapphireRequestAuthLoginViaEmail request = new SapphireRequestAuthLoginViaEmail(AppSettings.languageId, AppSettings.currencyId, AppSettings.deliveryCountry, email, password, AppSettings.anonCookieId, manufacturer, model, platform.append(sdkInt).toString());
                    // Asynchronous; the reply comes back in loginCallback.
                    ApiClient.INSTANCE.getAuth().loginViaEmail(request).enqueue(this.loginCallback);
                }
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(v, this.getViewBinding().mloginTvToauthact)) {
                // Opens ActivityAuth asking for METHOD_REGISTER. When the user returns, onResume
                // closes this dialog if AppSettings then reports a login.
                Context context = v.getContext();
                Intent intent = new Intent(context, ActivityAuth.class);
                intent.putExtra(ActivityAuth.IK_REQUESTED_METHOD, ActivityAuth.METHOD_REGISTER);
                this.startActivity(intent);
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(v, this.getViewBinding().mloginTvForgot2)) {
                this.getViewBinding().mloginVfViewflipper.setInAnimation(v.getContext(), R.anim.f_enter_right);
                this.getViewBinding().mloginVfViewflipper.setOutAnimation(v.getContext(), R.anim.f_exit_left);
                ViewFlipper flipper = this.getViewBinding().mloginVfViewflipper;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(flipper, "viewBinding.mloginVfViewflipper");
                // Child 1 is the reset page; the back key handler returns to child 0.
                flipper.setDisplayedChild(1);
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(v, this.getViewBinding().mloginBtnResetpassword)) {
                // Hides the reset button behind its bar while the request runs. The email is sent
                // as typed.
                this.getViewModel().setResetInProgress(true);
                String resetEmail = String.valueOf(this.getViewBinding().mloginEtResetemail.getText());
                int languageId = AppSettings.languageId;
                int currencyId = AppSettings.currencyId;
                int deliveryCountry = AppSettings.deliveryCountry;
                String manufacturer = Build.MANUFACTURER;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(manufacturer, "Build.MANUFACTURER");
                String model = Build.MODEL;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(model, "Build.MODEL");
                StringBuilder platform = new StringBuilder("Android_");
                // Argument order differs from the login request: here the email comes last, after
                // the platform string.
                SapphireRequestAuthRequestPasswordReset request = new SapphireRequestAuthRequestPasswordReset(languageId, currencyId, deliveryCountry, manufacturer, model, platform.append(sdkInt).toString(), resetEmail);
                ApiClient.INSTANCE.getAuth().requestPasswordReset(request).enqueue(new PasswordResetCallback(this));
            }

        }
    }

    @Override
    public void onDismiss(@NotNull DialogInterface dialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Calls super first so DialogFragment's own dismissal handling runs before the listener is
        // told.
        super.onDismiss(dialog);
        if (this.listener != null) {
            this.listener.onDismissed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Catches a login completed while the dialog was in the background, such as in the
        // activity opened from mloginTvToauthact, and closes the dialog.
        if (AppSettings.isLoggedIn()) {
            this.dismiss();
        }
    }

    /**
     * Host callbacks: onLoginSuccess after error 0 with a positive customer id, onLoginError with
     * any non-zero code, onDismissed when the dialog closes.
     */
    public interface LoginListener {
        void onDismissed();

        /**
         * loginDetails is the reply's data object, and potentialPurchase is whatever newInstance
         * was given, possibly null.
         */
        void onLoginSuccess(@NotNull JmLoginDetails loginDetails, @Nullable PotentialItem potentialPurchase);

        void onLoginError(int error);
    }

    /**
     * Creates the dialog with its arguments.
     */
    public static final class ModalLoginFactory {
        public ModalLoginFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        @NotNull
        public final ModalLoginDialog newInstance(int preLoginAction, @Nullable PotentialItem potentialPurchase) {
            ModalLoginDialog frag = new ModalLoginDialog();
            Bundle args = new Bundle();
            args.putParcelable(BK_POTENTIAL_PURCHASE, potentialPurchase);
            args.putInt(BK_PRE_LOGIN_ACTION, preLoginAction);
            frag.setArguments(args);
            return frag;
        }

    }

    /**
     * Holds the two Boolean flags that LoginStateObserver turns into view visibility. Kept in the
     * activity's store, they outlast any single dialog instance.
     */
    public static final class ProgressViewModel extends ViewModel {
        public final MutableLiveData<Boolean> loginInProgress = new MutableLiveData<>();
        public final MutableLiveData<Boolean> resetInProgress = new MutableLiveData<>();

        public final void setLoginInProgress(boolean inProgress) {
            // LiveData.setValue is only allowed on the main thread.
            this.loginInProgress.setValue(inProgress);
        }

        public final void setResetInProgress(boolean inProgress) {
            this.resetInProgress.setValue(inProgress);
        }

        public ProgressViewModel() {
            // Both start false, so the first observe shows the buttons and hides the bars instead
            // of failing the null check in LoginStateObserver.
            this.loginInProgress.setValue(false);
            this.resetInProgress.setValue(false);
        }

    }

    /**
     * Builds the binding by looking up, in a fixed order, every view the layout must contain. The
     * first lookup that returns null stops the chain.
     */
    private final class ViewBindingInflater extends kotlin.jvm.internal.Lambda<LoginFormBinding> implements kotlin.jvm.functions.Function0<LoginFormBinding> {
        @NotNull
        @Override
        public final LoginFormBinding invoke() {
            View root = ModalLoginDialog.this.requireView();
            // id always holds the id of the lookup in progress, so the error at the end names
            // exactly the view that was missing.
            int id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout)root.findViewById(R.id.constraintLayout);
            if (constraintLayout != null) {
                id = R.id.imageView4;
                ImageView imageView4 = (ImageView)root.findViewById(R.id.imageView4);
                if (imageView4 != null) {
                    id = R.id.imageView5;
                    ImageView imageView5 = (ImageView)root.findViewById(R.id.imageView5);
                    if (imageView5 != null) {
                        id = R.id.imageView6;
                        ImageView imageView6 = (ImageView)root.findViewById(R.id.imageView6);
                        if (imageView6 != null) {
                            id = R.id.linearLayout;
                            LinearLayout linearLayout = (LinearLayout)root.findViewById(R.id.linearLayout);
                            if (linearLayout != null) {
                                id = R.id.mlogin_btn_email;
                                Button mloginBtnEmail = (Button)root.findViewById(R.id.mlogin_btn_email);
                                if (mloginBtnEmail != null) {
                                    id = R.id.mlogin_btn_fb;
                                    Button mloginBtnFb = (Button)root.findViewById(R.id.mlogin_btn_fb);
                                    if (mloginBtnFb != null) {
                                        id = R.id.mlogin_btn_google;
                                        Button mloginBtnGoogle = (Button)root.findViewById(R.id.mlogin_btn_google);
                                        if (mloginBtnGoogle != null) {
                                            id = R.id.mlogin_btn_login;
                                            Button mloginBtnLogin = (Button)root.findViewById(R.id.mlogin_btn_login);
                                            if (mloginBtnLogin != null) {
                                                id = R.id.mlogin_btn_resetpassword;
                                                Button mloginBtnResetpassword = (Button)root.findViewById(R.id.mlogin_btn_resetpassword);
                                                if (mloginBtnResetpassword != null) {
                                                    id = R.id.mlogin_cl_loginbtn;
                                                    ConstraintLayout mloginClLoginbtn = (ConstraintLayout)root.findViewById(R.id.mlogin_cl_loginbtn);
                                                    if (mloginClLoginbtn != null) {
                                                        id = R.id.mlogin_et_email;
                                                        TextInputEditText mloginEtEmail = (TextInputEditText)root.findViewById(R.id.mlogin_et_email);
                                                        if (mloginEtEmail != null) {
                                                            id = R.id.mlogin_et_password;
                                                            TextInputEditText mloginEtPassword = (TextInputEditText)root.findViewById(R.id.mlogin_et_password);
                                                            if (mloginEtPassword != null) {
                                                                id = R.id.mlogin_et_resetemail;
                                                                TextInputEditText mloginEtResetemail = (TextInputEditText)root.findViewById(R.id.mlogin_et_resetemail);
                                                                if (mloginEtResetemail != null) {
                                                                    id = R.id.mlogin_iv_close;
                                                                    ImageView mloginIvClose = (ImageView)root.findViewById(R.id.mlogin_iv_close);
                                                                    if (mloginIvClose != null) {
                                                                        id = R.id.mlogin_pb_forgotpass;
                                                                        ProgressBar mloginPbForgotpass = (ProgressBar)root.findViewById(R.id.mlogin_pb_forgotpass);
                                                                        if (mloginPbForgotpass != null) {
                                                                            id = R.id.mlogin_pb_login;
                                                                            ProgressBar mloginPbLogin = (ProgressBar)root.findViewById(R.id.mlogin_pb_login);
                                                                            if (mloginPbLogin != null) {
                                                                                id = R.id.mlogin_pb_sociallogin;
                                                                                ProgressBar mloginPbSociallogin = (ProgressBar)root.findViewById(R.id.mlogin_pb_sociallogin);
                                                                                if (mloginPbSociallogin != null) {
                                                                                    id = R.id.mlogin_til_email;
                                                                                    TextInputLayout mloginTilEmail = (TextInputLayout)root.findViewById(R.id.mlogin_til_email);
                                                                                    if (mloginTilEmail != null) {
                                                                                        id = R.id.mlogin_til_password;
                                                                                        TextInputLayout mloginTilPassword = (TextInputLayout)root.findViewById(R.id.mlogin_til_password);
                                                                                        if (mloginTilPassword != null) {
                                                                                            id = R.id.mlogin_til_resetemail;
                                                                                            TextInputLayout mloginTilResetemail = (TextInputLayout)root.findViewById(R.id.mlogin_til_resetemail);
                                                                                            if (mloginTilResetemail != null) {
                                                                                                id = R.id.mlogin_tv_forgot2;
                                                                                                TextView mloginTvForgot2 = (TextView)root.findViewById(R.id.mlogin_tv_forgot2);
                                                                                                if (mloginTvForgot2 != null) {
                                                                                                    id = R.id.mlogin_tv_toauthact;
                                                                                                    TextView mloginTvToauthact = (TextView)root.findViewById(R.id.mlogin_tv_toauthact);
                                                                                                    if (mloginTvToauthact != null) {
                                                                                                        id = R.id.mlogin_vf_viewflipper;
                                                                                                        ViewFlipper mloginVfViewflipper = (ViewFlipper)root.findViewById(R.id.mlogin_vf_viewflipper);
                                                                                                        if (mloginVfViewflipper != null) {
                                                                                                            id = R.id.textView;
                                                                                                            TextView textView = (TextView)root.findViewById(R.id.textView);
                                                                                                            if (textView != null) {
                                                                                                                id = R.id.textView2;
                                                                                                                TextView textView2 = (TextView)root.findViewById(R.id.textView2);
                                                                                                                if (textView2 != null) {
                                                                                                                    id = R.id.textView3;
                                                                                                                    TextView textView3 = (TextView)root.findViewById(R.id.textView3);
                                                                                                                    if (textView3 != null) {
                                                                                                                        id = R.id.textView5;
                                                                                                                        TextView textView5 = (TextView)root.findViewById(R.id.textView5);
                                                                                                                        if (textView5 != null) {
                                                                                                                            // Reached only when every lookup succeeded. The root
                                                                                                                            // is cast to CardView, so the layout's top view must
                                                                                                                            // be one.
                                                                                                                            return new LoginFormBinding((CardView)root, constraintLayout, imageView4, imageView5, imageView6, linearLayout, mloginBtnEmail, mloginBtnFb, mloginBtnGoogle, mloginBtnLogin, mloginBtnResetpassword, mloginClLoginbtn, mloginEtEmail, mloginEtPassword, mloginEtResetemail, mloginIvClose, mloginPbForgotpass, mloginPbLogin, mloginPbSociallogin, mloginTilEmail, mloginTilPassword, mloginTilResetemail, mloginTvForgot2, mloginTvToauthact, mloginVfViewflipper, textView, textView2, textView3, textView5);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached only when a lookup fails. getResourceName gives the full package:type/entry
            // name; e.g. if mlogin_btn_fb is absent, id is R.id.mlogin_btn_fb and the message ends
            // with that name.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        ViewBindingInflater() {
            // Arity 0, matching Function0.
            super(0);
        }

    }
}
