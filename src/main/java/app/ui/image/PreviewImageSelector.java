package app.ui.image;

import i.c.a.c.d.j_2;
import i.c.a.c.d.s.l.b;
import i.c.a.c.d.s.l.c;

import java.util.List;

public final class PreviewImageSelector extends c {

    // Picks one of the first three images by the width/height ratio of the image hints;
    // with fewer than three images nothing is picked.
    @Override
    public i.c.a.c.e.m.a b(j_2 image, b imageHints) {
        // A null image gives null, the same as too few entries.
        List<i.c.a.c.e.m.a> images = image != null ? image.m : null;
        int numberOfImages = images != null ? images.size() : 0;
        // At least three entries are required because index 2 is read below.
        if (numberOfImages > 2) {
            // The cast makes this float division, so a zero divisor does not throw. Example: 5/0
            // gives Infinity and picks the first image; 0/0 gives NaN, which fails both tests and
            // picks the third.
            final float nativeAspectRatio = (float)imageHints.n / imageHints.o;

            // If the hinted aspect ratio is bigger than 1.2, use the first image.
            if (nativeAspectRatio > 1.2f) {
                return image.m.get(0);
            }
            // If the hinted aspect ratio is smaller than 0.8, use the second image.
            else if (nativeAspectRatio < 0.8f) {
                return image.m.get(1);
            }

            return image.m.get(2);
        }

        return null;
    }
}
