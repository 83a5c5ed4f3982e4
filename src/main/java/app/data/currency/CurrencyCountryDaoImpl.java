/*
 * Implements the currency and delivery-country store on a Room database with hand-written SQLite
 * statements. Writes go through insertion adapters or shared delete statements. Each runs inside a
 * transaction on Room's coroutine executor, and the result comes back through the given
 * continuation. Reads return LiveData that Room's invalidation tracker reruns whenever the
 * Currencies or DeliveryCountries table changes, turning each cursor row back into an ApiCurrency
 * or ApiDeliveryCountry. The adapters, statements and queries all work against the one
 * RoomDatabase passed to the constructor.
 */
package app.data.currency;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.api.model.ApiCurrency;
import app.api.model.ApiDeliveryCountry;

import androidx.room.util.CursorUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CurrencyCountryDaoImpl implements CurrencyCountryDao {
    /**
     * Every write, delete and LiveData query below runs through this database, including its
     * transactions and invalidation tracker.
     */
    public final RoomDatabase database;
    /**
     * Writes Currencies rows with INSERT OR REPLACE. A row that clashes with a stored key replaces
     * it instead of failing.
     */
    public final EntityInsertionAdapter<ApiCurrency> currencyInsertionAdapter;
    /**
     * Writes DeliveryCountries rows with INSERT OR ABORT. A clash throws, and because the caller's
     * transaction is then never marked successful, the whole batch rolls back.
     */
    public final EntityInsertionAdapter<ApiDeliveryCountry> deliveryCountryInsertionAdapter;
    /**
     * A compiled statement borrowed per call through acquire() and handed back with release(). It
     * is shared by every deleteCurrencies call.
     */
    public final SharedSQLiteStatement deleteCurrenciesStatement;
    public final SharedSQLiteStatement deleteDeliveryCountriesStatement;

    public CurrencyCountryDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.currencyInsertionAdapter = new EntityInsertionAdapter<ApiCurrency>(__db) {

            @Override
            public String createQuery() {
                // The column order fixes bind positions 1 to 6 in bind(). nullif(?, 0) turns a
                // rowId of 0 into NULL so SQLite assigns a fresh rowid. Any other value is kept:
                // rowId 7 writes rowid 7, and under OR REPLACE it overwrites an existing row 7.
                return "INSERT OR REPLACE INTO `Currencies` (`CurrencyId`,`IsoCode`,`AlphaCode`,`DisplaySymbol`,`CustomerDisplaySymbol`,`rowid`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ApiCurrency value) {
                // CurrencyId binds as a long. Each string field binds NULL explicitly when null,
                // because bindString does not accept a null value.
                stmt.bindLong(1, value.currencyId);
                if (value.isoCode == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.isoCode);
                }
                if (value.alphaCode == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.alphaCode);
                }
                if (value.displaySymbol == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.displaySymbol);
                }
                if (value.customerDisplaySymbol == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.customerDisplaySymbol);
                }
                // Position 6 feeds nullif(?, 0), so an unset rowId of 0 lets the database choose
                // the rowid.
                stmt.bindLong(6, value.rowId);
            }
        };
        this.deliveryCountryInsertionAdapter = new EntityInsertionAdapter<ApiDeliveryCountry>(__db) {

            @Override
            public String createQuery() {
                // Same layout as the currency insert, but with OR ABORT: a rowid or key clash
                // raises an exception instead of replacing the row.
                return "INSERT OR ABORT INTO `DeliveryCountries` (`CountryName`,`CountryId`,`IsEnabled`,`rowid`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ApiDeliveryCountry value) {
                if (value.countryName == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.countryName);
                }
                stmt.bindLong(2, value.countryId);
                // The boolean is stored as 1 or 0. The readers below turn any non-zero value back
                // into true.
                stmt.bindLong(3, value.isEnabled ? 1 : 0);
                stmt.bindLong(4, value.rowId);
            }
        };
        this.deleteCurrenciesStatement = new SharedSQLiteStatement(__db) {

            @Override
            public String createQuery() {
                // There is no WHERE clause, so every currency row is removed.
                return "DELETE FROM Currencies";
            }
        };
        this.deleteDeliveryCountriesStatement = new SharedSQLiteStatement(__db) {

            @Override
            public String createQuery() {
                return "DELETE FROM DeliveryCountries";
            }
        };
    }

    @Override
    public Object insertDeliveryCountries(final ApiDeliveryCountry[] deliveryCountries, Continuation<? super Unit> cont) {
        // The true flag makes Room run the callable on its transaction executor. Completion is
        // delivered through cont, not returned directly.
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Room's check that this blocking transaction is not opened from inside a
                // suspending transaction on the same thread.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    // setTransactionSuccessful() is reached only after every entry is written. An exception skips it and
                    // goes straight to finally.
                    deliveryCountryInsertionAdapter.insert(deliveryCountries);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Without a prior setTransactionSuccessful this rolls back, so a failed insert
                    // leaves DeliveryCountries as it was before the call.
                    database.endTransaction();
                }
            }
        }, cont);
    }

    @Override
    public Object insertCurrencies(final ApiCurrency[] currencies, Continuation<? super Unit> cont) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    // The whole array goes in one transaction. Because of OR REPLACE, a clash
                    // overwrites the stored row instead of stopping the batch, so when two entries
                    // share a key the one later in the array is what remains.
                    currencyInsertionAdapter.insert(currencies);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, cont);
    }

    @Override
    public Object deleteCurrencies(Continuation<? super Unit> cont) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is taken before the try and handed back in finally after endTransaction(), so
                // it returns even when the delete throws.
                final SupportSQLiteStatement _stmt = deleteCurrenciesStatement.acquire();
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    // The deleted-row count is ignored. Deleting from an empty table succeeds and
                    // removes zero rows.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteCurrenciesStatement.release(_stmt);
                }
            }
        }, cont);
    }

    @Override
    public Object deleteDeliveryCountries(Continuation<? super Unit> cont) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Like deleteCurrencies, the shared statement goes back to the pool after
                // endTransaction, whether or not the delete threw.
                final SupportSQLiteStatement _stmt = deleteDeliveryCountriesStatement.acquire();
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteDeliveryCountriesStatement.release(_stmt);
                }
            }
        }, cont);
    }

    @Override
    public LiveData<ApiDeliveryCountry[]> getDeliveryCountries() {
        // Each call builds its own statement for its own LiveData. ORDER BY rowid sorts rows by
        // their rowid, so a country stored with rowid 2 comes before one with rowid 5.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DeliveryCountries ORDER BY rowid", 0);
        // The tracker reruns call() each time DeliveryCountries changes while the LiveData is
        // observed. false means the read is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"DeliveryCountries"}, false, new Callable<ApiDeliveryCountry[]>() {
            @Override
            public ApiDeliveryCountry[] call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    // Column indexes are looked up by name on every run. A missing column throws
                    // instead of silently reading the wrong field.
                    final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "CountryName");
                    final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CountryId");
                    final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
                    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
                    // getCount() sizes the array before the loop, and each row fills the next
                    // slot. An empty table gives an empty array, not null.
                    final ApiDeliveryCountry[] _result = new ApiDeliveryCountry[_cursor.getCount()];
                    int _index = 0;
                    while (_cursor.moveToNext()) {
                        final String _tmpCountryName;
                        // CountryName can be NULL in the table, so it is checked before getString.
                        if (_cursor.isNull(_cursorIndexOfCountryName)) {
                            _tmpCountryName = null;
                        } else {
                            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                        }
                        final int _tmpCountryId;
                        _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
                        final boolean _tmpIsEnabled;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
                        // Any non-zero stored value reads as true: 1 gives true, 0 gives false.
                        _tmpIsEnabled = _tmp != 0;
                        final int _tmpRowId;
                        // rowid is read back into the entity, so a country inserted with rowId 0
                        // returns with the number SQLite assigned.
                        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                        _result[_index] = new ApiDeliveryCountry(_tmpCountryName,_tmpCountryId,_tmpIsEnabled,_tmpRowId);
                        _index ++;
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the cursor even when a column lookup or row read
                    // throws.
                    _cursor.close();
                }
            }

            // The statement was built once outside call() and is reused on every rerun. release() on it
            // waits until finalize.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<ApiDeliveryCountry> getDeliveryCountry(int countryId) {
        // The id is bound once here, so this LiveData always tracks that one country. Another id
        // needs another call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DeliveryCountries WHERE CountryId = ?", 1);
        _statement.bindLong(1, countryId);
        // The whole DeliveryCountries table is watched. A change to any country reruns this query,
        // not only changes to this id.
        return database.getInvalidationTracker().createLiveData(new String[]{"DeliveryCountries"}, false, new Callable<ApiDeliveryCountry>() {
            @Override
            public ApiDeliveryCountry call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "CountryName");
                    final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CountryId");
                    final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabled");
                    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
                    final ApiDeliveryCountry _result;
                    // Only the first row is read. No match gives null. If several rows share the
                    // id, the rest are ignored, and without ORDER BY which one is first is not
                    // fixed.
                    if(_cursor.moveToFirst()) {
                        final String _tmpCountryName;
                        if (_cursor.isNull(_cursorIndexOfCountryName)) {
                            _tmpCountryName = null;
                        } else {
                            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                        }
                        final int _tmpCountryId;
                        _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
                        final boolean _tmpIsEnabled;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
                        _tmpIsEnabled = _tmp != 0;
                        final int _tmpRowId;
                        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                        _result = new ApiDeliveryCountry(_tmpCountryName,_tmpCountryId,_tmpIsEnabled,_tmpRowId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<ApiCurrency[]> getCurrencies() {
        // Rows come back by rowid, so a currency stored with rowid 3 appears before one with rowid
        // 9.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Currencies ORDER BY rowid", 0);
        // Reruns whenever the Currencies table is invalidated, including after deleteCurrencies
        // empties it. In that case the LiveData receives an empty array.
        return database.getInvalidationTracker().createLiveData(new String[]{"Currencies"}, false, new Callable<ApiCurrency[]>() {
            @Override
            public ApiCurrency[] call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
                    final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "IsoCode");
                    final int _cursorIndexOfAlphaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "AlphaCode");
                    final int _cursorIndexOfDisplaySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "DisplaySymbol");
                    final int _cursorIndexOfCustomerDisplaySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerDisplaySymbol");
                    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
                    // The array is sized from the row count, so the loop index never passes its
                    // end.
                    final ApiCurrency[] _result = new ApiCurrency[_cursor.getCount()];
                    int _index = 0;
                    while (_cursor.moveToNext()) {
                        final int _tmpCurrencyId;
                        _tmpCurrencyId = _cursor.getInt(_cursorIndexOfCurrencyId);
                        final String _tmpIsoCode;
                        if (_cursor.isNull(_cursorIndexOfIsoCode)) {
                            _tmpIsoCode = null;
                        } else {
                            _tmpIsoCode = _cursor.getString(_cursorIndexOfIsoCode);
                        }
                        final String _tmpAlphaCode;
                        if (_cursor.isNull(_cursorIndexOfAlphaCode)) {
                            _tmpAlphaCode = null;
                        } else {
                            _tmpAlphaCode = _cursor.getString(_cursorIndexOfAlphaCode);
                        }
                        final String _tmpDisplaySymbol;
                        if (_cursor.isNull(_cursorIndexOfDisplaySymbol)) {
                            _tmpDisplaySymbol = null;
                        } else {
                            _tmpDisplaySymbol = _cursor.getString(_cursorIndexOfDisplaySymbol);
                        }
                        final String _tmpCustomerDisplaySymbol;
                        if (_cursor.isNull(_cursorIndexOfCustomerDisplaySymbol)) {
                            _tmpCustomerDisplaySymbol = null;
                        } else {
                            _tmpCustomerDisplaySymbol = _cursor.getString(_cursorIndexOfCustomerDisplaySymbol);
                        }
                        final int _tmpRowId;
                        // rowid is read as an int into the entity, so a currency written with
                        // rowId 0 comes back carrying the rowid SQLite gave it.
                        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                        _result[_index] = new ApiCurrency(_tmpCurrencyId,_tmpIsoCode,_tmpAlphaCode,_tmpDisplaySymbol,_tmpCustomerDisplaySymbol,_tmpRowId);
                        _index ++;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<ApiCurrency> getCurrency(int currencyId) {
        // The bound id fixes this LiveData to one currency. The query still reruns on any change
        // to the Currencies table.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Currencies WHERE CurrencyId = ?", 1);
        _statement.bindLong(1, currencyId);
        return database.getInvalidationTracker().createLiveData(new String[]{"Currencies"}, false, new Callable<ApiCurrency>() {
            @Override
            public ApiCurrency call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
                    final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "IsoCode");
                    final int _cursorIndexOfAlphaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "AlphaCode");
                    final int _cursorIndexOfDisplaySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "DisplaySymbol");
                    final int _cursorIndexOfCustomerDisplaySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerDisplaySymbol");
                    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
                    final ApiCurrency _result;
                    // An unknown id yields null rather than an exception, so observers must handle
                    // a null currency.
                    if (_cursor.moveToFirst()) {
                        final int _tmpCurrencyId;
                        _tmpCurrencyId = _cursor.getInt(_cursorIndexOfCurrencyId);
                        final String _tmpIsoCode;
                        if (_cursor.isNull(_cursorIndexOfIsoCode)) {
                            _tmpIsoCode = null;
                        } else {
                            _tmpIsoCode = _cursor.getString(_cursorIndexOfIsoCode);
                        }
                        final String _tmpAlphaCode;
                        if (_cursor.isNull(_cursorIndexOfAlphaCode)) {
                            _tmpAlphaCode = null;
                        } else {
                            _tmpAlphaCode = _cursor.getString(_cursorIndexOfAlphaCode);
                        }
                        final String _tmpDisplaySymbol;
                        if (_cursor.isNull(_cursorIndexOfDisplaySymbol)) {
                            _tmpDisplaySymbol = null;
                        } else {
                            _tmpDisplaySymbol = _cursor.getString(_cursorIndexOfDisplaySymbol);
                        }
                        final String _tmpCustomerDisplaySymbol;
                        if (_cursor.isNull(_cursorIndexOfCustomerDisplaySymbol)) {
                            _tmpCustomerDisplaySymbol = null;
                        } else {
                            _tmpCustomerDisplaySymbol = _cursor.getString(_cursorIndexOfCustomerDisplaySymbol);
                        }
                        final int _tmpRowId;
                        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                        _result = new ApiCurrency(_tmpCurrencyId,_tmpIsoCode,_tmpAlphaCode,_tmpDisplaySymbol,_tmpCustomerDisplaySymbol,_tmpRowId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed on both paths, whether a row was found or the result is
                    // null.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
