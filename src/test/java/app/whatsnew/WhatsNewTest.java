/*
 * Tests the what's-new screen: items built from hand-written Parcels are added to WhatsNewData's
 * static list, then ActivityWhatsNew is started. The test checks the pager pages, the bullet text,
 * the image and button visibility, a stored preference and the close icon. The list is shared
 * static state, so tearDown clears it to keep items from leaking into other tests.
 */
package app.whatsnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jewellerymaker.R;
import com.squareup.picasso.PicassoProvider;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import st.sapphire.whatsnew.ActivityWhatsNew;

@RunWith(RobolectricTestRunner.class)
public class WhatsNewTest {
    /**
     * Writes the fields in the order the Parcel constructor reads them: a leading int 1, the
     * title, the points list, the image URL, and the button id. The button id uses writeValue so
     * it may be null.
     */
    public static WhatsNewData.WhatsNewItem item(String title, String imageUrl, Integer buttonId, String... points) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(1);
        parcel.writeString(title);
        parcel.writeStringList(Arrays.asList(points));
        parcel.writeString(imageUrl);
        parcel.writeValue(buttonId);
        // Rewinds the parcel so the constructor reads from the first field.
        parcel.setDataPosition(0);
        return new WhatsNewData.WhatsNewItem(parcel);
    }

    /**
     * Looks pages up by their title text rather than by child index, and throws AssertionError
     * when no page matches.
     */
    static View page(ViewPager pager, String title) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView text = pager.getChildAt(i).findViewById(R.id.whatsnew_tv_versiontitle);
            if (text != null && title.contentEquals(text.getText())) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page titled " + title);
    }

    @After
    public void tearDown() {
        WhatsNewData.getWhatsNewItems().clear();
    }

    @Test
    public void pagesShowItemsAndCloseIconClosesScreen() {
        WhatsNewData.getWhatsNewItems().add(item("Faster search", "https://images.storefront.example/new.png", 7, "Find gems", "Fewer taps"));
        WhatsNewData.getWhatsNewItems().add(item("Live video", null, null, "Watch live"));
        // Picasso.get() takes its context from its provider, which Robolectric creates only on demand.
        Robolectric.setupContentProvider(PicassoProvider.class);
        ActivityWhatsNew activity = Robolectric.buildActivity(ActivityWhatsNew.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = activity.findViewById(R.id.whatsnew_vp_pager);
        assertEquals(2, pager.getAdapter().getCount());
        // The pager opens on position 1, the last of the two pages.
        assertEquals(1, pager.getCurrentItem());
        View first = page(pager, "Faster search");
        RecyclerView points = first.findViewById(R.id.whatsnew_rv_newpoints);
        // Each point is shown with a bullet and tab prefix, so "Find gems" is displayed as "● \t
        // Find gems".
        assertEquals("● \t Find gems", ((TextView) points.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.whatsnew_tv_bulletpoint)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.whatsnews_iv_image).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.whatsnew_btn_navigation).getVisibility());
        View second = page(pager, "Live video");
        // The second item has a null button id, so its button is GONE, while the first, with id 7,
        // shows its button.
        assertEquals(View.GONE, second.findViewById(R.id.whatsnew_btn_navigation).getVisibility());
        // Opening the screen writes this int preference. With 0 as the default, the assertion
        // fails if nothing was stored.
        assertEquals(2100077, PreferenceManager.getDefaultSharedPreferences(activity).getInt("com.sewingstreet.whatsnew.FragmentWhatsNew.PK_BUILD_NUM", 0));

        View close = activity.findViewById(R.id.whatsnew_iv_close);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertTrue(activity.isFinishing());
    }
}
