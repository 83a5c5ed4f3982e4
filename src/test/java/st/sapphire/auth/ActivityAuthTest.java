/*
 * Robolectric tests of the auth activity's login, forgot-password and registration flows, run
 * against a MockWebServer that returns queued replies in order. setUp points shop.api.url at the
 * server, initialises ApiClient and logs out through AppSettings so that no stored customer
 * carries over; start() launches the activity with the requested-method extra. Helpers read the
 * current navigation destination, fill and click views and read TextInputLayout errors, while
 * await idles until replies handled on the main thread have landed. Each test checks request paths
 * and bodies, then the resulting step, field error, toast, finishing state or stored AppSettings
 * value.
 */
package st.sapphire.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.jewellerymaker.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.api.ApiClient;
import app.config.AppSettings;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ActivityAuthTest {
    /**
     * A successful login reply with securityKey key-9 and customerId 9; the register and login
     * tests check that these values reach AppSettings.
     */
    private static final String LOGIN_REPLY = "{\"errorCode\":0,\"errorMessage\":\"\",\"data\":{\"securityKey\":\"key-9\",\"customerId\":9,\"title\":\"Mr\",\"firstName\":\"Bob\",\"lastName\":\"Ray\",\"email\":\"bob@example.com\"}}";
    private MockWebServer server;
    private ActivityAuth activity;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        System.setProperty("shop.api.url", server.url("/v2/api/").toString());
        ApiClient.INSTANCE.initialize(RuntimeEnvironment.getApplication());
        // Logging out clears any customer stored by an earlier test, so that each flow starts
        // signed out.
        AppSettings.logout(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        System.clearProperty("shop.api.url");
    }

    private void start(int method) {
        // The extra picks the first step: METHOD_REGISTER opens the names step, and 0 opens the
        // login step, as the tests below assert.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityAuth.class).putExtra(ActivityAuth.IK_REQUESTED_METHOD, method);
        activity = Robolectric.buildActivity(ActivityAuth.class, intent).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Up to 200 rounds of idling and 10 ms sleeps, followed by a final idle. Unlike the splash
     * helper it does not assert, so callers check the condition themselves.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        idle();
    }

    /**
     * Returns the id of the navigation destination the nav host is currently showing.
     */
    private int step() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.auth_nav_host);
        return host.getNavController().getCurrentDestination().getId();
    }

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private CharSequence error(int id) {
        return ((TextInputLayout) activity.findViewById(id)).getError();
    }

    /**
     * The titles reply is queued before start() because the names step requests person titles as
     * soon as it is shown. takeRequest consumes that request, so later takeRequest calls see only
     * the requests that follow it.
     */
    private void namesStep() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errorCode\":0,\"errorMessage\":\"\",\"data\":[{\"id\":1,\"title\":\"Mr\"},{\"id\":2,\"title\":\"Mrs\"}]}"));
        start(ActivityAuth.METHOD_REGISTER);
        assertEquals(R.id.fragmentRegisterNames, step());
        assertTrue(server.takeRequest().getPath().startsWith("/v2/api/Auth/PersonTitles?languageId="));
        // Waits until the spinner holds both titles from the reply before any selection is made.
        await(() -> ((android.widget.Spinner) activity.findViewById(R.id.reg_sp_title)).getCount() == 2);
    }

    @Test
    public void newCustomerRegistersThroughNamesAndEmailSteps() throws Exception {
        namesStep();
        ((android.widget.Spinner) activity.findViewById(R.id.reg_sp_title)).setSelection(1);
        type(R.id.reg_et_firstname, "Bob");
        type(R.id.reg_et_lastname, "Ray");
        type(R.id.reg_et_contactnumber, "0123");
        click(R.id.reg_btn_next_offers);
        assertEquals(R.id.fragmentRegisterEmail, step());

        // A malformed address is rejected locally and the error is shown on the email layout.
        type(R.id.reg_et_email, "bob@");
        click(R.id.reg_btn_register);
        assertEquals(activity.getString(R.string.please_enter_valid_email), String.valueOf(error(R.id.reg_til_email)));
        type(R.id.reg_et_email, "bob@example.com");
        // Five characters is one short of the required six, so the error moves to the password
        // layout.
        type(R.id.reg_et_password, "12345");
        click(R.id.reg_btn_register);
        assertEquals(activity.getString(R.string.password_must_be_six), String.valueOf(error(R.id.reg_til_password)));
        // Still only the titles request, so neither validation failure sent anything to the
        // server.
        assertEquals(1, server.getRequestCount());

        server.enqueue(new MockResponse().setBody(LOGIN_REPLY));
        type(R.id.reg_et_password, "123456");
        click(R.id.reg_btn_register);
        // Blocks until the register request arrives; the body check also looks for an escaped
        // Email>true entry.
        RecordedRequest request = server.takeRequest();
        assertEquals("/v2/api/Auth/RegisterNewCustomer", request.getPath());
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"titleId\":2") && body.contains("\"firstName\":\"Bob\"") && body.contains("\"lastName\":\"Ray\"")
                && body.contains("bob@example.com") && body.contains("123456") && body.contains("Email\\u003etrue"));
        await(() -> activity.isFinishing());
        // A successful registration finishes the activity and stores customer id 9 from the reply.
        assertTrue(activity.isFinishing());
        assertEquals(9, AppSettings.customerId);
    }

    @Test
    public void emailInUseIsShownOnTheEmailField() throws Exception {
        namesStep();
        type(R.id.reg_et_firstname, "Bob");
        type(R.id.reg_et_lastname, "Ray");
        click(R.id.reg_btn_next);
        type(R.id.reg_et_email, "bob@example.com");
        type(R.id.reg_et_password, "123456");
        // Error code -700 becomes the email-in-use message on the email field, and the activity
        // stays open.
        server.enqueue(new MockResponse().setBody("{\"errorCode\":-700,\"errorMessage\":\"in use\",\"data\":null}"));
        click(R.id.reg_btn_register);
        await(() -> error(R.id.reg_til_email) != null);
        assertEquals("Email address is already in use", String.valueOf(error(R.id.reg_til_email)));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void existingCustomerMismatchReturnsToTheOrderIdStep() throws Exception {
        namesStep();
        // The existing-customer button switches from the names step to the order id step.
        click(R.id.reg_btn_existing);
        assertEquals(R.id.fragmentRegisterOrderId, step());
        type(R.id.reg_et_orderid, "5001");
        type(R.id.reg_et_cardid, "4242");
        // A success reply with no data field is enough to move on to the email step.
        server.enqueue(new MockResponse().setBody("{\"errorCode\":0,\"errorMessage\":\"\"}"));
        click(R.id.reg_btn_verify);
        // Verification is a GET request that carries languageId, orderId and cardId in the query
        // string.
        assertEquals("/v2/api/Auth/VerifyExistingCustomer?languageId=" + AppSettings.languageId + "&orderId=5001&cardId=4242", server.takeRequest().getPath());
        await(() -> step() == R.id.fragmentRegisterEmail);

        type(R.id.reg_et_email, "bob@example.com");
        type(R.id.reg_et_password, "123456");
        // Error code -810 sends the user back to the order id step and shows the mismatch toast.
        server.enqueue(new MockResponse().setBody("{\"errorCode\":-810,\"errorMessage\":\"mismatch\",\"data\":null}"));
        click(R.id.reg_btn_register);
        RecordedRequest request = server.takeRequest();
        assertEquals("/v2/api/Auth/RegisterExistingCustomer", request.getPath());
        // The register request carries the order id entered earlier, 5001.
        assertTrue(request.getBody().readUtf8().contains("5001"));
        await(() -> step() == R.id.fragmentRegisterOrderId);
        assertEquals("Order number and card number does not match our records", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgotPasswordGoesBackAndLoginFinishes() throws Exception {
        start(0);
        assertEquals(R.id.fragmentLogin, step());
        click(R.id.login_btn_forgot);
        assertEquals(R.id.fragmentForgotPassword, step());
        type(R.id.forgot_et_email, "bob@example.com");
        server.enqueue(new MockResponse().setBody("{\"errorCode\":0,\"errorMessage\":\"\"}"));
        // A successful reset navigates back to the login step.
        click(R.id.forgot_btn_reset);
        assertEquals("/v2/api/Auth/PasswordReset", server.takeRequest().getPath());
        await(() -> step() == R.id.fragmentLogin);
        assertEquals(R.id.fragmentLogin, step());

        type(R.id.login_et_email, "bob@example.com");
        type(R.id.login_et_password, "pw");
        server.enqueue(new MockResponse().setBody(LOGIN_REPLY));
        click(R.id.login_btn_login);
        assertEquals("/v2/api/Auth/LoginViaEmail", server.takeRequest().getPath());
        await(() -> activity.isFinishing());
        assertTrue(activity.isFinishing());
        // The security key from the login reply ends up in AppSettings.
        assertEquals("key-9", AppSettings.securityKey);
    }
}
