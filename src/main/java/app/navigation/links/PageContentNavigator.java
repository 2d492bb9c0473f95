/*
 * Performs the navigation for a NavigationModel itself rather than delegating it. setEventListener
 * first sends a next_gen_view model straight to its fragment, then drops any model without a
 * content type. It then either opens an in-page destination through openInPage or, when
 * ContentRouter can open the url, lets a NavHandler from the selector handle the model and falls
 * back to the router.
 */
package app.navigation.links;

import android.os.Bundle;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import app.nav.NavigationHelper2;
import app.navigation.NavHandler;
import app.resources9.ResourceIdsPrimary2;
import app.session3.ContentRouter;
import bundles.NavigationBundleFactory;
import handlers.NavHandlerSelector;
import navigation.NavigationModel;

public class PageContentNavigator implements ContentNavigator {

    private final ContentRouter router;
    /**
     * A javax.inject.Provider rather than an instance, so the selector is fetched only when the
     * router path is taken.
     */
    private final javax.inject.Provider<NavHandlerSelector> webViewProvider;
    private final NavigationBundleFactory bundleFactory;
    private final NavigationHelper2 navigator;

    public PageContentNavigator(
            final ContentRouter router,
            final javax.inject.Provider<NavHandlerSelector> webViewProvider,
            final NavigationBundleFactory bundleFactory,
            final NavigationHelper2 navigator) {
        this.router = router;
        this.webViewProvider = webViewProvider;
        this.bundleFactory = bundleFactory;
        this.navigator = navigator;
    }

    private void openInPage(final NavigationModel navigatorModel) {
        if (!ReferenceCheckerHelper.hasNonBlankText(navigatorModel.url)) {
            return;
        }

        // The bundle from bundleFactory is extended with the title, url and content type. Extras
        // are copied last, so an extra with the same key overrides one of those three values.
        final Bundle bundle = bundleFactory.create(navigatorModel, 4);
        bundle.putString("title_arg_name", navigatorModel.title);
        bundle.putString("page_content_url", navigatorModel.url);
        bundle.putString("page_content_type", navigatorModel.contentType);

        if (ReferenceCheckerHelper.isNotNull(navigatorModel.extras)) {
            bundle.putAll(navigatorModel.extras);
        }

        navigator.navigate(ResourceIdsPrimary2.pageContentDestination, bundle, true);
    }

    @Override
    public void onClosed() {
        navigator.close();
    }

    @Override
    public void setEventListener(final NavigationModel navigatorModel) {
        // The next-gen view is named, not typed: the next-gen CMS modules name it with the post, user
        // or tag in their extras, NextGenIntentNavigatorImpl by its class name with its arguments.
        if (ReferenceCheckerHelper.isNotNull(navigatorModel)
                && ("next_gen_view".equals(navigatorModel.name) || "next_gen_view".equals(navigatorModel.className))) {
            // Extras win over arguments when both are set. If extras is null the arguments are
            // passed instead, and they may be null too.
            navigator.navigate(com.evtetra.R.id.nextGenViewFragment,
                    ReferenceCheckerHelper.isNotNull(navigatorModel.extras) ? navigatorModel.extras : navigatorModel.arguments, true);
            return;
        }
        if (ReferenceCheckerHelper.isNull(navigatorModel) || ReferenceCheckerHelper
                .isNullOrEmpty(navigatorModel.contentType)) {
            return;
        }

        if (navigatorModel.openInPage) {
            openInPage(navigatorModel);
        } else if (router.canOpen(navigatorModel.url)) {
            final NavHandler navHandler = webViewProvider.get().select(navigatorModel);

            // Routes to the router only when the handler does nothing with the model.
            if (!navHandler.execute(navigatorModel)) {
                router.open(navigatorModel.url);
            }
        }
    }
}
