/*
 * Tests, under Robolectric, the text and drop animation of PriceDropTextView as updatePrice is
 * called, and the item sizes that SpanningLinearLayoutManager gives a four-item list. Both tests
 * use a plain Activity built for each test.
 */
package st.sapphire.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.config.AppSettings;

import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ControlsTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own activity, already
     * created, started and resumed by setup().
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void priceDropCountsDownFromTheOldPrice() {
        // Locale and currency symbol are process-wide statics that the expected texts such as
        // €10.00 depend on; they stay set after this test.
        Locale.setDefault(Locale.UK);
        AppSettings.currencySymbol = "€";
        PriceDropTextView price = new PriceDropTextView(activity, null);
        price.updatePrice(10f, "n/a", true);
        assertEquals("€10.00", price.getText().toString());
        // A zero price with false shows the given fallback text instead of a formatted price.
        price.updatePrice(0f, "n/a", false);
        assertEquals("n/a", price.getText().toString());
        // An update with false creates no animation, but it makes 20 the old price for the next
        // call.
        price.updatePrice(20f, "", false);
        assertTrue(price.getDropAnim() == null);
        // Dropping from 20 to 5 with true starts the animation at once, and its first value is the
        // old price, 20, not the new one.
        price.updatePrice(5f, "", true);
        assertTrue(price.getDropAnim().isStarted());
        assertEquals(20f, (Float) price.getDropAnim().getAnimatedValue(), 0.01f);
        // Three seconds of main-looper time run the animation to its end: the text shows the new
        // price and the scale is back to 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("€5.00", price.getText().toString());
        assertEquals(1f, price.getScaleX(), 0.001f);
        price.updatePrice(2f, "", true);
        // A plain update during a running drop wins: after idling, the text shows 8, not the
        // animated target 2.
        price.updatePrice(8f, "", false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("€8.00", price.getText().toString());
    }

    @Test
    public void spanningManagerSharesWidthOrAThirdOfHeight() {
        SpanningLinearLayoutManager manager = new SpanningLinearLayoutManager(activity, Robolectric.buildAttributeSet().build(), 0, 0);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(manager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 4;
            }
        });
        list.setPadding(20, 0, 20, 0);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        // The inner width is 1040 - 20 - 20 = 1000, and shared by the 4 items that gives 250 each.
        list.measure(View.MeasureSpec.makeMeasureSpec(1040, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1040, 600);
        assertEquals(250, manager.generateDefaultLayoutParams().width);
        assertEquals(250, list.getChildAt(0).getLayoutParams().width);
        manager.setOrientation(RecyclerView.VERTICAL);
        // Vertically, a third of the unpadded 600 px height is 200; the new size shows without
        // measuring the list again.
        assertEquals(200, manager.generateDefaultLayoutParams().height);
    }
}
