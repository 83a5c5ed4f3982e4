package host;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.api.ApiClient;
import app.api.request.AuctionApi;
import app.api.request.AuthApi;
import app.api.request.BasketApi;
import app.api.request.OptionsApi;
import app.api.request.ProductApi;
import app.api.request.StudioMessageApi;

import retrofit2.Retrofit;

/**
 * Host side of the API client: points it at shop.api.url and, as on a device, has Retrofit call
 * back on the main thread (on Robolectric's plain JVM Retrofit does not detect Android and would
 * call back on OkHttp's threads).
 */
public final class ApiOnMainThread {
    private ApiOnMainThread() {
    }

    public static void install(Context context, String apiUrl) {
        System.setProperty("shop.api.url", apiUrl);
        ApiClient.INSTANCE.initialize(context);
        Retrofit retrofit = ApiClient.retrofit.newBuilder().callbackExecutor(ContextCompat.getMainExecutor(context)).build();
        ApiClient.retrofit = retrofit;
        ApiClient.auctions = retrofit.create(AuctionApi.class);
        ApiClient.auth = retrofit.create(AuthApi.class);
        ApiClient.basket = retrofit.create(BasketApi.class);
        ApiClient.options = retrofit.create(OptionsApi.class);
        ApiClient.products = retrofit.create(ProductApi.class);
        ApiClient.audioMessages = retrofit.create(StudioMessageApi.class);
    }
}
