/*
 * Runs the email-and-password step of registration. It validates the two fields, then builds
 * either a new-customer or an existing-customer registration request from values held in the
 * AuthViewModel, app settings and device details, and sends it asynchronously. The view model's
 * loading flag blocks repeat submissions and switches between the progress bar and the register
 * button. Its registerResult value is observed and the server's error code becomes a login and
 * activity finish, a back navigation, an email field error or a toast. The binding and the view
 * model are both fetched lazily, so they are only usable once the view and the host activity
 * exist.
 */
package st.sapphire.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jewellerymaker.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlin.properties.ReadOnlyProperty;

import retrofit2.Call;
import retrofit2.Callback;

import app.auth.callback.RegisterExistingCustomerCallback;
import app.auth.callback.RegisterNewCustomerCallback;
import app.auth.viewmodel.AuthViewModel;
import app.auth.viewmodel.RegisterExistingRequest;
import app.auth.viewmodel.RegisterNewRequest;
import app.config.AppSettings;
import st.sapphire.core.FragmentExtensionsKt;
import app.api.request.AuthApi;
import app.api.ApiClient;
import st.sapphire.core.network.models.JmLoginDetails;
import st.sapphire.core.network.models.request.SapphireRequestAuthRegisterExistingCustomer;
import st.sapphire.core.network.models.request.SapphireRequestAuthRegisterNewCustomer;
import st.sapphire.core.network.models.response.SapphireResponseLogin;
import st.sapphire.databinding.FragmentAuthRegisterEmailBinding;

public final class FragmentAuthRegisterEmail extends Fragment {
    /**
     * Holds the single property reference, filled in the static block, that getViewBinding passes
     * to the binding delegate as its key.
     */
    public static final KProperty[] viewBindingProperties;
    public final ReadOnlyProperty viewBindingDelegate;
    /**
     * Resolved through the host activity's store and factory, so the model outlives this fragment
     * and is shared with other users of that activity's store.
     */
    public final Lazy<AuthViewModel> viewModelDelegate;

    /**
     * The layout id given to the superclass lets the framework inflate the view, which the binding
     * initializer later looks up by id.
     */
    public FragmentAuthRegisterEmail() {
        super(R.layout.fragment_auth_register_email);
        final class ViewBindingInitializer extends Lambda<FragmentAuthRegisterEmailBinding> implements Function0<FragmentAuthRegisterEmailBinding> {
            public ViewBindingInitializer() {
                super(0);
            }

            @Override
            public FragmentAuthRegisterEmailBinding invoke() {
                // requireView throws when the fragment has no view, so the binding must not be
                // read before onViewCreated or after the view is destroyed.
                View rootView = FragmentAuthRegisterEmail.this.requireView();
                // viewId always holds the id about to be looked up, so when a lookup returns null
                // the exception below names that view; for example, a missing reg_et_password
                // leaves viewId on that id.
                int viewId = R.id.imageView2;
                ImageView imageView2 = (ImageView) rootView.findViewById(R.id.imageView2);
                if (imageView2 != null) {
                    viewId = R.id.imageView3;
                    ImageView imageView3 = (ImageView) rootView.findViewById(R.id.imageView3);
                    if (imageView3 != null) {
                        viewId = R.id.imageView4;
                        ImageView imageView4 = (ImageView) rootView.findViewById(R.id.imageView4);
                        if (imageView4 != null) {
                            viewId = R.id.reg_btn_register;
                            Button button = (Button) rootView.findViewById(R.id.reg_btn_register);
                            if (button != null) {
                                viewId = R.id.reg_et_email;
                                TextInputEditText emailInput = (TextInputEditText) rootView.findViewById(R.id.reg_et_email);
                                if (emailInput != null) {
                                    viewId = R.id.reg_et_password;
                                    TextInputEditText passwordInput = (TextInputEditText) rootView.findViewById(R.id.reg_et_password);
                                    if (passwordInput != null) {
                                        viewId = R.id.reg_pb_activity;
                                        ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.reg_pb_activity);
                                        if (progressBar != null) {
                                            viewId = R.id.reg_til_email;
                                            TextInputLayout emailLayout = (TextInputLayout) rootView.findViewById(R.id.reg_til_email);
                                            if (emailLayout != null) {
                                                viewId = R.id.reg_til_password;
                                                TextInputLayout passwordLayout = (TextInputLayout) rootView.findViewById(R.id.reg_til_password);
                                                if (passwordLayout != null) {
                                                    // The root view itself is cast to ConstraintLayout,
                                                    // so the layout's root must be one.
                                                    return new FragmentAuthRegisterEmailBinding((ConstraintLayout) rootView, imageView2, imageView3, imageView4, button, emailInput, passwordInput, progressBar, emailLayout, passwordLayout);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = rootView.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // The initializer runs when the delegate first needs the binding rather than here, because
        // no view exists yet while the constructor runs.
        this.viewBindingDelegate = FragmentExtensionsKt.viewLifecycleLazy(this, new ViewBindingInitializer());
        // ViewModelLazy creates or fetches the AuthViewModel only on the first getValue call,
        // using the activity's store and default factory.
        this.viewModelDelegate = new androidx.lifecycle.ViewModelLazy<AuthViewModel>(
            Reflection.getOrCreateKotlinClass(AuthViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this)
        );
    }

    /**
     * Static entry point shared by the register button and the password field's send action.
     */
    public static final void attemptRegister(FragmentAuthRegisterEmail fragment) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Proceeds only when loading is exactly FALSE, so an unset (null) loading value or a
        // request still in flight makes the call do nothing.
        if (Intrinsics.areEqual(fragment.getViewModel().loading.getValue(), Boolean.FALSE)) {
            TextInputLayout emailLayout = fragment.getViewBinding().regTilEmail;
            Intrinsics.checkNotNullExpressionValue(emailLayout, "viewBinding.regTilEmail");
            // Both errors are cleared first so messages from an earlier attempt do not linger.
            emailLayout.setErrorEnabled(false);
            TextInputLayout passwordLayout = fragment.getViewBinding().regTilPassword;
            Intrinsics.checkNotNullExpressionValue(passwordLayout, "viewBinding.regTilPassword");
            passwordLayout.setErrorEnabled(false);
            boolean isValid = true;
            // The password is checked only when the email passes, so at most one field error shows
            // per attempt; for example, a valid email with "abc12" (5 characters) gets the
            // six-character error, while "abc123" passes.
            if (!Patterns.EMAIL_ADDRESS.matcher(String.valueOf(fragment.getViewBinding().regEtEmail.getText())).matches()) {
                emailLayout.setError(fragment.getResources().getString(R.string.please_enter_valid_email));
                emailLayout.setErrorEnabled(true);
                isValid = false;
            } else if (String.valueOf(fragment.getViewBinding().regEtPassword.getText()).length() < 6) {
                passwordLayout.setError(fragment.getResources().getString(R.string.password_must_be_six));
                passwordLayout.setErrorEnabled(true);
                isValid = false;
            }
            if (isValid) {
                Activity activity = fragment.getActivity();
                Object systemService = activity != null ? activity.getSystemService(Context.INPUT_METHOD_SERVICE) : null;
                if (!(systemService instanceof InputMethodManager)) {
                    systemService = null;
                }
                InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                // Toggle the soft keyboard before sending the request
                if (inputMethodManager != null) {
                    // 0 means no hide flags.
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                }
                // Loading goes up before the request is built, which hides the register button
                // through the loading observer and blocks further attempts.
                fragment.getViewModel().setLoading(true);
                String email = String.valueOf(fragment.getViewBinding().regEtEmail.getText());
                String password = String.valueOf(fragment.getViewBinding().regEtPassword.getText());
                // A pending new-customer request wins over an existing-customer one when both are
                // set.
                RegisterNewRequest newCustomer = fragment.getViewModel().newCustomer.getValue();
                Call<SapphireResponseLogin> call;
                Callback<SapphireResponseLogin> callback;
                if (newCustomer != null) {
                    AuthApi authApi = ApiClient.INSTANCE.getAuth();
                    int languageId = AppSettings.languageId;
                    int currencyId = AppSettings.currencyId;
                    int deliveryCountry = AppSettings.deliveryCountry;
                    String manufacturer = Build.MANUFACTURER;
                    Intrinsics.checkNotNullExpressionValue(manufacturer, "Build.MANUFACTURER");
                    String model = Build.MODEL;
                    Intrinsics.checkNotNullExpressionValue(model, "Build.MODEL");
                    // Built from the SDK level read on entry; for example, API level 30 gives
                    // "Android_30".
                    String osVersion = "Android_" + sdkInt;
                    int title = newCustomer.title;
                    String firstName = newCustomer.firstName;
                    String lastName = newCustomer.lastName;
                    String marketingXml = newCustomer.marketingXML;
                    String contactNumber = newCustomer.contactNumber;
                    String anonCookieId = AppSettings.anonCookieId;
                    call = authApi.registerNewCustomer(new SapphireRequestAuthRegisterNewCustomer(languageId, currencyId, deliveryCountry, manufacturer, model, osVersion, title, firstName, lastName, password, email, marketingXml, contactNumber, anonCookieId));
                    // The callback receives the fragment together with the entered password and
                    // email.
                    callback = new RegisterNewCustomerCallback(fragment, password, email);
                } else {
                    RegisterExistingRequest existingCustomer = fragment.getViewModel().existingCustomer.getValue();
                    // With neither request present nothing is sent, and loading is lowered again.
                    if (existingCustomer == null) {
                        fragment.getViewModel().setLoading(false);
                        return;
                    }
                    AuthApi authApi = ApiClient.INSTANCE.getAuth();
                    int languageId = AppSettings.languageId;
                    int currencyId = AppSettings.currencyId;
                    int deliveryCountry = AppSettings.deliveryCountry;
                    String manufacturer = Build.MANUFACTURER;
                    Intrinsics.checkNotNullExpressionValue(manufacturer, "Build.MANUFACTURER");
                    String model = Build.MODEL;
                    Intrinsics.checkNotNullExpressionValue(model, "Build.MODEL");
                    String osVersion = "Android_" + sdkInt;
                    call = authApi.registerExistingCustomer(new SapphireRequestAuthRegisterExistingCustomer(languageId, currencyId, deliveryCountry, manufacturer, model, osVersion, password, email, existingCustomer.orderId, existingCustomer.cardId, AppSettings.anonCookieId));
                    callback = new RegisterExistingCustomerCallback(fragment, password, email);
                }
                // enqueue sends the call asynchronously, so this method returns before any
                // response arrives.
                call.enqueue(callback);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Bound to the view lifecycle owner, so updates stop when the view is destroyed and the
        // binding is never touched without a view.
        getViewModel().loading.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                Boolean isLoading = (Boolean) value;
                ProgressBar progressBar = getViewBinding().regPbActivity;
                Intrinsics.checkNotNullExpressionValue(progressBar, "viewBinding.regPbActivity");
                Intrinsics.checkNotNullExpressionValue(isLoading, "isLoading");
                // INVISIBLE rather than GONE keeps both views' space in the layout, so the button
                // and progress bar swap without shifting other views.
                progressBar.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
                Button registerButton = FragmentAuthRegisterEmail.this.getViewBinding().regBtnRegister;
                Intrinsics.checkNotNullExpressionValue(registerButton, "viewBinding.regBtnRegister");
                registerButton.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
            }
        });
        // Turns a login response into one of several outcomes keyed on its error code.
        getViewModel().registerResult.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                SapphireResponseLogin result = (SapphireResponseLogin) value;
                if (result != null) {
                    // Clearing the value stops the same response being handled again, since
                    // LiveData redelivers its latest value to a newly attached observer; the null
                    // this delivers is skipped by the check above.
                    getViewModel().registerResult.setValue(null);
                    Toast toast = null;
                    switch (result.getError()) {
                        case 0:
                            // Code 0 clears both pending requests so a later visit cannot resend
                            // them, stores the returned login details through AppSettings.login
                            // and finishes the host activity.
                            getViewModel().newCustomer.setValue(null);
                            getViewModel().existingCustomer.setValue(null);
                            JmLoginDetails data = result.getData();
                            Context loginContext = FragmentAuthRegisterEmail.this.requireContext();
                            Intrinsics.checkNotNullExpressionValue(loginContext, "requireContext()");
                            AppSettings.login(loginContext, data.getCustomerId(), data.getSecurityKey(), data.getFirstName(), data.getLastName());
                            Activity activity = FragmentAuthRegisterEmail.this.getActivity();
                            if (activity != null) {
                                activity.finish();
                                return;
                            }
                            return;
                        case -810:
                            Context context = FragmentAuthRegisterEmail.this.requireContext();
                            Toast.makeText(context, "Order number and card number does not match our records", Toast.LENGTH_LONG).show();
                            // popBackStack with inclusive false returns to fragmentRegisterOrderId
                            // and keeps that destination, so the order and card numbers can be
                            // entered again.
                            androidx.navigation.fragment.NavHostFragment.findNavController(FragmentAuthRegisterEmail.this).popBackStack(R.id.fragmentRegisterOrderId, false);
                            return;
                        case -700:
                        case -210:
                        case -3062:
                            // These three codes share the in-use message, and like the other email
                            // errors they focus the email field so it can be corrected at once.
                            TextInputLayout inUseLayout = FragmentAuthRegisterEmail.this.getViewBinding().regTilEmail;
                            Intrinsics.checkNotNullExpressionValue(inUseLayout, "viewBinding.regTilEmail");
                            inUseLayout.setError("Email address is already in use");
                            inUseLayout.setErrorEnabled(true);
                            FragmentAuthRegisterEmail.this.getViewBinding().regEtEmail.requestFocus();
                            return;
                        case -209:
                            TextInputLayout bannedLayout = FragmentAuthRegisterEmail.this.getViewBinding().regTilEmail;
                            Intrinsics.checkNotNullExpressionValue(bannedLayout, "viewBinding.regTilEmail");
                            bannedLayout.setError("Email domain is banned");
                            bannedLayout.setErrorEnabled(true);
                            FragmentAuthRegisterEmail.this.getViewBinding().regEtEmail.requestFocus();
                            return;
                        case -201:
                        case -202:
                        case -203:
                        case -204:
                        case -205:
                        case -206:
                        case -207:
                        case -208:
                            // Every code from -208 to -201 maps to the same invalid-characters
                            // message.
                            TextInputLayout invalidLayout = FragmentAuthRegisterEmail.this.getViewBinding().regTilEmail;
                            Intrinsics.checkNotNullExpressionValue(invalidLayout, "viewBinding.regTilEmail");
                            invalidLayout.setError("Email address contains invalid characters");
                            invalidLayout.setErrorEnabled(true);
                            FragmentAuthRegisterEmail.this.getViewBinding().regEtEmail.requestFocus();
                            return;
                        case -200:
                            // Only this case and the default build a toast that is shown after the
                            // switch; every other case returns inside the switch.
                            toast = Toast.makeText(FragmentAuthRegisterEmail.this.requireContext(), "IP Address is banned", Toast.LENGTH_SHORT);
                            break;
                        default:
                            Context errorContext = FragmentAuthRegisterEmail.this.requireContext();
                            // The raw code is appended to the message; for example, an error of -5
                            // shows "unknown error: -5".
                            StringBuilder message = new StringBuilder("unknown error: ");
                            message.append(result.getError());
                            toast = Toast.makeText(errorContext, message.toString(), Toast.LENGTH_SHORT);
                            break;
                    }
                    toast.show();
                }
            }
        });

        // A click goes through attemptRegister, whose loading check ignores taps while a request
        // is running.
        getViewBinding().regBtnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                FragmentAuthRegisterEmail.attemptRegister(FragmentAuthRegisterEmail.this);
            }
        });

        // Lets the keyboard's send action on the password field submit the form just like the
        // button does.
        getViewBinding().regEtPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Other actions return false and keep their default handling.
                if (actionId != EditorInfo.IME_ACTION_SEND) {
                    return false;
                }
                FragmentAuthRegisterEmail.attemptRegister(FragmentAuthRegisterEmail.this);
                // Returning true marks the send action as handled, so no further default handling
                // runs.
                return true;
            }
        });
    }

    static {
        // Builds the reference to the viewBinding property that is handed to the delegate each
        // time the binding is read.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(FragmentAuthRegisterEmail.class, "viewBinding", "getViewBinding()Lst/sapphire/databinding/FragmentAuthRegisterEmailBinding;", 0);
        properties[0] = Reflection.property1(property);
        viewBindingProperties = properties;
    }

    /**
     * Each call goes through the delegate with the stored property reference, so the binding comes
     * from the delegate rather than a field on this class.
     */
    public final FragmentAuthRegisterEmailBinding getViewBinding() {
        return (FragmentAuthRegisterEmailBinding) this.viewBindingDelegate.getValue(this, viewBindingProperties[0]);
    }

    /**
     * The first call creates or fetches the view model from the activity's store, so the fragment
     * must be attached by then.
     */
    public final AuthViewModel getViewModel() {
        return this.viewModelDelegate.getValue();
    }
}
