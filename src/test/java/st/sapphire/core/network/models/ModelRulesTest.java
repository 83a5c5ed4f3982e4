/*
 * Checks the model rules of auction, channel, product-details, flag and catch-up video classes
 * under Robolectric. Auctions are built by one helper in which only the ids, the end time and the
 * last constructor argument change. Their countdown text, basket-button text and id parsing are
 * checked against end times a few seconds to two hours from now. Auctions and channels go through
 * a Parcel and back. Product image URLs are checked before and after a stored API-environment
 * preference changes.
 */
package st.sapphire.core.network.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.preference.PreferenceManager;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import st.sapphire.auctionslib.data.models.CatchupScheduleVideo;

@RunWith(RobolectricTestRunner.class)
public class ModelRulesTest {
    /**
     * Every argument but the two ids, the end date and the last one is fixed, so round-trip checks
     * can expect price 12.5 and channel 7 back.
     */
    private static JmAuctionData auction(String auctionId, String productDetailId, String endDate, int event) {
        return new JmAuctionData(auctionId, "RING1", productDetailId, 12.5, 3, "£12.50", "ring.jpg", "https://img/ring.jpg",
                endDate, "60", 7, false, 2, 6.25, "2 x £6.25", true, false,
                new ProductVariation[0], "theme", "slot", "Ring", 1, "https://shop/ring", event);
    }

    /**
     * Builds an end time in UTC with no zone suffix and no fractions, offset by whole seconds from
     * the current second; for example, 126 gives a time about 2 min 6 s ahead.
     */
    private static String inSeconds(long seconds) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Dividing by 1000 first drops the current milliseconds, so the end time can be up to a
        // second earlier than now plus the offset.
        return format.format(new Date((System.currentTimeMillis() / 1000 + seconds) * 1000));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it must be rewound before the creator reads
        // the fields back in the same order.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void auctionRules() throws Exception {
        // 7501 s is 2 h 5 min 1 s, so long times read as whole hours with the minutes dropped,
        // even after a second or two has passed.
        assertEquals("2 hours", auction("1", "2", inSeconds(7501), 1).getTimeLeft());
        // Under an hour the text is mm:ss, and both 02:05 and 02:04 are allowed, since the
        // truncation in inSeconds and the run time can take a second off.
        assertTrue(auction("1", "2", inSeconds(126), 1).getTimeLeft().matches("02:0[45]"));
        assertEquals("", auction("1", "2", inSeconds(-5), 1).getTimeLeft());
        assertEquals("Add to basket", auction("1", "2", inSeconds(5), 1).getAddToBasketText());
        assertEquals("Book now", auction("1", "2", inSeconds(5), 3).getAddToBasketText());
        // The last argument picks the button text: 1, 3 and 0 here, and 2 gives "Personalise"
        // after the round trip below.
        assertEquals("", auction("1", "2", inSeconds(5), 0).getAddToBasketText());
        assertEquals(15, auction("15", "x", inSeconds(5), 1).getAuctionId());
        // A product id that is not a number reads as -1, while the auction id string "15" reads as
        // 15.
        assertEquals(-1, auction("15", "x", inSeconds(5), 1).getProductDetailId());
    }

    @Test
    public void parcelableModelsRoundTrip() {
        JmAuctionData auction = roundTrip(auction("15", "99", "2030-01-01T10:00:00", 2), JmAuctionData.CREATOR);
        assertEquals(15, auction.getAuctionId());
        assertEquals(Integer.valueOf(7), auction.getChannelId());
        assertEquals(12.5, auction.getPriceValue(), 0);
        assertEquals("Personalise", auction.getAddToBasketText());
        assertEquals("https://shop/ring", auction.getAddToBasketNavigateUrl());
        JmAuctionData withoutVariations = new JmAuctionData("16", "RING1", "99", 12.5, 3, "£12.50", "ring.jpg", "https://img/ring.jpg",
                "2030-01-01T10:00:00", "60", 7, false, 2, 6.25, "2 x £6.25", true, false, null, "theme", "slot", "Ring", 1, "https://shop/ring", 2);
        // A null variations array comes back from the Parcel as an empty array, not null.
        assertEquals(0, roundTrip(withoutVariations, JmAuctionData.CREATOR).getVariations().length);

        JmChannel channel = new JmChannel("Channel One", 3, true, Arrays.asList("a.png"), "https://video/one.m3u8");
        // This passes only if JmChannel.equals finds the recreated channel equal to the original.
        assertEquals(channel, roundTrip(channel, JmChannel.CREATOR));
    }

    @Test
    public void productImagesFollowTheEnvironment() {
        Context context = RuntimeEnvironment.getApplication();
        JmProductDetails details = new JmProductDetails(1, "R1", "d", "w", "c", "t", "m", "1g", "1cm", "0.5", 0,
                new JmProductDetailsGemstone[0], new JmProductDetailsImage[]{new JmProductDetailsImage("Ring.JPG", 700)}, new String[0]);
        // The stored name "Ring.JPG" appears lower-cased, and the size argument becomes a path
        // segment of the URL.
        assertEquals(Collections.singletonList("https://cdn.store.example/global/images/products/700/ring.jpg"), details.getProductImageURLs(context, 700));
        // commit() writes synchronously, so the next call already reads the Dev environment.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("st.sapphire.preferences.apiEnvironment", "Dev").commit();
        // With Dev stored, both the host and the size change, and the expected text keeps a double
        // slash after the host.
        assertEquals(Collections.singletonList("https://cdn.store-dev.example//global/images/products/350/ring.jpg"), details.getProductImageURLs(context, 350));
    }

    @Test
    public void catchupUrlAndSubscriptionFlag() {
        assertEquals("https://media.example/Recordings/_definst_/mp4:ChannelOne/en-gb/show.mp4/playlist.m3u8",
                new CatchupScheduleVideo("show.mp4", 23).getVideoUrl("media.example", "Channel One"));
        // The number given to the video picks a path segment: 23 gives the one checked above, and
        // 5 gives /Clean/.
        assertTrue(new CatchupScheduleVideo("s", 5).getVideoUrl("m", "c").contains("/Clean/"));
        assertTrue(new JmProductDetailsFlag(25, "Subscription").isSubscriptionItem());
        // Id 25 with "Subscription" counts as a subscription, and 24 with "Other" does not; these
        // two cases don't show whether the id or the name decides.
        assertFalse(new JmProductDetailsFlag(24, "Other").isSubscriptionItem());
    }
}
