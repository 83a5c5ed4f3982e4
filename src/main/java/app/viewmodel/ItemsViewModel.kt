/*
 * View model exposing currencies and delivery countries as LiveData arrays, each obtained from
 * getCoreDao() on the database that DatabaseHolder.factory returns for the application context,
 * once, while the view model is constructed.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.data.currency.DatabaseHolder;
import app.api.model.ApiCurrency;
import app.api.model.ApiDeliveryCountry;

final class ItemsViewModel(application: Application) : AndroidViewModel(application) {
    val currencies: LiveData<Array<ApiCurrency>> = DatabaseHolder.factory.get(application.applicationContext).getCoreDao().getCurrencies()
    val deliveryCountries: LiveData<Array<ApiDeliveryCountry>> = DatabaseHolder.factory.get(application.applicationContext).getCoreDao().getDeliveryCountries()
}
