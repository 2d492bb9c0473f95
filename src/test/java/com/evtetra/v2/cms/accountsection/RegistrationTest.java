package com.evtetra.v2.cms.accountsection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.evtetra.AppStart;
import com.evtetra.R;
import com.evtetra.common.model.dto.cart.Identity;
import com.evtetra.common.model.dto.cart.UserRegistrationDTO;
import com.evtetra.common.model.dto.signin.request.Data;
import com.evtetra.restapi.YourInformationApi;
import com.evtetra.v2.checkout.activity.CheckoutActivity;
import com.evtetra.views.common.customviews.CommonFieldModuleLayout;
import com.evtetra.views.signin.customviews.CredentialsLayout;
import com.evtetra.views.yourinformation.customviews.YourInformationPasswordModuleLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.checkout.ui.CreateAccountFragment;
import backend.AppApis;
import backend.ShopBackend;

/**
 * Registration from the account page's sign-in form: an e-mail that the backend doesn't know leads
 * the new customer to the create-account screen (the checkout's your-information step), which shows
 * the registration form's rows and whose submit creates the account on the backend.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h3000dp") // tall enough for every row of the form to be laid out
public class RegistrationTest {

    private static ShopBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppStart.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    @Test
    public void anUnknownEmailOpensTheCreateAccountForm() throws Exception {
        AccountFragment account = AccountPageTest.openAccountPage(AppStart.openHomePage());
        AccountPageTest.menu(account, "Sign in");
        assertTrue(((View) AccountPageTest.findText(account.requireView(), "Sign in").getParent()).performClick());
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, AppStart.awaitNextActivity(account.requireActivity())).setup().get();
        AppStart.idle(1000);
        List<CredentialsLayout> forms = new ArrayList<>();
        collect(checkout.getWindow().getDecorView(), CredentialsLayout.class, forms);
        List<EditText> fields = new ArrayList<>();
        collect(forms.get(0), EditText.class, fields);
        fields.get(0).setText("new.customer@example.com");
        List<Button> buttons = new ArrayList<>();
        collect(forms.get(0), Button.class, buttons);
        assertTrue(buttons.get(0).performClick());

        Fragment shown = null;
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 60 && !texts.contains("Get the day's news and offers by e-mail."); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            shown = checkout.getSupportFragmentManager().getFragments().stream().filter(CreateAccountFragment.class::isInstance).findFirst().orElse(null);
            texts.clear();
            if (shown != null && shown.getView() != null) {
                collectText(shown.getView(), texts);
            }
        }
        AppStart.leave(checkout, "registration-form");
        assertTrue("the create-account screen, not " + shown, shown instanceof CreateAccountFragment);
        assertEquals("Your information", String.valueOf(checkout.getSupportActionBar().getTitle())); // its mediator's title
        // The form's rows: the e-mail, the address fields and the communication section
        // with its headers and the two e-mail opt-in switches.
        assertTrue(texts.toString(), texts.containsAll(List.of("[field: Email]", "[field: Password]", "[field: Repeat password]", "[field: Last name]", "[field: Postal code]", "[field: Street]")));
        assertEquals(List.of("Communication preferences", "Choose how we keep you informed.", "Send me emails about offers and news",
                "Daily news", "Get the day's news and offers by e-mail.", "Send me emails about offers and news"),
                texts.subList(texts.indexOf("Communication preferences"), texts.indexOf("Communication preferences") + 6));

        // A password without an uppercase letter or a digit breaks the password rules: their dots stay
        // grey (the length's turns brown), and the submit creates no account on the backend.
        List<YourInformationPasswordModuleLayout> passwordRows = new ArrayList<>();
        collect(shown.requireView(), YourInformationPasswordModuleLayout.class, passwordRows);
        passwordRows.get(0).passwordInput.setText("lowercase");
        assertTrue("the typed password is masked", passwordRows.get(0).passwordInput.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        AppStart.idle(500);
        assertTrue(AccountPageTest.findText(shown.requireView(), "Continue").performClick());
        AppStart.idle(1000);
        AppStart.leave(checkout, "registration-weak-password");
        assertEquals(List.of(R.drawable.ic_dot_grey, R.drawable.ic_dot_grey, R.drawable.ic_dot_brown),
                List.of(dot(passwordRows.get(0), R.id.labelsTitle), dot(passwordRows.get(0), R.id.labelsSubtitle), dot(passwordRows.get(0), R.id.labelsFooter)));
        assertEquals("no account yet", 404, identityStatus("new.customer@example.com"));
        assertEquals("Please complete the Repeat password field.", error(passwordRows.get(0), "Please"));

        // The form filled in with a password that keeps the rules and an address that the backend can
        // standardise: the submit creates the account, which can sign in with that password; the new
        // customer is signed in and the registration closes, back on the account page, which greets
        // them (the sign-in started from the account page ends the same way).
        // Typed as a finger does: a kanji is refused, and the digits after it are still taken.
        passwordRows.get(0).passwordInput.setText("Sakura");
        passwordRows.get(0).passwordInput.getText().append("桜");
        passwordRows.get(0).passwordInput.getText().append("2026");
        assertEquals("Sakura2026", passwordRows.get(0).passwordInput.getText().toString());
        passwordRows.get(0).confirmPasswordInput.setText("Sakura2026");
        fill(shown.requireView(), "Email", "new.customer@example.com");
        fill(shown.requireView(), "First name", "Hana");
        fill(shown.requireView(), "Postal code", "1500001");
        fill(shown.requireView(), "Street", "Jingumae 1-2");
        // Without a last name the backend can't take the address: the address's missing-data dialog
        AppStart.idle(500);
        assertTrue(AccountPageTest.findText(shown.requireView(), "Continue").performClick());
        for (int i = 0; i < 60 && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        AppStart.leave(checkout, "registration-no-last-name");
        assertEquals("Please fill in the missing fields.", String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.idle(500);
        fill(shown.requireView(), "Last name", "Sato");
        fill(shown.requireView(), "Postal code", "1500001");
        fill(shown.requireView(), "Street", "Jingumae 1-2");
        // A repeat that doesn't match keeps the form open with its message, and makes no account
        passwordRows.get(0).confirmPasswordInput.setText("Sakura2025");
        AppStart.idle(500);
        assertTrue(AccountPageTest.findText(shown.requireView(), "Continue").performClick());
        AppStart.idle(1500);
        assertEquals("The passwords don't match.", error(passwordRows.get(0), "The"));
        assertTrue(!checkout.isFinishing() && identityStatus("new.customer@example.com") == 404);
        passwordRows.get(0).confirmPasswordInput.setText("Sakura2026");
        AppStart.idle(500);
        assertTrue(AccountPageTest.findText(shown.requireView(), "Continue").performClick());
        for (int i = 0; i < 60 && !checkout.isFinishing(); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
        }
        AppStart.leave(checkout, "registration-submitted");
        assertEquals("the account", 200, identityStatus("new.customer@example.com"));
        assertEquals("its password signs in", 200, login("new.customer@example.com", "Sakura2026"));
        assertTrue("the registration closes, as the account page's sign-in does", checkout.isFinishing());
        assertEquals("Welcome, Hana", AccountPageTest.menu(account, "Sign out").get(0));
    }

    /**
     * A new customer who backs out of the registration and then signs in from the account page with
     * an account that the backend knows gets the sign-in form again (not the registration), and is
     * signed in.
     */
    @Test
    public void backingOutOfTheRegistrationLeavesTheSignInToAKnownUser() throws Exception {
        UserRegistrationDTO registration = new UserRegistrationDTO();
        registration.firstName = "Aoi";
        registration.emailAddress = "aoi@example.com";
        registration.identity = new Identity();
        registration.identity.type = Identity.PASSWORD_TYPE;
        registration.identity.data = new Data();
        registration.identity.data.email = registration.emailAddress;
        registration.identity.data.password = "Tsubaki-2026";
        AppApis.retrofit(backend).create(YourInformationApi.class).createUser(registration, false).blockingGet();
        AccountFragment account = AccountPageTest.openAccountPage(AppStart.openHomePage());
        AccountPageTest.menu(account, "Sign in");
        assertTrue(((View) AccountPageTest.findText(account.requireView(), "Sign in").getParent()).performClick());
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, AppStart.awaitNextActivity(account.requireActivity())).setup().get();
        AppStart.idle(1000);
        List<EditText> fields = new ArrayList<>();
        collect(AccountPageTest.find(checkout.getWindow().getDecorView(), CredentialsLayout.class), EditText.class, fields);
        fields.get(0).setText("someone.new@example.com");
        AccountPageTest.submit(AccountPageTest.find(checkout.getWindow().getDecorView(), CredentialsLayout.class));
        assertTrue(checkout.getSupportFragmentManager().findFragmentByTag("checkout_screen_3") instanceof CreateAccountFragment);
        checkout.getOnBackPressedDispatcher().onBackPressed();
        assertTrue("back closes the registration", checkout.isFinishing());

        assertTrue(((View) AccountPageTest.findText(account.requireView(), "Sign in").getParent()).performClick());
        CheckoutActivity again = Robolectric.buildActivity(CheckoutActivity.class, AppStart.awaitNextActivity(account.requireActivity())).setup().get();
        AppStart.idle(1000);
        AppStart.leave(again, "registration-backed-out-sign-in");
        CredentialsLayout form = AccountPageTest.find(again.getWindow().getDecorView(), CredentialsLayout.class);
        assertTrue("the sign-in form, not the registration", form != null && form.isShown());
        fields.clear();
        collect(form, EditText.class, fields);
        fields.get(0).setText("aoi@example.com");
        AccountPageTest.submit(form);
        fields.get(1).setText("Tsubaki-2026");
        AccountPageTest.submit(form);
        assertTrue("the form closes once signed in", again.isFinishing());
        assertEquals("Welcome, Aoi", AccountPageTest.menu(account, "Sign out").get(0));
    }

    /** Types the text into the form's field of the given hint. */
    public static void fill(View form, String hint, String text) {
        List<CommonFieldModuleLayout> fields = new ArrayList<>();
        collect(form, CommonFieldModuleLayout.class, fields);
        for (CommonFieldModuleLayout field : fields) {
            if (field.inputLayout.getHint() != null && hint.contentEquals(field.inputLayout.getHint())) {
                field.editText.setText(text);
                return;
            }
        }
        throw new AssertionError("no field " + hint);
    }

    private static int login(String email, String password) throws java.io.IOException {
        return post("/users/login", "{\"data\":{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}}");
    }

    private static int identityStatus(String email) throws java.io.IOException {
        return post("/users/identity/status", "{\"emailAddress\":\"" + email + "\"}");
    }

    private static int post(String path, String body) throws java.io.IOException {
        java.net.HttpURLConnection request = (java.net.HttpURLConnection) new java.net.URL(backend.baseUrl() + path).openConnection();
        request.setRequestMethod("POST");
        request.setDoOutput(true);
        request.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return request.getResponseCode();
    }

    /** The error that one of the password row's fields shows, of those that begin with the given word. */
    private static String error(View row, String start) {
        List<com.google.android.material.textfield.TextInputLayout> inputs = new ArrayList<>();
        collect(row, com.google.android.material.textfield.TextInputLayout.class, inputs);
        return inputs.stream().map(input -> String.valueOf(input.getError())).filter(error -> error.startsWith(start)).findFirst().orElse(null);
    }

    private static int dot(View row, int id) {
        return shadowOf(((TextView) row.findViewById(id)).getCompoundDrawables()[0]).getCreatedFromResId();
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    private static void collectText(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof com.google.android.material.textfield.TextInputLayout && ((com.google.android.material.textfield.TextInputLayout) view).getHint() != null) {
            texts.add("[field: " + ((com.google.android.material.textfield.TextInputLayout) view).getHint() + "]");
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectText(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
