/*
 * Dagger factory that constructs WishlistSuccessDialog from six injected providers. get resolves
 * every provider and passes the values by position to provide, which forwards them to the dialog
 * constructor in the same order. Each call therefore yields a new dialog.
 */
package pdp.dialog;

import androidx.fragment.app.FragmentActivity;

import app.factory.sales.ChannelPreferences;

import app.productdetail2.ProductDetailAnalytics;
import app.productdetail2.ProductDetailArguments;
import app.productdetail2.ProductDetailNavigator;

import dialogbuilder.DialogBuilderFactory;

import dagger.internal.Factory;

public final class RouterProvider implements Factory<WishlistSuccessDialog> {
    private final dagger.internal.Provider<FragmentActivity> activityProvider;

    /**
     * Supplies ProductDetailArguments, the second constructor argument.
     */
    private final dagger.internal.Provider<ProductDetailArguments> sessionProvider;

    /**
     * Supplies ChannelPreferences, the third constructor argument.
     */
    private final dagger.internal.Provider<ChannelPreferences> tokenProvider;

    /**
     * Supplies DialogBuilderFactory, the fourth constructor argument.
     */
    private final dagger.internal.Provider<DialogBuilderFactory> profileProvider;

    /**
     * Supplies ProductDetailAnalytics, the fifth constructor argument.
     */
    private final dagger.internal.Provider<ProductDetailAnalytics> contextProvider;

    /**
     * Supplies ProductDetailNavigator, the last constructor argument.
     */
    private final dagger.internal.Provider<ProductDetailNavigator> configProvider;

    private RouterProvider(dagger.internal.Provider<FragmentActivity> activityProvider,
                           dagger.internal.Provider<ProductDetailArguments> sessionProvider,
                           dagger.internal.Provider<ChannelPreferences> tokenProvider,
                           dagger.internal.Provider<DialogBuilderFactory> profileProvider,
                           dagger.internal.Provider<ProductDetailAnalytics> contextProvider,
                           dagger.internal.Provider<ProductDetailNavigator> configProvider) {
        this.activityProvider = activityProvider;
        this.sessionProvider = sessionProvider;
        this.tokenProvider = tokenProvider;
        this.profileProvider = profileProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    public static RouterProvider create(dagger.internal.Provider<FragmentActivity> activityProvider,
                                        dagger.internal.Provider<ProductDetailArguments> sessionProvider,
                                        dagger.internal.Provider<ChannelPreferences> tokenProvider,
                                        dagger.internal.Provider<DialogBuilderFactory> profileProvider,
                                        dagger.internal.Provider<ProductDetailAnalytics> contextProvider,
                                        dagger.internal.Provider<ProductDetailNavigator> configProvider) {
        return new RouterProvider(activityProvider, sessionProvider, tokenProvider, profileProvider, contextProvider, configProvider);
    }

    public static WishlistSuccessDialog provide(FragmentActivity activity, ProductDetailArguments productDetailArguments, ChannelPreferences channelUtils, DialogBuilderFactory dialogBuilderFactory, ProductDetailAnalytics analyticsUtils, ProductDetailNavigator pdpNavigator) {
        return new WishlistSuccessDialog(activity, productDetailArguments, channelUtils, dialogBuilderFactory, analyticsUtils, pdpNavigator);
    }

    @Override
    public WishlistSuccessDialog get() {
        // Arguments match the parameters of provide by position rather than by field name; since
        // all six types differ, a misordering fails to compile.
        return provide(activityProvider.get(), sessionProvider.get(), tokenProvider.get(), profileProvider.get(), contextProvider.get(), configProvider.get());
    }

}
