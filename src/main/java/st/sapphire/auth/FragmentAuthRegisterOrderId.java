/*
 * Checks the order id and card id of a customer who has ordered before. Valid input is remembered,
 * then sent to Auth/VerifyExistingCustomer through VerifyOrderIdCallback. The reply arrives
 * through orderIdResult in the shared AuthViewModel. On a match, the remembered pair becomes
 * existingCustomer and the email step opens; otherwise an error shows under the card field.
 */
package st.sapphire.auth;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;

import com.jewellerymaker.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.api.ApiClient;
import app.auth.callback.VerifyOrderIdCallback;
import app.auth.viewmodel.AuthViewModel;
import app.auth.viewmodel.RegisterExistingRequest;
import app.config.AppSettings;
import st.sapphire.databinding.FragmentAuthRegisterOrderIdBinding;

/**
 * First step for a customer who has ordered before: Auth/VerifyExistingCustomer checks the order
 * id and card id; when they match they go into AuthViewModel.existingCustomer and the email step
 * follows.
 */
public final class FragmentAuthRegisterOrderId extends Fragment {
    /**
     * Same activity-scoped AuthViewModel as the other steps, so existingCustomer set here is still
     * there in the email step.
     */
    public final Lazy<AuthViewModel> viewModelDelegate = new ViewModelLazy<AuthViewModel>(Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
    public FragmentAuthRegisterOrderIdBinding viewBinding;
    /** The pair last sent for verification. */
    public int sentOrderId;
    /**
     * Starts empty rather than null. With sentOrderId it is the value used on success, so edits
     * made to the fields while waiting for the reply are ignored.
     */
    public String sentCardId = "";

    public FragmentAuthRegisterOrderId() {
        super(R.layout.fragment_auth_register_order_id);
    }

    public final AuthViewModel getViewModel() {
        return viewModelDelegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The three art images are decoration that the binding does not keep.
        viewBinding = new FragmentAuthRegisterOrderIdBinding((ConstraintLayout) view, null, null, null,
                view.findViewById(R.id.reg_btn_verify), view.findViewById(R.id.reg_et_orderid), view.findViewById(R.id.reg_et_cardid),
                view.findViewById(R.id.reg_pb_verify), view.findViewById(R.id.reg_til_orderid), view.findViewById(R.id.reg_til_cardid));
        getViewModel().loading.observe(getViewLifecycleOwner(), loading ->
                FragmentAuthRegisterNames.showLoading(loading, viewBinding.regPbVerify, viewBinding.regBtnVerify));
        // A null result means no reply is pending, either before any request or after one has been
        // handled.
        getViewModel().orderIdResult.observe(getViewLifecycleOwner(), result -> {
            if (result == null) {
                return;
            }
            // Cleared so that a recreated view does not handle the same reply again.
            getViewModel().orderIdResult.setValue(null);
            // Error code 0 means the pair matched; any other code shows the mismatch message under
            // the card field.
            if (result.getErrorCode() == 0) {
                getViewModel().existingCustomer.setValue(new RegisterExistingRequest(sentOrderId, sentCardId));
                // newCustomer is cleared so that only the existing-customer path is filled.
                getViewModel().newCustomer.setValue(null);
                NavHostFragment.findNavController(this).navigate(R.id.fragmentRegisterEmail);
            } else {
                FragmentAuthRegisterNames.showError(viewBinding.regTilCardid, "Order number and card number does not match our records");
            }
        });
        // Each tap runs the checks again and, if they pass, sends a new request.
        viewBinding.regBtnVerify.setOnClickListener(v -> verify());
    }

    public final void verify() {
        // toIntOrNull gives null for empty or non-numeric text and for numbers beyond the Int
        // range, for example "12a" or "99999999999".
        Integer orderId = StringsKt.toIntOrNull(String.valueOf(viewBinding.regEtOrderid.getText()).trim());
        String cardId = String.valueOf(viewBinding.regEtCardid.getText()).trim();
        viewBinding.regTilOrderid.setErrorEnabled(false);
        viewBinding.regTilCardid.setErrorEnabled(false);
        // Zero and negative numbers are rejected, just like text that does not parse.
        if (orderId == null || orderId <= 0) {
            FragmentAuthRegisterNames.showError(viewBinding.regTilOrderid, "Please enter your order number");
        } else if (cardId.isEmpty()) {
            FragmentAuthRegisterNames.showError(viewBinding.regTilCardid, "Please enter your card number");
        } else {
            // The pair is stored before the request is sent, so it is in place whenever the reply
            // arrives.
            sentOrderId = orderId;
            sentCardId = cardId;
            getViewModel().setLoading(true);
            // The order id goes out as the parsed int, so input such as "007" is sent as 7.
            ApiClient.INSTANCE.getAuth().verifyExistingCustomer(AppSettings.languageId, orderId, cardId).enqueue(new VerifyOrderIdCallback(this));
        }
    }
}
