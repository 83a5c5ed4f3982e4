package st.sapphire;

import android.app.Application;
import android.content.res.Resources;
import android.os.Build;

import app.ServiceLocator;

import config.AppSetup;
import config.PlatformSettings;

import s3.f;

import services.ServiceProvider;

import text.TextMatching;

public final class JmApplicationTv extends Application {
    /**
     * Calls super.onCreate itself, so onCreate must call this exactly once and must not also call
     * super.onCreate.
     */
    public final void initServices() {
        super.onCreate();
        ServiceProvider serviceProvider = ServiceLocator.provider;
        Object[] objArr = new Object[0];

        serviceProvider.getClass();
        ServiceProvider.initialize(objArr);
    }

    @Override
    public final void onCreate() {
        // Services are initialised before AppSetup and the platform value read below.
        initServices();
        AppSetup.instance.getClass();
        AppSetup.setUp(this);
        Resources resources = getResources();
        String MANUFACTURER = Build.MANUFACTURER;
        f.e("MANUFACTURER", MANUFACTURER);
        // A manufacturer matching the string in the check reads one integer resource; every other
        // device reads the other.
        PlatformSettings.platformValue = resources.getInteger(TextMatching.equalsText(MANUFACTURER, "AMAZON", true) ? 2131492969 : 2131492970);
        new Thread(app.main.DeviceRegisterTask.INSTANCE, "DeviceRegisterTask").start();
    }
}
