/*
 * Collects a new customer's title, names and contact number and stores them in the shared
 * AuthViewModel before the email step. Titles are loaded once per model from Auth/PersonTitles and
 * shown in a spinner. The two next buttons differ only in the marketing opt-in they record. The
 * static showLoading and showError helpers at the end are reused by the other auth fragments.
 */
package st.sapphire.auth;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.jewellerymaker.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import app.api.ApiClient;
import app.auth.callback.PersonTitlesCallback;
import app.auth.viewmodel.AuthViewModel;
import app.auth.viewmodel.RegisterNewRequest;
import app.config.AppSettings;
import st.sapphire.core.network.models.JmPersonTitle;
import st.sapphire.databinding.FragmentAuthRegisterNamesBinding;

/**
 * First step of a new customer's registration: title (loaded from Auth/PersonTitles), names and
 * contact number go into AuthViewModel.newCustomer, then the email step follows. Customers who
 * have ordered before go to the order-id step instead.
 */
public final class FragmentAuthRegisterNames extends Fragment {
    /**
     * Shares the activity-scoped AuthViewModel, which keeps newCustomer and personTitles across
     * the steps.
     */
    public final Lazy<AuthViewModel> viewModelDelegate = new ViewModelLazy<AuthViewModel>(Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
    public FragmentAuthRegisterNamesBinding viewBinding;

    public FragmentAuthRegisterNames() {
        super(R.layout.fragment_auth_register_names);
    }

    public final AuthViewModel getViewModel() {
        return viewModelDelegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The art, button row and frames are decoration that the binding does not keep.
        viewBinding = new FragmentAuthRegisterNamesBinding((ConstraintLayout) view, null, null, null, null,
                view.findViewById(R.id.reg_btn_next), view.findViewById(R.id.reg_btn_next_offers), view.findViewById(R.id.reg_btn_existing),
                view.findViewById(R.id.reg_et_firstname), view.findViewById(R.id.reg_et_lastname), view.findViewById(R.id.reg_et_contactnumber),
                null, null, view.findViewById(R.id.reg_pb_titles), view.findViewById(R.id.reg_sp_title),
                view.findViewById(R.id.reg_til_firstname), view.findViewById(R.id.reg_til_lastname), view.findViewById(R.id.reg_til_contactnumber));
        // Here loading drives only the small bar beside the title spinner; the buttons stay
        // visible and usable while titles load.
        getViewModel().loading.observe(getViewLifecycleOwner(), loading ->
                viewBinding.regPbTitles.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.INVISIBLE));
        // Each delivery builds a new adapter, so the spinner returns to its first entry. A null
        // array gives an empty spinner, and three titles give three names in the same order as the
        // array.
        getViewModel().personTitles.observe(getViewLifecycleOwner(), titles -> {
            String[] names = new String[titles != null ? titles.length : 0];
            for (int i = 0; i < names.length; i++) {
                names[i] = titles[i].getTitle();
            }
            viewBinding.regSpTitle.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, names));
        });
        viewBinding.regBtnNext.setOnClickListener(v -> submit(false));
        viewBinding.regBtnNextOffers.setOnClickListener(v -> submit(true));
        viewBinding.regBtnExisting.setOnClickListener(v -> NavHostFragment.findNavController(this).navigate(R.id.fragmentRegisterOrderId));
        // Titles are requested only while none are stored, so coming back to this step or
        // recreating its view reuses them instead of calling again.
        if (getViewModel().personTitles.getValue() == null) {
            getViewModel().setLoading(true);
            // PersonTitlesCallback receives this fragment; the titles it delivers reach the
            // spinner through personTitles.
            ApiClient.INSTANCE.getAuth().getPersonTitles(AppSettings.languageId).enqueue(new PersonTitlesCallback(this));
        }
    }

    /**
     * First and last name are required; the contact number may stay empty. The title is the id
     * of the one picked, 0 when no titles arrived.
     */
    public final void submit(boolean marketingOptIn) {
        // All three fields are trimmed, so input of only spaces counts as empty.
        String firstName = String.valueOf(viewBinding.regEtFirstname.getText()).trim();
        String lastName = String.valueOf(viewBinding.regEtLastname.getText()).trim();
        String contactNumber = String.valueOf(viewBinding.regEtContactnumber.getText()).trim();
        // The contact-number error is not cleared because it is never set; that field is not
        // validated.
        viewBinding.regTilFirstname.setErrorEnabled(false);
        viewBinding.regTilLastname.setErrorEnabled(false);
        // The first failure stops the checks, so an empty first name hides any last-name error.
        if (firstName.isEmpty()) {
            showError(viewBinding.regTilFirstname, "Please enter your first name");
        } else if (lastName.isEmpty()) {
            showError(viewBinding.regTilLastname, "Please enter your last name");
        } else {
            JmPersonTitle[] titles = getViewModel().personTitles.getValue();
            int position = viewBinding.regSpTitle.getSelectedItemPosition();
            // Example: with three titles and position 1, the id of titles[1] is used; with no
            // titles or position -1 (nothing selected), the title is 0.
            int title = titles != null && position >= 0 && position < titles.length ? titles[position].getId() : 0;
            // marketingOptIn true gives <Marketing><Email>true</Email></Marketing>; false gives
            // the same with false.
            String marketingXml = "<Marketing><Email>" + marketingOptIn + "</Email></Marketing>";
            getViewModel().newCustomer.setValue(new RegisterNewRequest(title, firstName, lastName, contactNumber, marketingXml));
            // existingCustomer is cleared so that the model holds the data of only one
            // registration path at a time.
            getViewModel().existingCustomer.setValue(null);
            NavHostFragment.findNavController(this).navigate(R.id.fragmentRegisterEmail);
        }
    }

    /** While loading, the progress bar stands in the button's place; INVISIBLE keeps the layout still. */
    static void showLoading(Boolean loading, View progress, View button) {
        // A null loading value counts as not busy.
        boolean busy = Boolean.TRUE.equals(loading);
        // INVISIBLE instead of GONE keeps both views' space, so the layout does not shift when
        // they swap.
        progress.setVisibility(busy ? View.VISIBLE : View.INVISIBLE);
        button.setVisibility(busy ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * The message is set, then shown, then focus moves to the field so the user lands on the input
     * to correct.
     */
    static void showError(TextInputLayout layout, String message) {
        layout.setError(message);
        layout.setErrorEnabled(true);
        layout.requestFocus();
    }
}
