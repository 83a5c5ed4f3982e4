/*
 * Declares the Retrofit endpoints for sign-in and account set-up. They cover registering new or
 * existing customers, logging in by email, password reset, device registration, a security-key
 * permission and the list of person titles. POST methods send their request object as the body,
 * written by the converter Retrofit is built with. GET methods send only query parameters.
 * Registration and login return the same login response type, while the other writes return an
 * error-response object.
 */
package app.api.request;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import st.sapphire.core.network.models.request.SapphireRequestAuthAddSourceToSecurityKey;
import st.sapphire.core.network.models.request.SapphireRequestAuthLoginViaEmail;
import st.sapphire.core.network.models.request.SapphireRequestAuthRegisterDeviceDetails;
import st.sapphire.core.network.models.request.SapphireRequestAuthRegisterExistingCustomer;
import st.sapphire.core.network.models.request.SapphireRequestAuthRegisterNewCustomer;
import st.sapphire.core.network.models.request.SapphireRequestAuthRequestPasswordReset;
import st.sapphire.core.network.models.response.SapphireResponseAuthPersonTitles;
import st.sapphire.core.network.models.response.SapphireResponseErrorResponse;
import st.sapphire.core.network.models.response.SapphireResponseLogin;

public interface AuthApi {

    @POST("Auth/RegisterNewCustomer")
    Call<SapphireResponseLogin> registerNewCustomer(@Body SapphireRequestAuthRegisterNewCustomer requestBody);

    @POST("Auth/RegisterDeviceDetails")
    Call<SapphireResponseErrorResponse> registerDeviceDetails(@Body SapphireRequestAuthRegisterDeviceDetails requestBody);

    @GET("Auth/PersonTitles")
    Call<SapphireResponseAuthPersonTitles> getPersonTitles(@Query("languageId") int languageId);

    @POST("Auth/RegisterExistingCustomer")
    Call<SapphireResponseLogin> registerExistingCustomer(@Body SapphireRequestAuthRegisterExistingCustomer requestBody);

    @POST("Auth/LoginViaEmail")
    Call<SapphireResponseLogin> loginViaEmail(@Body SapphireRequestAuthLoginViaEmail requestBody);

    @POST("Auth/SecurityKeyPermission")
    Call<SapphireResponseErrorResponse> setSecurityKeyPermission(@Body SapphireRequestAuthAddSourceToSecurityKey requestBody);

    /**
     * This check is a GET, so the order id and card id travel in the URL. If cardId is null,
     * Retrofit leaves it out of the query string.
     */
    @GET("Auth/VerifyExistingCustomer")
    Call<SapphireResponseErrorResponse> verifyExistingCustomer(
        @Query("languageId") int languageId,
        @Query("orderId") int orderId,
        @Query("cardId") String cardId
    );

    /**
     * The reset request goes as a JSON-style body object. Only an error-response object comes
     * back, with no login data.
     */
    @POST("Auth/PasswordReset")
    Call<SapphireResponseErrorResponse> requestPasswordReset(@Body SapphireRequestAuthRequestPasswordReset requestBody);
}
