/*
 * Declares two Retrofit GET endpoints for app options. One looks up option data by a language
 * culture string, the other looks up app options by the integer OS version.
 */
package app.api.request;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import st.sapphire.core.network.models.response.SapphireResponseOptionsData;
import st.sapphire.core.network.models.response.SapphireResponseOptionsMinAppVersion;

public interface OptionsApi {

    @GET("Options/OptionsData")
    Call<SapphireResponseOptionsData> getOptionsData(
        @Query("langCulture") String langCulture
    );

    @GET("Options/AppOptions")
    Call<SapphireResponseOptionsMinAppVersion> getAppOptions(
        @Query("osVersion") int osVersion
    );
}
