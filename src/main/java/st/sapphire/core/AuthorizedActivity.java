package st.sapphire.core;

import androidx.annotation.Keep;

import app.api.ApiClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base activity that is registered for security check callbacks while it is started.
 */
@Keep
public abstract class AuthorizedActivity extends AppCompatActivity implements ApiClient.SecurityCheckListener {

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
        ApiClient.listeners.add(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        ApiClient.listeners.remove(this);
    }
}
