package lambdas;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.main.DialogConfirmListener;
import app.main.FinishAppListener;

import com.jewellerymaker.R;

import kotlin.jvm.functions.Function0;

import st.sapphire.ActivitySplashTv;

/**
 * Builds things for an activity on first use; the kind picks which. Only the kind its callers use
 * is written: 3, the splash's no-network dialog (retry checks again, quit finishes the app).
 */
public final class ActivityLambda implements Function0<Object> {
    public final int kind;
    public final ActivitySplashTv activity;

    public ActivityLambda(int kind, ActivitySplashTv activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        if (kind != 3) {
            throw new IllegalArgumentException("Unknown kind: " + kind);
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.splash_no_network_title)
                .setMessage(R.string.splash_no_network_message)
                .setCancelable(false)
                .setPositiveButton(R.string.splash_no_network_retry, null)
                .setNegativeButton(R.string.splash_no_network_quit, new FinishAppListener(activity))
                .create();
        // Retry is wired to the button itself: an AlertDialog button dismisses its dialog after
        // its listener, which would hide the dialog that a retry still offline shows again.
        DialogConfirmListener retry = new DialogConfirmListener(activity, activity);
        dialog.setOnShowListener(shown -> dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(button -> retry.onClick(dialog, DialogInterface.BUTTON_POSITIVE)));
        return dialog;
    }
}
