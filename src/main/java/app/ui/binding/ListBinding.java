package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds a RecyclerView together with an action button, a title TextView and an icon; the root is a
 * LinearLayout.
 */
public final class ListBinding {
    public final Button actionButton;
    public final RecyclerView itemList;
    public final TextView titleText;
    public final ImageView iconImage;

    public ListBinding(LinearLayout rootLayout, Button actionButton, RecyclerView itemList,
            TextView titleText, ImageView iconImage) {
        this.actionButton = actionButton;
        this.itemList = itemList;
        this.titleText = titleText;
        this.iconImage = iconImage;
    }
}
