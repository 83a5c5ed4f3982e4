package app.api;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.PicassoProvider;

import i.e.a.a0;
import i.e.a.n_2;
import i.e.a.s;
import i.e.a.t;
import i.e.a.v;
import i.e.a.x;

public final class ImageLoader {
    public static final void load(String imgUrl, ImageView into) {
        // Creates the shared Picasso instance on first use
        if (t.p == null) {
            synchronized (t.class) {
                if (t.p == null) {
                    Context providerContext = PicassoProvider.m;
                    if (providerContext == null) {
                        throw new IllegalStateException("context == null");
                    }
                    // The application context is used so the long-lived shared instance holds no
                    // shorter-lived context.
                    Context applicationContext = providerContext.getApplicationContext();
                    s downloader = new s(applicationContext);
                    n_2 cache = new n_2(applicationContext);
                    v service = new v();
                    t.f_2 transformer = t.f_2.a;
                    a0 stats = new a0(cache);
                    i.e.a.i_2 dispatcher = new i.e.a.i_2(applicationContext, service, t.o, downloader, cache, stats);
                    t.p = new t(applicationContext, dispatcher, cache, null, transformer, null, stats, null, false, false);
                }
            }
        }
        t picasso = t.p;
        // A blank or whitespace-only URL throws here. A null imgUrl throws NullPointerException
        // from trim.
        if (imgUrl.trim().length() == 0) {
            throw new IllegalArgumentException("Path must not be empty.");
        }
        Uri uri = Uri.parse(imgUrl);
        new x(picasso, uri, 0).a(into, null);
    }
}
