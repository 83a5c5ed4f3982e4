package app.auth.viewmodel;

import h.p.d0;
import h.p.u;

import st.sapphire.core.network.models.JmPersonTitle;
import st.sapphire.core.network.models.response.SapphireResponseErrorResponse;
import st.sapphire.core.network.models.response.SapphireResponseLogin;

/**
 * Holds the state shared by the auth fragments. The callbacks write the results and the loading
 * flag here.
 */
public final class AuthViewModel extends d0 {
    public final u<RegisterNewRequest> newCustomer = new u<>();
    public final u<RegisterExistingRequest> existingCustomer = new u<>();
    public final u<Boolean> loading = new u<>();
    /**
     * registerResult is shared by new and existing customer registration, so one observer sees
     * either outcome.
     */
    public final u<SapphireResponseLogin> registerResult = new u<>();
    public final u<JmPersonTitle[]> personTitles = new u<>();
    public final u<SapphireResponseErrorResponse> orderIdResult = new u<>();

    /**
     * Set the state for reflecting activity occurring to the user
     *
     * @param newState The state that this view model should change to
     */
    public final void setLoading(final boolean newState) {
        this.loading.k(newState);
    }
}
