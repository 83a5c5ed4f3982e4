package st.sapphire.core.data.room;

import app.data.currency.CurrencyCountryDao;

import h.x.l_2;

/**
 * Declares the single DAO; CoreDatabase_Impl supplies the concrete instance.
 */
public abstract class CoreDatabase extends l_2 {
    public abstract CurrencyCountryDao getCoreDao();
}
