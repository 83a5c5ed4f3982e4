/*
 * Success listener that starts an intent through an ActivityResultLauncher, so the result goes to
 * whoever registered the launcher; unlike SplitInstallSuccessListener, it never calls
 * startActivity itself.
 */
package app.main;

import android.content.Intent;

import com.google.android.play.core.tasks.OnSuccessListener;

/**
 * Logs "ON SUCCESS", points intent at className in "com.jewellerymaker", then hands it to
 * launcher.launch.
 */
public final class LaunchIntentListener<ResultT> implements OnSuccessListener<ResultT> {
    public final Intent intent;

    public final String className;
    public final androidx.activity.result.ActivityResultLauncher<Intent> launcher;

    public LaunchIntentListener(Intent intent, String className, androidx.activity.result.ActivityResultLauncher<Intent> launcher) {
        this.intent = intent;
        this.className = className;
        this.launcher = launcher;
    }

    @Override
    public void onSuccess(ResultT state) {
        // The cast needs the task result to be an Integer; any other type throws
        // ClassCastException before the intent is launched.
        Integer i = (Integer)state;
        timber.log.Timber.d("ON SUCCESS");
        intent.setClassName("com.jewellerymaker", className);
        launcher.launch(intent, null);
    }
}
