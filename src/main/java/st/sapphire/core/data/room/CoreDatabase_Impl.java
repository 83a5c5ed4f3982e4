package st.sapphire.core.data.room;

import android.content.Context;

import app.data.currency.CurrencyCountryDao;
import app.data.currency.CurrencyCountryDaoImpl;

import h.x.e;
import h.x.k_2;
import h.x.m_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Creates and validates the Currencies and DeliveryCountries tables, and hands out one shared
 * CurrencyCountryDao.
 */
public final class CoreDatabase_Impl extends CoreDatabase {
    public volatile CurrencyCountryDao coreDao;

    @Override
    public k_2 c() {
        HashMap<String, String> tableMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTableMap = new HashMap<>(0);
        // Both tables are named here; any table added to the schema must also be listed.
        return new k_2(this, tableMap, viewTableMap, "Currencies", "DeliveryCountries");
    }

    @Override
    public h.z.a.c d(e configuration) {
        m_2 openHelperCallback = new m_2(configuration, new m_2.a(1) {
            @Override
            public void a(h.z.a.b db) {
                // Each table keys on its own rowid, while the unique index on CurrencyId (and on
                // CountryId below) rejects a second row with an existing id.
                db.n("CREATE TABLE IF NOT EXISTS `Currencies` (`CurrencyId` INTEGER NOT NULL, `IsoCode` TEXT NOT NULL, `AlphaCode` TEXT NOT NULL, `DisplaySymbol` TEXT NOT NULL, `CustomerDisplaySymbol` TEXT NOT NULL, `rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_Currencies_CurrencyId` ON `Currencies` (`CurrencyId`)");
                db.n("CREATE TABLE IF NOT EXISTS `DeliveryCountries` (`CountryName` TEXT NOT NULL, `CountryId` INTEGER NOT NULL, `IsEnabled` INTEGER NOT NULL, `rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_DeliveryCountries_CountryId` ON `DeliveryCountries` (`CountryId`)");
                db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the first hash string passed to the helper below; change
                // both together when the schema changes.
                db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'af331d259b4e9f62bf43f991018b003b')");
            }

            @Override
            public m_2.b b(h.z.a.b db) {
                // Each entry restates a column of the CREATE statement; any difference from what
                // exists in db makes validation fail and report the expected and found
                // descriptions.
                HashMap<String, h.x.u.c.a> currencyColumns = new HashMap<>(6);
                currencyColumns.put("CurrencyId", new h.x.u.c.a("CurrencyId", "INTEGER", true, 0, null, 1));
                currencyColumns.put("IsoCode", new h.x.u.c.a("IsoCode", "TEXT", true, 0, null, 1));
                currencyColumns.put("AlphaCode", new h.x.u.c.a("AlphaCode", "TEXT", true, 0, null, 1));
                currencyColumns.put("DisplaySymbol", new h.x.u.c.a("DisplaySymbol", "TEXT", true, 0, null, 1));
                currencyColumns.put("CustomerDisplaySymbol", new h.x.u.c.a("CustomerDisplaySymbol", "TEXT", true, 0, null, 1));
                currencyColumns.put("rowid", new h.x.u.c.a("rowid", "INTEGER", true, 1, null, 1));
                HashSet<h.x.u.c.b> currencyForeignKeys = new HashSet<>(0);
                HashSet<h.x.u.c.d_2> currencyIndices = new HashSet<>(1);
                currencyIndices.add(new h.x.u.c.d_2("index_Currencies_CurrencyId", true, Arrays.asList("CurrencyId")));
                h.x.u.c expectedCurrencies = new h.x.u.c("Currencies", currencyColumns, currencyForeignKeys, currencyIndices);
                h.x.u.c existingCurrencies = h.x.u.c.a(db, "Currencies");
                // The check stops at the first mismatching table, so DeliveryCountries is not
                // checked when Currencies fails.
                if (!expectedCurrencies.equals(existingCurrencies)) {
                    return new m_2.b(false, "Currencies(st.sapphire.core.data.room.entities.ApiCurrency).\n Expected:\n" + expectedCurrencies + "\n Found:\n" + existingCurrencies);
                }
                HashMap<String, h.x.u.c.a> countryColumns = new HashMap<>(4);
                countryColumns.put("CountryName", new h.x.u.c.a("CountryName", "TEXT", true, 0, null, 1));
                countryColumns.put("CountryId", new h.x.u.c.a("CountryId", "INTEGER", true, 0, null, 1));
                countryColumns.put("IsEnabled", new h.x.u.c.a("IsEnabled", "INTEGER", true, 0, null, 1));
                countryColumns.put("rowid", new h.x.u.c.a("rowid", "INTEGER", true, 1, null, 1));
                HashSet<h.x.u.c.b> countryForeignKeys = new HashSet<>(0);
                HashSet<h.x.u.c.d_2> countryIndices = new HashSet<>(1);
                countryIndices.add(new h.x.u.c.d_2("index_DeliveryCountries_CountryId", true, Arrays.asList("CountryId")));
                h.x.u.c expectedCountries = new h.x.u.c("DeliveryCountries", countryColumns, countryForeignKeys, countryIndices);
                h.x.u.c existingCountries = h.x.u.c.a(db, "DeliveryCountries");
                if (!expectedCountries.equals(existingCountries)) {
                    return new m_2.b(false, "DeliveryCountries(st.sapphire.core.data.room.entities.ApiDeliveryCountry).\n Expected:\n" + expectedCountries + "\n Found:\n" + existingCountries);
                }
                return new m_2.b(true, null);
            }
        }, "af331d259b4e9f62bf43f991018b003b", "ffafc7f8d8a1d78949f7e43d7c9ffa60");
        Context context = configuration.b;
        String name = configuration.c;
        // A context is required; without one this throws instead of opening the database.
        if (context != null) {
            h.z.a.g.c openHelperFactory = (h.z.a.g.c) configuration.a;
            return new h.z.a.g.b(context, name, openHelperCallback, false);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public CurrencyCountryDao getCoreDao() {
        CurrencyCountryDao currencyCountryDao;
        // The volatile read skips locking once the DAO exists; the re-check inside the lock
        // ensures only one instance is ever created, even under concurrent first calls.
        if (this.coreDao != null) {
            return this.coreDao;
        }
        synchronized (this) {
            if (this.coreDao == null) {
                this.coreDao = new CurrencyCountryDaoImpl(this);
            }
            currencyCountryDao = this.coreDao;
        }
        return currencyCountryDao;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> e() {
        HashMap hashMap = new HashMap();
        hashMap.put(CurrencyCountryDao.class, Collections.emptyList());
        return hashMap;
    }
}
