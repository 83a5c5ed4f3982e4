/*
 * Robolectric test of the core database's currency and delivery-country DAO. Its suspend write
 * methods are called from Java through runBlocking, and its LiveData reads are awaited by
 * observing forever while idling the main looper. The test checks that a repeated currency id
 * replaces the old row, that a repeated country id is refused, and that the delete calls empty
 * both tables.
 */
package app.data.currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import org.robolectric.RuntimeEnvironment;

import app.api.model.ApiCurrency;
import app.api.model.ApiDeliveryCountry;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoreDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * In Java a suspend call takes a Continuation as its last argument; runBlocking supplies one
     * and blocks until the write ends, rethrowing its exception, which is how the
     * SQLiteConstraintException reaches the test.
     */
    private static void run(Function1<kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> write) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> write.invoke(cont));
    }

    /**
     * Waits for the first emission for up to 200 rounds of idling the main looper and sleeping 10
     * ms, about two seconds.
     */
    private static <T> T read(LiveData<T> data) throws InterruptedException {
        Object[] seen = new Object[1];
        boolean[] emitted = new boolean[1];
        // emitted is kept apart from seen, so an emitted null, as for a missing id, still ends the
        // wait.
        data.observeForever(value -> { seen[0] = value; emitted[0] = true; });
        for (int i = 0; i < 200 && !emitted[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        @SuppressWarnings("unchecked") T value = (T) seen[0];
        return value;
    }

    @Test
    public void currenciesReplaceAndCountriesAbortOnDuplicateIds() throws Exception {
        CurrencyCountryDao dao = DatabaseHolder.factory.get(context).getCoreDao();
        assertEquals("CoreDb", DatabaseHolder.factory.get(context).getOpenHelper().getDatabaseName());
        run(cont -> dao.insertCurrencies(new ApiCurrency[]{new ApiCurrency(1, "826", "GBP", "£", "£", 0)}, cont));
        // Id 1 is inserted again with a new display symbol; the count of 2 and the symbol read
        // back show that the second row replaced the first.
        run(cont -> dao.insertCurrencies(new ApiCurrency[]{new ApiCurrency(1, "826", "GBP", "£", "GBP £", 0), new ApiCurrency(2, "840", "USD", "$", "$", 0)}, cont));
        ApiCurrency[] currencies = read(dao.getCurrencies());
        assertEquals(2, currencies.length);
        assertEquals("GBP £", read(dao.getCurrency(1)).customerDisplaySymbol);
        // Id 3 was never inserted, so the single-row query emits null.
        assertNull(read(dao.getCurrency(3)));

        run(cont -> dao.insertDeliveryCountries(new ApiDeliveryCountry[]{new ApiDeliveryCountry("UK", 49, true, 0)}, cont));
        try {
            // Same id 49 with isEnabled false: the insert must throw, and the read below shows the
            // first, enabled row was kept.
            run(cont -> dao.insertDeliveryCountries(new ApiDeliveryCountry[]{new ApiDeliveryCountry("UK", 49, false, 0)}, cont));
            fail("a second country with the same id is refused");
        } catch (SQLiteConstraintException expected) {
        }
        assertEquals(true, read(dao.getDeliveryCountry(49)).isEnabled);

        // The method references fit the Function1 shape because each delete takes only the
        // continuation.
        run(dao::deleteDeliveryCountries);
        run(dao::deleteCurrencies);
        assertEquals(0, read(dao.getDeliveryCountries()).length);
        assertEquals(0, read(dao.getCurrencies()).length);
    }
}
