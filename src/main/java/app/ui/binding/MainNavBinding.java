/*
 * Exposes ten final view references from a navigation layout whose root is a ConstraintLayout, all
 * assigned once in the constructor.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * Navigation view plus six social ImageButtons, the SignalR indicator, the dev-mode text and the
 * version text.
 */
public final class MainNavBinding {
    public final ImageButton facebookButton;
    public final ImageButton instagramButton;
    public final ImageButton pinterestButton;
    public final ImageButton tumblrButton;
    public final ImageButton twitterButton;
    public final ImageButton youtubeButton;
    public final ImageView signalrImage;
    public final TextView devModeText;
    public final TextView versionText;
    public final NavigationView navigationView;

    /**
     * Twelve positional arguments; the six consecutive ImageButtons share one type, so their order
     * at the call site alone decides which field each lands in, and a misordering compiles without
     * error.
     */
    public MainNavBinding(ConstraintLayout rootLayout,
            LinearLayout socialButtonsLayout, NavigationView navigationView,
                ImageButton facebookButton, ImageButton instagramButton,
                ImageButton pinterestButton, ImageButton tumblrButton,
                ImageButton twitterButton, ImageButton youtubeButton,
                ImageView signalrImage, TextView devModeText, TextView versionText) {
        // Assignment order does not follow parameter order, as navigationView is third in the
        // signature but set first; this has no effect because the fields are independent.
        this.navigationView = navigationView;
        this.facebookButton = facebookButton;
        this.instagramButton = instagramButton;
        this.pinterestButton = pinterestButton;
        this.tumblrButton = tumblrButton;
        this.twitterButton = twitterButton;
        this.youtubeButton = youtubeButton;
        this.signalrImage = signalrImage;
        this.devModeText = devModeText;
        this.versionText = versionText;
    }
}
