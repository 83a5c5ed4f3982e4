package app.main;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import i.c.a.e.a.g.b;

import java.util.concurrent.Executor;

/**
 * Stateless singleton that starts the checkout activities, either at once or after the "checkout"
 * module has been requested.
 */
public final class CheckoutLauncher {
    public static final CheckoutLauncher INSTANCE = new CheckoutLauncher();

    /**
     * The caller's intent is changed in place. No FLAG_ACTIVITY_NEW_TASK is added, so context
     * should be an Activity, or the intent must already carry that flag.
     */
    public final void launchCheckoutActivity(Context context, String moduleName, String className, Intent intent) {
        // The lookup gets the application context, but startActivity below still uses the caller's
        // context.
        b splitInstallManager = i.c.a.d.a.j(context.getApplicationContext());

        if (splitInstallManager.b().contains(moduleName)){
            // The component always points into package "com.jewellerymaker", whatever package
            // context belongs to.
            intent.setClassName("com.jewellerymaker", className);
            timber.log.Timber.d("BuildConfig.ApplicationId = com.jewellerymaker");
            context.startActivity(intent);
        } else {
            // Module not installed yet: request it, then launch once it is available
            i.c.a.e.a.g.c.a requestBuilder = new i.c.a.e.a.g.c.a(null);
            // The request names only this one module.
            requestBuilder.a.add(moduleName);
            i.c.a.e.a.g.c request = new i.c.a.e.a.g.c(requestBuilder);

            i.c.a.e.a.h.o_2<Integer> task = splitInstallManager.a(request);
            Executor executor = i.c.a.e.a.h.d_2.a;
            task.b(executor, CheckoutFailureLogger.INSTANCE);
            // The success listener gets the same intent, className and context, so the launch ends
            // exactly like the branch above. Both listeners run on the same executor.
            task.c(executor, new SplitInstallSuccessListener<>(intent, className, context));
        }
    }


    public final void startBasket(Context context) {

        //////////////////////////////////////
        /////                            /////
        /////      Add Intent here       /////
        /////                            /////
        //////////////////////////////////////
        Intent intent;
        String activityClass;
        // When the manufacturer matches "AMAZON", the web basket is opened instead of the native
        // one.
        if (k.b.m.a.r(Build.MANUFACTURER, "AMAZON", true)){
            activityClass = "st.sapphire.app.checkout.ActivityBasketWeb";
            intent = new Intent();
        } else {
            activityClass = "st.sapphire.app.checkout.ActivityBasket";
            intent = new Intent();
        }
        launchCheckoutActivity(context, "checkout", activityClass, intent);
    }
}
