package app.main;

import android.content.Intent;

import i.c.a.e.a.h.b;

/**
 * Logs "ON SUCCESS", points intent at className in "com.jewellerymaker", then hands it to
 * launcher.a.
 */
public final class LaunchIntentListener<ResultT> implements b {
    public final Intent intent;

    public final String className;
    public final h.a.g.c launcher;

    public LaunchIntentListener(Intent intent, String className, h.a.g.c launcher) {
        this.intent = intent;
        this.className = className;
        this.launcher = launcher;
    }

    @Override
    public void b(Object state) {
        Integer i = (Integer)state;
        timber.log.Timber.d("ON SUCCESS");
        intent.setClassName("com.jewellerymaker", className);
        launcher.a(intent, null);
    }
}
