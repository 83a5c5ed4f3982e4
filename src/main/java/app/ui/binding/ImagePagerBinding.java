package app.ui.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

/**
 * Pairs the close icon with a ViewPager; both references are fixed once constructed.
 */
public final class ImagePagerBinding {
    public final ImageView closeImage;
    public final ViewPager imagePager;

    public ImagePagerBinding(ConstraintLayout rootLayout, ImageView closeImage,
            ViewPager imagePager) {
        this.closeImage = closeImage;
        this.imagePager = imagePager;
    }
}
