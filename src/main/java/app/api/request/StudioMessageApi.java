/*
 * Declares one Retrofit POST that sends a studio message object as the request body and returns an
 * error-response object.
 */
package app.api.request;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import st.sapphire.core.network.models.JmMessageStudio;
import st.sapphire.core.network.models.response.SapphireResponseErrorResponse;

public interface StudioMessageApi {

    @POST("StudioMessages/MessageStudio")
    Call<SapphireResponseErrorResponse> postMessageStudio(@Body JmMessageStudio requestBody);
}
