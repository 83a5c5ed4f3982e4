/*
 * Room database declaration that exposes a single currency and country DAO.
 */
package st.sapphire.core.data.room;

import app.data.currency.CurrencyCountryDao;

import androidx.room.RoomDatabase;

public abstract class CoreDatabase extends RoomDatabase {
    public abstract CurrencyCountryDao getCoreDao();
}
