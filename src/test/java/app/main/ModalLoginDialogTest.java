/*
 * Robolectric tests for ModalLoginDialog, with a local MockWebServer answering the login and
 * password-reset requests. Each test shows the dialog in a fresh AppCompatActivity, fills the view
 * binding's fields, clicks its buttons, and then checks the recorded requests, view visibility,
 * toasts and the listener's event log. Retrofit replies arrive on OkHttp threads, not the main
 * looper. So await keeps idling the main looper in a poll loop until the expected event is
 * recorded, and only then do the assertions run.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import org.robolectric.RuntimeEnvironment;

import com.jewellerymaker.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.config.AppSettings;
import app.gift.model.PotentialItem;
import app.ui.binding.LoginFormBinding;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import st.sapphire.auth.ActivityAuth;
import st.sapphire.core.network.models.JmLoginDetails;

@RunWith(RobolectricTestRunner.class)
public class ModalLoginDialogTest {
    private MockWebServer server;
    private AppCompatActivity activity;
    private ModalLoginDialog dialog;
    /**
     * Listener callbacks are recorded here as strings, in the order they fire, so a test can
     * assert the exact sequence, such as success followed by dismissed.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Points the API client at the local server. The request paths asserted below all begin
        // with this /v2/api/ prefix.
        System.setProperty("shop.api.url", server.url("/v2/api/").toString());
        ApiClient.INSTANCE.initialize(RuntimeEnvironment.getApplication());
        // Clears any stored session so each test starts logged out. The first test checks
        // isLoggedIn only after a successful reply.
        AppSettings.logout(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        dialog = new ModalLoginDialog();
        // The listener is set before show, so callbacks fired while the dialog comes up are also
        // recorded.
        dialog.listener = new ModalLoginDialog.LoginListener() {
            @Override public void onDismissed() { events.add("dismissed"); }
            @Override public void onLoginSuccess(JmLoginDetails details, PotentialItem item) { events.add("success " + details.getCustomerId()); }
            @Override public void onLoginError(int error) { events.add("error " + error); }
        };
        dialog.show(activity.getSupportFragmentManager(), null);
        // show commits the fragment transaction asynchronously. Idling runs it, so the dialog's
        // view and binding exist before the test touches them.
        idle();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        System.clearProperty("shop.api.url");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (Retrofit replies arrive from OkHttp threads). */
    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Gives up after 200 rounds of idling plus a 10 ms sleep, about two seconds, without
        // failing. The assertions that follow catch a condition that never held.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        // A last idle runs work posted just after the condition became true, such as the dismissal
        // that follows the success callback.
        idle();
    }

    private LoginFormBinding binding() {
        return dialog.getViewBinding();
    }

    @Test
    public void loginValidatesThenSendsTheStoredFieldsAndStoresTheSession() throws Exception {
        // These static settings end up in the login body, where they are matched below as
        // languageId 23, currencyId 2, deliveryCountryId 49 and customerCookieId cookie-1.
        AppSettings.languageId = 23;
        AppSettings.currencyId = 2;
        AppSettings.deliveryCountry = 49;
        AppSettings.anonCookieId = "cookie-1";
        // Validation checks the email first and then the password. Neither failure sends a
        // request, which the request count of 0 confirms.
        binding().mloginEtEmail.setText("not-an-email");
        binding().mloginBtnLogin.performClick();
        assertEquals("Please enter a valid email address", String.valueOf(binding().mloginTilEmail.getError()));
        binding().mloginEtEmail.setText("ann@example.com");
        binding().mloginBtnLogin.performClick();
        assertEquals("Please enter your password", String.valueOf(binding().mloginTilPassword.getError()));
        assertEquals(0, server.getRequestCount());

        // The reply is queued before the valid click, so the server has exactly one answer for the
        // single login request.
        server.enqueue(new MockResponse().setBody("{\"errorCode\":0,\"errorMessage\":\"\",\"data\":{\"securityKey\":\"key-7\",\"customerId\":7,\"title\":\"Ms\",\"firstName\":\"Ann\",\"lastName\":\"Lee\",\"email\":\"ann@example.com\"}}"));
        binding().mloginEtPassword.setText("secret");
        binding().mloginBtnLogin.performClick();
        // While the request is in flight, the progress bar shows and the login button is
        // INVISIBLE. This is checked before the reply is handled.
        assertEquals(View.VISIBLE, binding().mloginPbLogin.getVisibility());
        assertEquals(View.INVISIBLE, binding().mloginBtnLogin.getVisibility());
        // takeRequest blocks until the dialog's request reaches the server.
        RecordedRequest request = server.takeRequest();
        assertEquals("/v2/api/Auth/LoginViaEmail", request.getPath());
        String body = request.getBody().readUtf8();
        // The body is checked by substrings, so JSON field order and any extra fields do not
        // affect the result.
        assertTrue(body, body.contains("\"languageId\":23") && body.contains("\"currencyId\":2") && body.contains("\"deliveryCountryId\":49")
                && body.contains("\"emailAddress\":\"ann@example.com\"") && body.contains("\"password\":\"secret\"")
                && body.contains("\"customerCookieId\":\"cookie-1\"") && body.contains("\"os\":\"Android_35\""));
        await(() -> events.contains("success 7"));

        assertTrue(AppSettings.isLoggedIn());
        assertEquals("key-7", AppSettings.securityKey);
        // Success must be reported before the dismissal, and each callback exactly once.
        assertEquals(List.of("success 7", "dismissed"), events);
        // Passes whether the dialog object is gone or only hidden.
        assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
    }

    @Test
    public void serverErrorShowsItsToastAndReachesTheListener() throws Exception {
        // The error code -102 reaches the listener unchanged, while the user sees a mapped message
        // rather than the server's errorMessage text.
        server.enqueue(new MockResponse().setBody("{\"errorCode\":-102,\"errorMessage\":\"disabled\",\"data\":null}"));
        binding().mloginEtEmail.setText("ann@example.com");
        binding().mloginEtPassword.setText("wrong");
        binding().mloginBtnLogin.performClick();
        await(() -> events.contains("error -102"));

        assertEquals("Your account has been disabled", ShadowToast.getTextOfLatestToast());
        assertFalse(AppSettings.isLoggedIn());
        // After an error the login button is visible again and the dialog stays open, so the user
        // can retry.
        assertEquals(View.VISIBLE, binding().mloginBtnLogin.getVisibility());
        assertTrue(dialog.getDialog().isShowing());
    }

    @Test
    public void passwordResetFlipsPagesAndSendsTheRequest() throws Exception {
        // The forgot link flips the ViewFlipper to child 1. A back-key down event returns it to
        // child 0 instead of closing the dialog.
        binding().mloginTvForgot2.performClick();
        assertEquals(1, binding().mloginVfViewflipper.getDisplayedChild());
        dialog.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(0, binding().mloginVfViewflipper.getDisplayedChild());
        binding().mloginTvForgot2.performClick();

        // The reset reply carries only the error fields, with no data object.
        server.enqueue(new MockResponse().setBody("{\"errorCode\":0,\"errorMessage\":\"\"}"));
        binding().mloginEtResetemail.setText("ann@example.com");
        binding().mloginBtnResetpassword.performClick();
        assertEquals(View.VISIBLE, binding().mloginPbForgotpass.getVisibility());
        RecordedRequest request = server.takeRequest();
        assertEquals("/v2/api/Auth/PasswordReset", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("\"emailAddress\":\"ann@example.com\""));
        // Waits for any toast to appear, then checks that it is the request-received string and
        // that the progress bar has given way to the button again.
        await(() -> ShadowToast.getLatestToast() != null);

        assertEquals(activity.getString(R.string.request_recieved_check_inbox), ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, binding().mloginPbForgotpass.getVisibility());
        assertEquals(View.VISIBLE, binding().mloginBtnResetpassword.getVisibility());
    }

    @Test
    public void registrationLinkOpensActivityAuthAndCloseIconCloses() {
        binding().mloginTvToauthact.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityAuth.class.getName(), started.getComponent().getClassName());
        // The default of 0 makes the assertion fail if the extra is missing.
        assertEquals(1, started.getIntExtra(ActivityAuth.IK_REQUESTED_METHOD, 0));

        // The close icon removes the fragment once the looper idles, and reports dismissed with no
        // success or error.
        binding().mloginIvClose.performClick();
        idle();
        assertFalse(dialog.isAdded());
        assertEquals(List.of("dismissed"), events);
    }

    @Test
    public void alreadyLoggedInClosesOnResume() {
        // With a session already stored, a newly shown dialog removes itself, so its tag no longer
        // resolves after idling.
        AppSettings.login(activity, 3, "k", "A", "B");
        ModalLoginDialog second = new ModalLoginDialog();
        second.show(activity.getSupportFragmentManager(), "second");
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("second"));
    }
}
