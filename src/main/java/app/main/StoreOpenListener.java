/*
 * Dialog button handler that dismisses the dialog and opens this app's own store listing with an
 * ACTION_VIEW intent started from the splash activity.
 */
package app.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import kotlin.text.StringsKt;

import st.sapphire.ActivitySplashTv;

public final class StoreOpenListener implements DialogInterface.OnClickListener {
    public final ActivitySplashTv activity;
    public final Context context;

    public StoreOpenListener(ActivitySplashTv activity, Context context) {
        this.activity = activity;
        this.context = context;
    }


    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        // Amazon devices open the Amazon Appstore, all others open Google Play
        String storeUrl = (StringsKt.equals(Build.MANUFACTURER, "AMAZON", true) ? "amzn://apps/android?p=" : "market://details?id=") + context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl));
        // If no installed app handles the chosen scheme, startActivity throws
        // ActivityNotFoundException.
        this.activity.startActivity(intent);
    }
}
