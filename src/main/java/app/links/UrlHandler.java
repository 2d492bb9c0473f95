/*
 * Routes a URL from a web view to where it should open: an Intent found by IntentResolver, the
 * sign-in screen, a native product-detail screen, a native CMS content page, or the web view
 * itself. handleUrlInternal normalizes the URL and tries to resolve an Intent first; only when
 * none is found are the path patterns tested, in order. Each branch only sets flags, and the tail
 * of the method acts on them. The boolean result reports whether the URL was consumed here.
 */
package app.links;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.domainvalidation.WebUrlDomainChecker;

import app.alarms.ApiEndpoints;
import app.alarms.BaseActivity;
import app.alarms.SourceCodeHelper;
import app.nav.FragmentNavigator;
import app.nav.NavigationHelper2;
import app.resources9.ResourceIdsPrimary;
import deeplink.ProductNumberParser;
import intents.IntentResolver;
import logging.Logger2;
import navigation.Navigator2;
import urls.UrlBuilder;

public class UrlHandler {

    /**
     * Rewrites a page URL to its JSON endpoint: every "html" becomes "json" and siteHost is
     * replaced by wwwHost plus "/jp". With siteHost S and wwwHost W, "S/catalog/a.html" becomes
     * "W/jp/catalog/a.json".
     */
    protected static String toJsonUrl(String url) {
        final String locale2 = "jp";
        final String jsonUrl = ApiEndpoints.wwwHost
                .concat("/")
                .concat(locale2);
        return url.replace("html", "json")
                .replace(ApiEndpoints.siteHost, jsonUrl);
    }

    /**
     * Passes no domain checker and disables in-app CMS pages, so /catalog URLs go to the web view
     * only when handleUrl is true or normalization changed the URL.
     */
    public static boolean handleUrl2(String inputUrl, WebView webView, FragmentActivity activity, boolean handleUrl, String refererUrl) {
        return handleUrlInternal(inputUrl, webView, activity, handleUrl, refererUrl, null, false);
    }

    public static boolean handleUrlInternal(String inputUrl, WebView webView, FragmentActivity activity, boolean handleUrl, String refererUrl, WebUrlDomainChecker webUrlDomainChecker, boolean supportCMSInApp) {

        boolean retValue = false;
        Object lock = new Object();

        // Returns true, reporting the URL as handled even though nothing is opened.
        if (activity == null) {
            return true;
        }

        // Starts from the caller's handleUrl; the branches below may force it on or off.
        boolean openWebView = handleUrl;
        boolean openApp = false;
        boolean openAppAbortDialog = false;
        Intent intent;
        String screenId;
        String url = IntentResolver.normalizeUrl(inputUrl);

        // Resolution uses the normalized URL, and the domain checker may be null, as handleUrl2
        // passes.
        intent = IntentResolver.resolveIntent(url, webUrlDomainChecker);

        // With no intent and a URL changed by normalization, the web view is used even when
        // handleUrl is false, unless a path branch below turns it off again.
        if (intent == null && !url.equals(inputUrl)) {
            openWebView = true;
        }

        if (intent != null) {

            // The referer is recorded, and the screen id it returns travels with the intent as
            // SHOPPING_CATEGORY.
            screenId = SourceCodeHelper.saveSourceCode(refererUrl);
            intent.putExtra("SHOPPING_CATEGORY", screenId);
            Logger2.debug("handleUrl():shoppingCategory==" + screenId);

            PackageManager manager = activity.getPackageManager();
            String activityPackageName = activity.getPackageName();
            // When no activity resolves, or either package name is null, the intent takes the
            // openApp path; package names are compared ignoring case.
            ComponentName compName = (manager != null) ? intent.resolveActivity(manager) : null;

            // another app handles the link: confirm before leaving, else open it directly
            if (compName != null && activityPackageName != null
                    && !compName.getPackageName().equalsIgnoreCase(activityPackageName)) {
                openAppAbortDialog = true;
            } else {
                openApp = true;
            }

            // With SuppressAppWarning set, no dialog is shown and an external app is launched by
            // the final else-if branch instead.
            if (intent.getBooleanExtra("SuppressAppWarning", false)) {
                openAppAbortDialog = false;
            }

        } else if (url.contains("/signin")) {

            // Callers that aren't a BaseActivity get no sign-in screen, yet the URL is still
            // reported handled.
            if (activity instanceof BaseActivity) {
                Navigator2 pageTracker = ((BaseActivity) activity).getPageTracker();
                if (ReferenceCheckerHelper.isNotNull(pageTracker)) {
                    pageTracker.showSignIn();
                }
            }

            // Sign-in is claimed as handled: the activity's navigator opens it instead of a web
            // view.
            retValue = true;
            openWebView = false;

        } else if (url.contains("/productdetail")) {

            Uri uri = Uri.parse(url);
            String productNumber = ProductNumberParser.getProductId(uri);

            // Only a non-blank product id opens the native screen; otherwise openWebView keeps its
            // earlier value and retValue stays false.
            if (ReferenceCheckerHelper.hasNonBlankText(productNumber)) {

                // Null when the query has no quantity; it is stored as is.
                String quantity = uri.getQueryParameter("quantity");

                Bundle productDetail = new Bundle(2);
                productDetail.putString("PRODUCT_NBR", productNumber);
                productDetail.putString("QUANTITY", quantity);

                NavigationHelper2 navigationHelper = new NavigationHelper2(activity);
                navigationHelper.openDestination(FragmentNavigator.FragmentDestination.PRODUCT_DETAIL_FRAGMENT.getContainerId(), productDetail, true);

                retValue = true;
                openWebView = false;
            }
        } else if (supportCMSInApp && url.contains("/catalog")) {

            // Reached only when the caller opts in with supportCMSInApp; the page is handed over
            // as its JSON URL from toJsonUrl.
            Bundle contentPage = new Bundle();
            contentPage.putString("content_page_url", toJsonUrl(url));

            NavigationHelper2 navigationHelper = new NavigationHelper2(activity);
            navigationHelper.openDestination(FragmentNavigator.FragmentDestination.CMS_CONTENT_FRAGMENT.getContainerId(), contentPage, true);

            retValue = true;
            openWebView = false;
        }

        // Loads the absolute form of the normalized URL; webView must be non-null whenever this
        // flag is set.
        if (openWebView) {
            String absUrl = UrlBuilder.getInstance().toAbsoluteUrl(url);
            webView.loadUrl(absUrl);
            retValue = true;
        }

        if (openApp) {

            // Resolution is checked again so an intent no activity can handle is not started, but
            // the URL still counts as handled.
            PackageManager manager = activity.getPackageManager();
            if (manager != null && intent.resolveActivity(manager) != null) {
                activity.startActivity(intent);
            }
            retValue = true;
        }

        if (openAppAbortDialog) {

            Dialog dialog;
            synchronized (lock) {

                // The dialog can't be dismissed by back or outside taps; only the positive button
                // launches the intent.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setCancelable(false);

                builder.setTitle(ResourceIdsPrimary.appAbortDialogTitle);
                builder.setMessage(activity.getResources().getString(ResourceIdsPrimary.appAbortDialogMessage));
                builder.setNegativeButton(ResourceIdsPrimary.appAbortDialogNegative, null);
                builder.setPositiveButton(activity.getResources().getString(ResourceIdsPrimary.appAbortDialogPositive), (dialog1, which) -> activity.startActivity(intent));

                builder.setNegativeButton(activity.getResources().getString(ResourceIdsPrimary.appAbortDialogNegative), null);
                dialog = builder.create();
            }

            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }

            // True is returned once the dialog is shown, before the user has chosen.
            retValue = true;
        } else if (!openApp && intent != null && intent.getBooleanExtra("SuppressAppWarning", false)) {

            PackageManager manager = activity.getPackageManager();
            if (manager != null && intent.resolveActivity(manager) != null) {
                activity.startActivity(intent);
            }
            retValue = true;
        }

        // False only when no branch acted: no intent, no handled path, and openWebView still
        // false.
        return retValue;
    }
}
