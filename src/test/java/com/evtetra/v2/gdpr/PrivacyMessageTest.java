package com.evtetra.v2.gdpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.evtetra.AppStart;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.R;
import com.evtetra.v2.gdpr.viewer.PrivacyPolicyViewerFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.nav.FragmentNavigator;
import app.nav.NavigationHelper2;
import backend.ShopBackend;

/**
 * The privacy message from the app's start: the card shows the message of the backend's GDPR
 * settings with its link and the privacy policy link; each link opens the privacy policy viewer on
 * the backend's page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrivacyMessageTest {

    private static ShopBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppStart.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    private static Fragment open(HomePageActivity home, FragmentNavigator.FragmentDestination destination) {
        new NavigationHelper2(home).navigateTo(destination.getContainerId(), null, true);
        AppStart.idle(500);
        return current(home);
    }

    private static Fragment current(HomePageActivity home) {
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the one link of the text view and returns the address the policy viewer then loads. */
    private static String follow(HomePageActivity home, TextView text) {
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(text);
        AppStart.idle(500);
        Fragment viewer = current(home);
        assertTrue(viewer instanceof PrivacyPolicyViewerFragment);
        return shadowOf(webView(viewer.requireView())).getLastLoadedUrl();
    }

    @Test
    public void theMessageShowsTheSettingsTextAndItsLinksOpenThePolicyViewer() throws Exception {
        HomePageActivity home = AppStart.openHomePage();
        View card = open(home, FragmentNavigator.FragmentDestination.GDPR_PRIVACY_MESSAGE_FRAGMENT).requireView();
        AppStart.leave(home, "privacy-message");
        TextView message = card.findViewById(R.id.cardTitle);
        TextView policy = card.findViewById(R.id.cardSubtitle);
        assertEquals("We use cookies to personalise your shopping. Choose what we use.", message.getText().toString());
        assertEquals("Privacy policy", policy.getText().toString());

        assertEquals(backend.baseUrl() + "/privacy/policy", follow(home, policy));
        AppStart.leave(home, "privacy-policy");
        assertEquals("Privacy policy", String.valueOf(home.getSupportActionBar().getTitle())); // its destination's label
        home.getOnBackPressedDispatcher().onBackPressed();
        AppStart.idle(500);
        assertEquals(backend.baseUrl() + "/privacy/options", follow(home, current(home).requireView().findViewById(R.id.cardTitle)));
    }
}
