package st.sapphire.core;

import androidx.annotation.Keep;

import app.api.ApiClient;

import h.b.c.k_2;

/**
 * Base activity that is registered for security check callbacks while it is started.
 */
@Keep
public abstract class AuthorizedActivity extends k_2 implements ApiClient.SecurityCheckListener {

    /**
     * Invoked when a security check has failed.
     */
    @Override
    abstract public void onSecurityCheckFailed();

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so after onStop this activity is no longer in the
        // listener set.
        ApiClient.securityListeners.add(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        ApiClient.securityListeners.remove(this);
    }
}
