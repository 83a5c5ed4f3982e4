package app.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import kotlin.text.StringsKt;

import st.sapphire.ActivitySplashTv;

/**
 * Dialog button handler that sends the user to this app's own store listing. The package name
 * comes from the context, so the same handler works for any build id.
 */
public final class StoreOpenListener implements DialogInterface.OnClickListener {
    public final ActivitySplashTv fragment;
    public final Context context;

    public StoreOpenListener(ActivitySplashTv fragmentSplashLoad, Context context) {
        this.fragment = fragmentSplashLoad;
        this.context = context;
    }


    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        // Amazon devices open the Amazon Appstore, all others open Google Play
        String str = (StringsKt.equals(Build.MANUFACTURER, "AMAZON", true) ? "amzn://apps/android?p=" : "market://details?id=") + context.getPackageName();
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
        this.fragment.startActivity(intent);
    }
}
