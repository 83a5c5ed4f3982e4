/*
 * Shared state for the authentication screens: request inputs, a loading flag and one LiveData per
 * server result, which the callbacks in the callback package fill. The fields are final and
 * public, so callers read and write through them directly; setLoading is the only helper.
 */
package app.auth.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import st.sapphire.core.network.models.JmPersonTitle;
import st.sapphire.core.network.models.response.SapphireResponseErrorResponse;
import st.sapphire.core.network.models.response.SapphireResponseLogin;

public final class AuthViewModel extends ViewModel {
    public final MutableLiveData<RegisterNewRequest> newCustomer = new MutableLiveData<>();
    public final MutableLiveData<RegisterExistingRequest> existingCustomer = new MutableLiveData<>();
    /**
     * Holds no value until the first setLoading call, so observers receive nothing before then.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<SapphireResponseLogin> registerResult = new MutableLiveData<>();
    public final MutableLiveData<JmPersonTitle[]> personTitles = new MutableLiveData<>();
    public final MutableLiveData<SapphireResponseErrorResponse> orderIdResult = new MutableLiveData<>();

    /**
     * Set the state for reflecting activity occurring to the user
     *
     * @param newState The state that this view model should change to
     */
    public final void setLoading(final boolean newState) {
        this.loading.setValue(newState);
    }
}
