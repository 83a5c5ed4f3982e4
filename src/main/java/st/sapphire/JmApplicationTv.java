/*
 * Sets up the application: onCreate first runs ShopApplication's onCreate and Timber via
 * initServices, then AppSetup.setUp. It then stores in PlatformSettings.platformValue an integer
 * resource chosen by whether the device manufacturer is Amazon.
 */
package st.sapphire;

import android.content.res.Resources;
import android.os.Build;

import app.config.ShopApplication;

import config.AppSetup;
import config.PlatformSettings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import timber.log.Timber;

public final class JmApplicationTv extends ShopApplication {
    /**
     * The superclass onCreate is called here and not in onCreate, so initServices must run first.
     */
    public final void initServices() {
        super.onCreate();
        Timber.Forest forest = Timber.Forest;
        // The array is empty, so plant adds no logging trees.
        Timber.Tree[] trees = new Timber.Tree[0];

        forest.getClass();
        Timber.Forest.plant(trees);
    }

    @Override
    public final void onCreate() {
        initServices();
        AppSetup.instance.getClass();
        AppSetup.setUp(this);
        Resources resources = getResources();
        String manufacturer = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
        // The match ignores case, so "Amazon" and "amazon" both select the first resource, and
        // every other manufacturer gets the second.
        PlatformSettings.platformValue = resources.getInteger(StringsKt.equals(manufacturer, "AMAZON", true) ? 2131492969 : 2131492970);
    }
}
