package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds a RecyclerView together with an action button, a TextView and an icon; the root is a
 * LinearLayout.
 */
public final class ListBinding {
    public final Button actionButton;
    public final RecyclerView itemList;
    public final TextView emptyText;
    public final ImageView iconImage;

    public ListBinding(LinearLayout rootLayout, Button actionButton, RecyclerView itemList,
            TextView emptyText, ImageView iconImage) {
        this.actionButton = actionButton;
        this.itemList = itemList;
        this.emptyText = emptyText;
        this.iconImage = iconImage;
    }
}
