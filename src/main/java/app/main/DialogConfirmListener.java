package app.main;

import android.content.Context;
import android.content.DialogInterface;

import st.sapphire.FragmentSplashLoad;

/**
 * Confirm button of the splash dialog: closes it, then runs the connectivity check again.
 */
public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final FragmentSplashLoad fragment;
    public final Context context;

    public DialogConfirmListener(FragmentSplashLoad fragment, Context context) {
        super();
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        // Dismiss comes first, so the dialog is gone before checkInternet runs with the context
        // captured at construction.
        dialog.dismiss();
        this.fragment.checkInternet(this.context);
    }
}
