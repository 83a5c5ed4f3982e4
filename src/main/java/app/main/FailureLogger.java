package app.main;

import i.c.a.e.a.h.a;

/**
 * Stateless shared instance. It only logs, prefixing the exception text with "ON FAILURE: ".
 */
public final class FailureLogger implements a {
    public final static FailureLogger INSTANCE = new FailureLogger();

    @Override
    public final void a(Exception e) {
        timber.log.Timber.d("ON FAILURE: " + e);
    }
}
