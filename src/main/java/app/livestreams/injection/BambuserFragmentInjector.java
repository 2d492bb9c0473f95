/*
 * Dagger members-injector helpers that write dependencies straight into fields of a
 * BambuserWebviewFragment. Each static method assigns exactly one field and returns nothing, with
 * no null checks, so the value passed is stored as is. The fragment lives in another package, so
 * these assignments compile only while the target fields stay public.
 */
package app.livestreams.injection;

import com.evtetra.common.utils.domainvalidation.WebUrlDomainChecker;
import com.evtetra.web.livestreams.bambuser.BambuserWebviewFragment;

import ui.TitleUpdatable;

import app.links.NavigationTracker;
import app.links.WebViewUrlProcessor;

public final class BambuserFragmentInjector {

    public static void injectBambuserWebViewInterface(BambuserWebviewFragment instance, final WebViewPdpBridge bambuserWebViewInterface) {
        instance.bambuserWebViewInterface = bambuserWebViewInterface;
    }

    public static void injectTitleUpdatable(BambuserWebviewFragment instance, final TitleUpdatable titleUpdatable) {
        instance.titleUpdatable = titleUpdatable;
    }

    public static void injectUrlRedirectInterceptor(BambuserWebviewFragment instance, final NavigationTracker urlRedirectInterceptor) {
        instance.urlRedirectInterceptor = urlRedirectInterceptor;
    }

    public static void injectUrlDomainChecker(BambuserWebviewFragment instance, final WebUrlDomainChecker webUrlDomainChecker) {
        instance.webUrlDomainChecker = webUrlDomainChecker;
    }

    public static void injectWebViewUrlProcessor(BambuserWebviewFragment instance, final WebViewUrlProcessor webViewUrlProcessor) {
        instance.webViewUrlProcessor = webViewUrlProcessor;
    }
}
