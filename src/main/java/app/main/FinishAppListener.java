/*
 * Dialog button handler that dismisses the dialog and then finishes the splash activity; when the
 * activity is null it only dismisses.
 */
package app.main;

import android.content.DialogInterface;

import st.sapphire.ActivitySplashTv;

public final class FinishAppListener implements DialogInterface.OnClickListener {

    public FinishAppListener(ActivitySplashTv activity) {
        this.activity = activity;
    }

    public final ActivitySplashTv activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        if (activity != null) {
            activity.finish();
        }
    }
}
