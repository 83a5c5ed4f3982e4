/*
 * Shared stateless OnFailureListener that logs any Play Core task failure through Timber at debug
 * level.
 */
package app.main;

import com.google.android.play.core.tasks.OnFailureListener;

public final class FailureLogger implements OnFailureListener {
    public final static FailureLogger INSTANCE = new FailureLogger();

    @Override
    public final void onFailure(Exception e) {
        timber.log.Timber.d("ON FAILURE: " + e);
    }
}
