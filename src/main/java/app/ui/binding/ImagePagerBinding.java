package app.ui.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

/**
 * Pairs a banner image with a ViewPager; both references are fixed once constructed.
 */
public final class ImagePagerBinding {
    public final ImageView bannerImage;
    public final ViewPager imagePager;

    public ImagePagerBinding(ConstraintLayout rootLayout, ImageView bannerImage,
            ViewPager imagePager) {
        this.bannerImage = bannerImage;
        this.imagePager = imagePager;
    }
}
