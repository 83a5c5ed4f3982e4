/*
 * Runs once per process at startup, setting up the API client first and then loading stored
 * settings into AppSettings.
 */
package app.config;

import android.app.Application;

import app.api.ApiClient;

public class ShopApplication extends Application {
    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        ApiClient.INSTANCE.initialize(this);
        AppSettings.load(this);
    }
}
