package app.main;

import i.c.a.e.a.h.a;

/**
 * Stateless shared instance. It only logs, prefixing the exception text with "ON FAILURE: ".
 */
public final class CheckoutFailureLogger implements a {
    public static final CheckoutFailureLogger INSTANCE = new CheckoutFailureLogger();

    @Override
    public final void a(Exception e) {
        timber.log.Timber.d("ON FAILURE: " + e);
    }
}
