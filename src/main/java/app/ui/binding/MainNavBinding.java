package app.ui.binding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * Navigation view plus six ImageButtons, an avatar and two header texts.
 */
public final class MainNavBinding {
    public final ImageButton menuButton;
    public final ImageButton searchButton;
    public final ImageButton profileButton;
    public final ImageButton tumblrButton;
    public final ImageButton shareButton;
    public final ImageButton closeButton;
    public final ImageView avatarImage;
    public final TextView nameText;
    public final TextView versionText;
    public final NavigationView navigationView;

    /**
     * The six ImageButton parameters share one type and are matched only by position, so the
     * caller's order decides which field gets which button.
     */
    public MainNavBinding(ConstraintLayout rootLayout,
            LinearLayout toolbarLinearLayout, NavigationView navigationView,
                ImageButton menuButton, ImageButton searchButton,
                ImageButton profileButton, ImageButton tumblrButton,
                ImageButton shareButton, ImageButton closeButton,
                ImageView avatarImage, TextView nameText, TextView versionText) {
        this.navigationView = navigationView;
        this.menuButton = menuButton;
        this.searchButton = searchButton;
        this.profileButton = profileButton;
        this.tumblrButton = tumblrButton;
        this.shareButton = shareButton;
        this.closeButton = closeButton;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.versionText = versionText;
    }
}
