package app.main;

import android.app.Activity;
import android.content.DialogInterface;

import st.sapphire.FragmentSplashLoad;

public final class FinishAppListener implements DialogInterface.OnClickListener {

    public FinishAppListener(FragmentSplashLoad fragmentSplashLoad) {
        this.fragment = fragmentSplashLoad;
    }

    public final FragmentSplashLoad fragment;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        Activity activity = fragment.j();
        // The host activity can be null here; then only the dialog is dismissed.
        if (activity != null) {
            activity.finish();
        }
    }
}
