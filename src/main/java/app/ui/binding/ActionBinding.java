/*
 * Holds a final reference to the action Button given to the constructor, fixed after construction.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActionBinding {
    public final Button actionButton;

    public ActionBinding(ConstraintLayout rootLayout, Button actionButton, TextView textView) {
        this.actionButton = actionButton;
    }
}
