/*
 * Maps the path of an in-app navigation URL to an action: showing sign-in, signing out, or opening
 * a screen through the navigator by destination id, with unknown paths reported as unhandled.
 * execute stores the request before dispatching on its URI path, and shouldClearBackStack reads
 * that stored request, so it describes the most recent execute call and needs execute to have run
 * first. Two paths are gated by named feature toggles read from the DorreRioClientProvider client
 * at call time. Forced sign-out also returns the user home, starting HomePageActivity when the
 * host activity is a different one.
 */
package app.navigation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import app.checkout8.CheckoutPathManager;
import app.featureflags2.DorreRioClientProvider;
import app.nav.FragmentNavigator;
import app.nav.NavigationHelper2;
import app.resources9.ResourceIdsPrimary2;
import com.evtetra.Home.HomePageActivity;
import com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import deeplink.ProductNumberParser;
import navigation.NavigationModel;
import app.cart.CartSettings;
import navigation.Navigator2;

public class AppPathHandler implements NavHandler {
    private final AppCompatActivity activity;
    private final CartSettings signOutService;
    private final CheckoutPathManager signInTracker;
    private final Navigator2 sessionManager;
    private final NavigationHelper2 navigator;
    private final DorreRioClientProvider featureToggles;
    /**
     * Set on each execute call and read only by shouldClearBackStack; it holds the last request
     * this handler was asked to run.
     */
    private NavigationModel currentRequest;

    public AppPathHandler(AppCompatActivity activity, CartSettings signOutService, CheckoutPathManager signInTracker, Navigator2 sessionManager, NavigationHelper2 navigator, DorreRioClientProvider featureToggles) {
        this.activity = activity;
        this.signOutService = signOutService;
        this.signInTracker = signInTracker;
        this.sessionManager = sessionManager;
        this.navigator = navigator;
        this.featureToggles = featureToggles;
    }

    private boolean dispatchPath(NavigationModel request) {
        Uri uri = Uri.parse(request.url);
        String path = uri.getPath();
        Bundle args = new Bundle();
        // The request title goes into the shared bundle up front, so every navigateTo call below
        // receives it under "title_arg_name".
        args.putString("title_arg_name", request.title);
        switch (path) {
            case "/signin":
                handleSignIn(request);
                return true;
            case "/signout":
                signOutService.signOut();
                return true;
            // Unlike the plain "/signout" case, this one also takes the user home after signing
            // out.
            case "/forcedsignout":
                signOutService.signOut();
                openHome();
                return true;
            case "/rateourapp":
                navigator.navigateTo(ResourceIdsPrimary2.resIdLy1, args, true);
                return true;
            case "/clearwebviewcache":
                navigator.navigateTo(ResourceIdsPrimary2.resIdN0, args, true);
                return true;
            case "/cyneren":
                navigator.navigateTo(FragmentNavigator.FragmentDestination.PROGRAM_GUIDE_FRAGMENT.getContainerId(), args, true);
                return true;
            case "/remindersettings":
                navigator.navigateTo(ResourceIdsPrimary2.resIdLz1, args, true);
                return true;
            case "/categorylist":
                navigator.navigateTo(ResourceIdsPrimary2.resIdM0, args, true);
                return true;
            case "/productdetail":
                // The product number is pulled from the whole URI, not just the path, and when it
                // is blank the case breaks out without navigating.
                String productNumber = ProductNumberParser.getProductId(uri);
                if (!ReferenceCheckerHelper.hasNonBlankText(productNumber)) {
                    break;
                } else {
                    args.putString("PRODUCT_NBR", productNumber);
                    navigator.navigateTo(FragmentNavigator.FragmentDestination.PRODUCT_DETAIL_FRAGMENT.getContainerId(), args, true);
                    return true;
                }
            case "/videosettings":
                showVideoSettings();
                return true;
            case "/home":
                navigator.navigateHome();
                return true;
            case "/nextgen":
                // The toggle is read when the path arrives, so a change to "nextgen-experience"
                // applies to the next request without rebuilding the handler.
                if (featureToggles.getClient().isEnabled("nextgen-experience")) {
                    navigator.navigateTo(ResourceIdsPrimary2.resIdLj1, args, true);
                    break;
                }
                break;
            case "/shopbyshow":
                navigator.navigateTo(ResourceIdsPrimary2.resIdLc1, args, true);
                return true;
            case "/experts":
                // With "integrated-experience-community" off, nothing opens and the request still
                // ends as handled.
                if (featureToggles.getClient().isEnabled("integrated-experience-community")) {
                    navigator.navigateTo(ResourceIdsPrimary2.resIdU0, args, true);
                    return true;
                }
                break;
            case "/managereminders":
                navigator.navigateTo(ResourceIdsPrimary2.resIdLf1, args, true);
                return true;
            default:
                return false;
        }
        // A known path counts as handled even when nothing was opened
        return true;
    }

    private void showVideoSettings() {
        navigator.navigateTo(ResourceIdsPrimary2.resIdJ1, new Bundle(0), true);
    }

    /**
     * Records the masthead sign-in path for analytics only when the request's extras mark it as
     * coming from the flyout menu; in every case the sign-in screen is shown afterwards.
     */
    private void handleSignIn(NavigationModel request) {
        if (ReferenceCheckerHelper.isNotNull(request.extras)) {
            // getString with a default of "" means a missing key compares as not equal instead of
            // yielding null.
            boolean isFlyoutSignIn = "CONTENT_TYPE_FLYOUT_MENU".equals(request.extras.getString("PARENT_NAVIGATION_CONTENT_TYPE", ""));
            if (isFlyoutSignIn) {
                signInTracker.saveSignInPath(AnalyticsCheckoutPathsBO.SignInPath.MASTHEAD);
            }
        }
        sessionManager.showSignIn();
    }

    /**
     * When the host is already HomePageActivity, the navigator switches to home inside it instead
     * of starting a second instance.
     */
    private void openHome() {
        if (!(activity instanceof HomePageActivity)) {
            Intent homeActivity = new Intent(activity, HomePageActivity.class);
            // Both flag values are added to the intent before it starts; addFlags combines them
            // with a bitwise OR, so their order does not matter.
            homeActivity.addFlags(335544320);
            homeActivity.addFlags(32768);
            activity.startActivity(homeActivity);
            return;
        }
        navigator.navigateHome();
    }

    @Override
    public boolean shouldClearBackStack() {
        return "shopapp://location/home".equals(currentRequest.url) ||
                "shopapp://location/signout".equals(currentRequest.url) ||
                "shopapp://location/signin".equals(currentRequest.url);
    }

    @Override
    public boolean execute(NavigationModel request) {
        // Stored before dispatch so shouldClearBackStack sees this request even when dispatchPath
        // returns false.
        this.currentRequest = request;
        return dispatchPath(request);
    }
}
