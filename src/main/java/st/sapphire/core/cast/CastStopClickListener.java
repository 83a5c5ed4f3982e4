package st.sapphire.core.cast;

import com.google.android.gms.cast.framework.media.uicontroller.UIController;

/**
 * A no-op UI controller bound to the stop-casting button.
 */
public final class CastStopClickListener extends UIController {
    /**
     * Default constructor.
     */
    public CastStopClickListener() {

    }
}
