package app.api;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public final class ImageLoader {
    public static final void load(String imgUrl, ImageView into) {
        // The shared Picasso instance loads the URL into the view
        Picasso.get().load(imgUrl).into(into);
    }
}
