package com.evtetra.v2.cms.accountsection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.evtetra.v2.checkout.activity.CheckoutActivity;
import com.evtetra.v2.videosettings.VideoSettingsFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import app.navigation2.AccountDeepLink;
import backend.ShopBackend;

/**
 * The account page from the app's start, for a signed-out user: the app's account step opens the
 * account screen on a new home page; while it is shown it listens on the app's bus for sign-in and
 * sign-out (which invalidate the account data) and names itself as the page the next screen comes
 * from. It shows the backend's account menu for a guest (each group's name, then its items); its
 * sign-in item opens the sign-in form, and another item opens its screen in the page's place.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountPageTest {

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
    public void theAccountPageListsTheBackendsMenuAndAnItemOpensItsScreen() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        // No view of the home page opens the account page (its layout has no bottom navigation bar,
        // whose account tab would), so this is the app's own navigation step for it: the account
        // deep link (DeepLinkRouter's "/myaccount" handler makes app.navigation2.AccountDeepLink),
        // which finishes the current screen and starts the home page with ACCOUNT_FRAGMENT
        // preselected. Its intent is the one that the deep link executor hands its steps
        // (deeplink.execution.DeepLinkExecutor.Factory.build: IS_DEEPLINK set).
        new AccountDeepLink(home, new Intent().putExtra("IS_DEEPLINK", true)).next();
        Intent next = AppStart.awaitNextActivity(home);
        assertEquals(HomePageActivity.class.getName(), next.getComponent().getClassName());
        HomePageActivity accountHome = Robolectric.buildActivity(HomePageActivity.class, next).setup().get();
        AppStart.idle(1000);
        AppStart.leave(accountHome, "account");

        Fragment shown = accountHome.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("the account page, not " + shown, shown instanceof AccountFragment);
        AccountFragment account = (AccountFragment) shown;
        assertTrue(account.isResumed());
        assertTrue("the account page listens for sign-in and sign-out while shown",
                EventBus.getDefault().isRegistered(account.accountEventHandler));
        assertEquals("account", account.previousPageNameProvider.getPageName());

        // The backend's account menu for a guest: the welcome group with sign-in, then the settings group.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && !texts.contains("Video settings"); i++) {
            AppStart.idle(100);
            Thread.sleep(50);
            texts.clear();
            collectText(account.requireView(), texts);
        }
        AppStart.leave(accountHome, "account-menu");
        assertEquals(List.of("Welcome", "Sign in", "Settings", "Manage reminders", "Reminder settings", "Video settings"), texts);

        // The user taps "Sign in": the sign-in form opens (the checkout screen's sign-in step).
        assertTrue(((View) findText(account.requireView(), "Sign in").getParent()).performClick());
        Intent signInForm = AppStart.awaitNextActivity(accountHome);
        assertEquals(CheckoutActivity.class.getName(), signInForm.getComponent().getClassName());
        assertEquals(0, signInForm.getIntExtra("SIGN_IN_TYPE", -1));

        // The user taps "Video settings": its screen opens, and the account page stops listening.
        assertTrue(((View) findText(account.requireView(), "Video settings").getParent()).performClick());
        AppStart.idle(1000);
        Fragment opened = accountHome.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("the video settings, not " + opened, opened instanceof VideoSettingsFragment);
        assertFalse(EventBus.getDefault().isRegistered(account.accountEventHandler));
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void collectText(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectText(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
