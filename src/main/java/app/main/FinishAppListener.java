package app.main;

import android.app.Activity;
import android.content.DialogInterface;

import st.sapphire.ActivitySplashTv;

public final class FinishAppListener implements DialogInterface.OnClickListener {

    public FinishAppListener(ActivitySplashTv fragmentSplashLoad) {
        this.fragment = fragmentSplashLoad;
    }

    public final ActivitySplashTv fragment;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        Activity activity = fragment;
        // The host activity can be null here; then only the dialog is dismissed.
        if (activity != null) {
            activity.finish();
        }
    }
}
