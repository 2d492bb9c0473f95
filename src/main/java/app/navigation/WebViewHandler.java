/*
 * Opens a URL in the app's web view, wrapping PDF links in a viewer URL first. The arguments are
 * layered as the argsFactory bundle, then the request's extras, then title, URL and a visible
 * flag; the last three are written after the extras, so they win over same-named extras. Inside
 * CheckoutActivity, WEB_VIEW_FRAGMENT replaces the resIdH2 container directly; in any other
 * activity the navigator opens resIdK1. execute always returns true and keeps the back stack.
 */
package app.navigation;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import app.nav.FragmentNavigator;
import app.nav.NavigationHelper2;
import app.resources9.ResourceIdsPrimary2;
import com.evtetra.common.di.ActivityScope;
import com.evtetra.v2.checkout.activity.CheckoutActivity;
import navigation.NavigationModel;
import navsupport.FragmentHelper;
import navsupport.NavigationArgsFactory;

@ActivityScope
public class WebViewHandler implements NavHandler {
    private final AppCompatActivity activity;
    private final NavigationArgsFactory argsFactory;
    private final FragmentHelper fragmentHelper;
    private final NavigationHelper2 navigator;

    public WebViewHandler(AppCompatActivity activity, NavigationArgsFactory argsFactory, FragmentHelper fragmentHelper, NavigationHelper2 navigator) {
        this.activity = activity;
        this.argsFactory = argsFactory;
        this.fragmentHelper = fragmentHelper;
        this.navigator = navigator;
    }

    /**
     * The request's content type tells a PDF (content type "pdf") from a page; the comparison is
     * case-sensitive, so "PDF" is loaded directly.
     */
    private boolean openWebView(NavigationModel request) {
        // PDFs are shown through an embedded document viewer
        String url = request.contentType.equals("pdf") ? "https://docs.google.com/gview?embedded=true&url=".concat(Uri.encode(request.url)) : request.url;
        // The bundle comes from the request plus the flag value 2, which is passed to the factory
        // unchanged.
        Bundle args = argsFactory.createBundleWithFlags(request, 2);
        if (request.extras != null) {
            // Extras are merged before the fixed keys below, so they cannot override the title,
            // URL or visible values.
            args.putAll(request.extras);
        }
        args.putString("title_arg_name", request.title);
        args.putString("url_arg_name", url);
        // Always 0, even when the extras carried their own "visible" entry.
        args.putInt("visible", 0);
        AppCompatActivity currentActivity = this.activity;
        // The activity is fixed at construction, so the branch depends on which activity the
        // handler was built for, not on the request.
        if (currentActivity instanceof CheckoutActivity) {
            this.fragmentHelper.openFragment(currentActivity, FragmentNavigator.FragmentDestination.WEB_VIEW_FRAGMENT, FragmentNavigator.TransactionType.REPLACE, ResourceIdsPrimary2.resIdH2, args, true);
        } else {
            this.navigator.navigateTo(ResourceIdsPrimary2.resIdK1, args, true);
        }
        return true;
    }

    @Override
    public boolean shouldClearBackStack() {
        return false;
    }

    @Override
    public boolean execute(NavigationModel request) {
        return openWebView(request);
    }


}
