/*
 * Implements the Room database for two tables, Currencies and DeliveryCountries, at schema version
 * 1. The open helper creates both tables with unique indexes on their id columns and stores a
 * schema identity hash. On open, it checks that the tables found match the expected columns and
 * indexes, then connects the invalidation tracker to the opened database. The DAO is created on
 * first request and reused afterwards. Clearing empties both tables in one transaction and must
 * run off the main thread.
 */
package st.sapphire.core.data.room;

import android.content.Context;

import app.data.currency.CurrencyCountryDao;
import app.data.currency.CurrencyCountryDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CoreDatabase_Impl extends CoreDatabase {
    /**
     * Volatile so the unlocked first check in getCoreDao sees a fully constructed DAO that another
     * thread published.
     */
    public volatile CurrencyCountryDao coreDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, meaning there is no table renaming and there are no views; the
        // tracker watches only the two named tables.
        HashMap<String, String> tableMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTableMap = new HashMap<>(0);
        return new InvalidationTracker(this, tableMap, viewTableMap, "Currencies", "DeliveryCountries");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's version, 1, is compared with the stored database version to decide
        // whether a migration is needed.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Each table uses an auto-increment rowid as its primary key, while the business
                // id is kept unique by a separate index, so a second row with the same CurrencyId
                // or CountryId violates that index.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Currencies` (`CurrencyId` INTEGER NOT NULL, `IsoCode` TEXT NOT NULL, `AlphaCode` TEXT NOT NULL, `DisplaySymbol` TEXT NOT NULL, `CustomerDisplaySymbol` TEXT NOT NULL, `rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Currencies_CurrencyId` ON `Currencies` (`CurrencyId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DeliveryCountries` (`CountryName` TEXT NOT NULL, `CountryId` INTEGER NOT NULL, `IsEnabled` INTEGER NOT NULL, `rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DeliveryCountries_CountryId` ON `DeliveryCountries` (`CountryId`)");
                // The identity hash is stored under the fixed id 42 so Room can compare it with
                // the hash given to RoomOpenHelper and detect a schema mismatch.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'af331d259b4e9f62bf43f991018b003b')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Room calls this when it rebuilds the schema destructively; createAllTables then
                // recreates both tables.
                db.execSQL("DROP TABLE IF EXISTS `Currencies`");
                db.execSQL("DROP TABLE IF EXISTS `DeliveryCountries`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Keeps the opened database for the base class, then lets the invalidation tracker
                // set up its change tracking on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> currencyColumns = new HashMap<>(6);
                // The arguments are the name, SQL type, not-null flag, primary-key position (0
                // means not in the key, 1 for rowid), default value and a creation flag.
                currencyColumns.put("CurrencyId", new TableInfo.Column("CurrencyId", "INTEGER", true, 0, null, 1));
                currencyColumns.put("IsoCode", new TableInfo.Column("IsoCode", "TEXT", true, 0, null, 1));
                currencyColumns.put("AlphaCode", new TableInfo.Column("AlphaCode", "TEXT", true, 0, null, 1));
                currencyColumns.put("DisplaySymbol", new TableInfo.Column("DisplaySymbol", "TEXT", true, 0, null, 1));
                currencyColumns.put("CustomerDisplaySymbol", new TableInfo.Column("CustomerDisplaySymbol", "TEXT", true, 0, null, 1));
                currencyColumns.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> currencyForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> currencyIndices = new HashSet<>(1);
                currencyIndices.add(new TableInfo.Index("index_Currencies_CurrencyId", true, Arrays.asList("CurrencyId")));
                TableInfo expectedCurrencies = new TableInfo("Currencies", currencyColumns, currencyForeignKeys, currencyIndices);
                TableInfo existingCurrencies = TableInfo.read(db, "Currencies");
                // Any difference, such as a missing index or a changed type, fails validation with
                // both descriptions in the message, and the second table is then not checked.
                if (!expectedCurrencies.equals(existingCurrencies)) {
                    return new RoomOpenHelper.ValidationResult(false, "Currencies(st.sapphire.core.data.room.entities.ApiCurrency).\n Expected:\n" + expectedCurrencies + "\n Found:\n" + existingCurrencies);
                }
                HashMap<String, TableInfo.Column> countryColumns = new HashMap<>(4);
                countryColumns.put("CountryName", new TableInfo.Column("CountryName", "TEXT", true, 0, null, 1));
                countryColumns.put("CountryId", new TableInfo.Column("CountryId", "INTEGER", true, 0, null, 1));
                countryColumns.put("IsEnabled", new TableInfo.Column("IsEnabled", "INTEGER", true, 0, null, 1));
                countryColumns.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> countryForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> countryIndices = new HashSet<>(1);
                countryIndices.add(new TableInfo.Index("index_DeliveryCountries_CountryId", true, Arrays.asList("CountryId")));
                TableInfo expectedCountries = new TableInfo("DeliveryCountries", countryColumns, countryForeignKeys, countryIndices);
                TableInfo existingCountries = TableInfo.read(db, "DeliveryCountries");
                if (!expectedCountries.equals(existingCountries)) {
                    return new RoomOpenHelper.ValidationResult(false, "DeliveryCountries(st.sapphire.core.data.room.entities.ApiDeliveryCountry).\n Expected:\n" + expectedCountries + "\n Found:\n" + existingCountries);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "af331d259b4e9f62bf43f991018b003b", "ffafc7f8d8a1d78949f7e43d7c9ffa60");
        Context context = configuration.context;
        String name = configuration.name;
        // Without a context the helper configuration cannot be built, so a null context is
        // rejected before the factory is used.
        if (context != null) {
            SupportSQLiteOpenHelper.Factory openHelperFactory = configuration.sqliteOpenHelperFactory;
            return openHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelperCallback).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, since the deletes below block on the database.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // Both deletes commit together; if either throws, endTransaction runs without
            // setTransactionSuccessful and both are rolled back.
            beginTransaction();
            db.execSQL("DELETE FROM `Currencies`");
            db.execSQL("DELETE FROM `DeliveryCountries`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public CurrencyCountryDao getCoreDao() {
        CurrencyCountryDao currencyCountryDao;
        // Double-checked locking: a fast path without the lock, then a second check under the
        // lock, so only one DAO is created even if two threads race here.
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
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps the DAO to an empty list, declaring that it needs no type converters.
        HashMap typeConverters = new HashMap();
        typeConverters.put(CurrencyCountryDao.class, Collections.emptyList());
        return typeConverters;
    }
}
