/*
 * Holds final references to a LinearLayout root and the bulletPointText TextView, both assigned
 * once by the constructor.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class StatusBinding {
    public final TextView bulletPointText;
    public final LinearLayout rootLayout;

    public StatusBinding(LinearLayout rootLayout, TextView bulletPointText) {
        this.rootLayout = rootLayout;
        this.bulletPointText = bulletPointText;
    }
}
