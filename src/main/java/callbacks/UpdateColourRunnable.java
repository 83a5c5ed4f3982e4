package callbacks;

import android.content.res.ColorStateList;
import android.os.Handler;

import st.sapphire.ActivitySplashTv;

/**
 * Steps the splash progress bar's tint to the next of the activity's progress colours and posts
 * itself again on the activity's handler, which exists only while the activity is resumed. Only
 * kind 0 (the splash's colour step) is used.
 */
public final class UpdateColourRunnable implements Runnable {
    /** Time each colour stays on the progress bar. */
    public static final long STEP_MILLIS = 500L;

    public final ActivitySplashTv activity;
    public final int kind;

    public UpdateColourRunnable(ActivitySplashTv activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0) {
            throw new IllegalArgumentException("Unknown kind: " + kind);
        }
        ColorStateList[] colors = activity.progressColors;
        activity.progressHolder.progressBar.setIndeterminateTintList(colors[activity.counter % colors.length]);
        activity.counter++;
        Handler handler = activity.handler;
        if (handler != null) {
            handler.postDelayed(this, STEP_MILLIS);
        }
    }
}
