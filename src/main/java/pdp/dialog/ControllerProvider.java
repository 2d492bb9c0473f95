/*
 * Dagger factory that constructs AddToWishlistFailureDialog directly from three injected
 * providers: the FragmentActivity, a DialogBuilderFactory and ProductDetailAnalytics. get resolves
 * each provider and passes the results to provide, which calls the dialog's constructor.
 */
package pdp.dialog;

import androidx.fragment.app.FragmentActivity;

import app.productdetail2.ProductDetailAnalytics;

import dialogbuilder.DialogBuilderFactory;

import dagger.internal.Factory;

public final class ControllerProvider implements Factory<AddToWishlistFailureDialog> {
    private final dagger.internal.Provider<FragmentActivity> activity;

    private final dagger.internal.Provider<DialogBuilderFactory> dialogBuilderFactory;

    private final dagger.internal.Provider<ProductDetailAnalytics> analyticsUtils;

    private ControllerProvider(dagger.internal.Provider<FragmentActivity> activity,
                               dagger.internal.Provider<DialogBuilderFactory> dialogBuilderFactory,
                               dagger.internal.Provider<ProductDetailAnalytics> analyticsUtils) {
        this.activity = activity;
        this.dialogBuilderFactory = dialogBuilderFactory;
        this.analyticsUtils = analyticsUtils;
    }

    public static ControllerProvider create(dagger.internal.Provider<FragmentActivity> activity,
                                            dagger.internal.Provider<DialogBuilderFactory> dialogBuilderFactory,
                                            dagger.internal.Provider<ProductDetailAnalytics> analyticsUtils) {
        return new ControllerProvider(activity, dialogBuilderFactory, analyticsUtils);
    }

    public static AddToWishlistFailureDialog provide(FragmentActivity activity, DialogBuilderFactory dialogBuilderFactory, ProductDetailAnalytics analyticsUtils) {
        // No null check is applied here: the constructor receives whatever the three providers
        // return.
        return new AddToWishlistFailureDialog(activity, dialogBuilderFactory, analyticsUtils);
    }

    @Override
    public AddToWishlistFailureDialog get() {
        // A new dialog is built on every get, with the providers resolved in constructor-argument
        // order.
        return provide(activity.get(), dialogBuilderFactory.get(), analyticsUtils.get());
    }
}
