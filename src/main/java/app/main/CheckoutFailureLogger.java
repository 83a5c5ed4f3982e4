/*
 * Stateless singleton failure listener for Play Core tasks; CheckoutLauncher attaches INSTANCE to
 * module install tasks so each exception is logged.
 */
package app.main;

import com.google.android.play.core.tasks.OnFailureListener;

public final class CheckoutFailureLogger implements OnFailureListener {
    public static final CheckoutFailureLogger INSTANCE = new CheckoutFailureLogger();

    @Override
    public final void onFailure(Exception e) {
        timber.log.Timber.d("ON FAILURE: " + e);
    }
}
