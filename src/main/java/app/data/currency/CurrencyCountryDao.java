/*
 * Defines the local store for currencies and delivery countries. Reads return LiveData that the
 * implementation refreshes when the tables change. Inserts and deletes take a Kotlin Continuation,
 * so from Kotlin they are suspend functions that complete with Unit.
 */
package app.data.currency;

import androidx.lifecycle.LiveData;

import app.api.model.ApiCurrency;
import app.api.model.ApiDeliveryCountry;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CurrencyCountryDao {

    LiveData<ApiCurrency[]> getCurrencies();

    LiveData<ApiCurrency> getCurrency(int currencyId);

    Object insertCurrencies(ApiCurrency[] currencies, Continuation<? super Unit> cont);

    Object deleteCurrencies(Continuation<? super Unit> cont);

    LiveData<ApiDeliveryCountry[]> getDeliveryCountries();

    LiveData<ApiDeliveryCountry> getDeliveryCountry(int countryId);

    Object insertDeliveryCountries(ApiDeliveryCountry[] deliveryCountries, Continuation<? super Unit> cont);

    Object deleteDeliveryCountries(Continuation<? super Unit> cont);
}
