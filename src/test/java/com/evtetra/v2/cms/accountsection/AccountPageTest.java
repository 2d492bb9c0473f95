package com.evtetra.v2.cms.accountsection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.navigation2.AccountDeepLink;
import backend.ShopBackend;

/**
 * The account page from the app's start, for a signed-out user: the app's account step opens the
 * account screen on a new home page; while it is shown it listens on the app's bus for sign-in and
 * sign-out (which invalidate the account data) and names itself as the page the next screen comes
 * from; when the user goes back it stops listening. The page's content (its menu groups) has no
 * loader in the tree yet, so nothing of the backend's shows on it.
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
    public void theAccountPageOpensFromTheHomePageAndListensForSignInWhileShown() throws Exception {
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

        // The user goes back to the home page: the account page stops listening.
        accountHome.getOnBackPressedDispatcher().onBackPressed();
        AppStart.idle(500);
        assertFalse(EventBus.getDefault().isRegistered(account.accountEventHandler));
    }
}
