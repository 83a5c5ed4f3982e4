/*
 * Starts a checkout screen that lives in an on-demand feature module, installing the module first
 * when needed. launchCheckoutActivity takes one of two paths: if Play Core reports the module as
 * installed, the intent is aimed at the given class and started at once; otherwise an install
 * request is started, SplitInstallSuccessListener starts the same intent on success, and
 * CheckoutFailureLogger logs a failure. startBasket only chooses which basket activity to request
 * from the checkout module.
 */
package app.main;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;
import com.google.android.play.core.splitinstall.SplitInstallRequest;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class CheckoutLauncher {
    public static final CheckoutLauncher INSTANCE = new CheckoutLauncher();

    public final void launchCheckoutActivity(Context context, String moduleName, String className, Intent intent) {
        // A fresh manager is built from the application context on each call, so the
        // installed-module set is read anew every time.
        SplitInstallManager splitInstallManager = SplitInstallManagerFactory.create(context.getApplicationContext());

        if (splitInstallManager.getInstalledModules().contains(moduleName)){
            intent.setClassName("com.jewellerymaker", className);
            timber.log.Timber.d("BuildConfig.ApplicationId = com.jewellerymaker");
            context.startActivity(intent);
        } else {
            // Module not installed yet: request it, then launch once it is available
            SplitInstallRequest.Builder requestBuilder = SplitInstallRequest.newBuilder();
            requestBuilder.addModule(moduleName);
            SplitInstallRequest request = requestBuilder.build();

            Task<Integer> task = splitInstallManager.startInstall(request);
            // Both listeners run on the main thread, so the success listener's startActivity
            // happens there.
            Executor executor = TaskExecutors.MAIN_THREAD;
            task.addOnFailureListener(executor, CheckoutFailureLogger.INSTANCE);
            task.addOnSuccessListener(executor, new SplitInstallSuccessListener<>(intent, className, context));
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
        // The case-insensitive manufacturer match selects the web basket, and any other
        // manufacturer gets the standard basket; either way the module name is "checkout".
        if (kotlin.text.StringsKt.equals(Build.MANUFACTURER, "AMAZON", true)){
            activityClass = "st.sapphire.app.checkout.ActivityBasketWeb";
            intent = new Intent();
        } else {
            activityClass = "st.sapphire.app.checkout.ActivityBasket";
            intent = new Intent();
        }
        launchCheckoutActivity(context, "checkout", activityClass, intent);
    }
}
