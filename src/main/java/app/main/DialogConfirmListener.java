package app.main;

import android.content.Context;
import android.content.DialogInterface;

import st.sapphire.ActivitySplashTv;

/**
 * Confirm button of the splash dialog: closes it, then runs the connectivity check again.
 */
public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final ActivitySplashTv activity;
    public final Context context;

    public DialogConfirmListener(ActivitySplashTv activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        // Dismiss comes first, so the dialog is gone before checkConnectivity runs with the context
        // captured at construction.
        dialog.dismiss();
        this.activity.checkConnectivity(this.context);
    }
}
