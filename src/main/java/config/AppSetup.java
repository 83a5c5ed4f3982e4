package config;

import android.app.Application;

/**
 * The app's setup at start, run by JmApplicationTv.onCreate after the API client and the settings
 * are ready: it starts the work that runs once per process.
 */
public final class AppSetup {
    public static final AppSetup instance = new AppSetup();

    public static void setUp(Application application) {
        // Registers this device with the API once, off the main thread; the reply is ignored.
        new Thread(app.main.DeviceRegisterTask.INSTANCE, "DeviceRegisterTask").start();
    }
}
