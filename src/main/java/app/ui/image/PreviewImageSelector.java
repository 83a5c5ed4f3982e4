package app.ui.image;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.ImagePicker;
import com.google.android.gms.common.images.WebImage;

import java.util.List;

public final class PreviewImageSelector extends ImagePicker {

    // Picks one of the first three images by the width/height ratio of the image hints;
    // with fewer than three images nothing is picked.
    @Override
    public WebImage onPickImage(MediaMetadata mediaMetadata, ImageHints imageHints) {
        // Null metadata gives null, the same as too few entries.
        List<WebImage> images = mediaMetadata != null ? mediaMetadata.getImages() : null;
        int numberOfImages = images != null ? images.size() : 0;
        // At least three entries are required because index 2 is read below.
        if (numberOfImages > 2) {
            // The cast makes this float division, so a zero divisor does not throw. Example: 5/0
            // gives Infinity and picks the first image; 0/0 gives NaN, which fails both tests and
            // picks the third.
            final float nativeAspectRatio = (float)imageHints.getWidthInPixels() / imageHints.getHeightInPixels();

            // If the hinted aspect ratio is bigger than 1.2, use the first image.
            if (nativeAspectRatio > 1.2f) {
                return mediaMetadata.getImages().get(0);
            }
            // If the hinted aspect ratio is smaller than 0.8, use the second image.
            else if (nativeAspectRatio < 0.8f) {
                return mediaMetadata.getImages().get(1);
            }

            return mediaMetadata.getImages().get(2);
        }

        return null;
    }
}
