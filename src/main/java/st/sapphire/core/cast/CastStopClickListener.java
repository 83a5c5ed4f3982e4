package st.sapphire.core.cast;

import i.c.a.c.d.s.l.k.a;

/**
 * A no-op UI controller bound to the stop-casting button.
 */
public final class CastStopClickListener extends a {
    /**
     * Default constructor.
     */
    public CastStopClickListener() {

    }
}
