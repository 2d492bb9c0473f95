package app.di14;

import androidx.appcompat.app.AppCompatActivity;

import ui.ProductOptions;
import databinding.ViewHolderQuickLinkBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Each get() resolves the activity and ProductOptions providers, then calls
 * LinkFactory.provideController. The result is not kept.
 */
public final class ControllerModule_ProvideControllerFactory implements Factory<ViewHolderQuickLinkBinding> {
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<ProductOptions> productOptionsProvider;

    private ControllerModule_ProvideControllerFactory(Provider<AppCompatActivity> activityProvider, Provider<ProductOptions> productOptionsProvider) {
        this.activityProvider = activityProvider;
        this.productOptionsProvider = productOptionsProvider;
    }

    public static ControllerModule_ProvideControllerFactory create(Provider<AppCompatActivity> activityProvider, Provider<ProductOptions> productOptionsProvider) {
        return new ControllerModule_ProvideControllerFactory(activityProvider, productOptionsProvider);
    }

    /**
     * The activity comes first and ProductOptions second, matching LinkFactory.provideController.
     */
    public static ViewHolderQuickLinkBinding provideController(AppCompatActivity activity, ProductOptions productOptions) {
        return Preconditions.checkNotNullFromProvides(LinkFactory.provideController(activity, productOptions));
    }

    @Override
    public ViewHolderQuickLinkBinding get() {
        return provideController(this.activityProvider.get(), this.productOptionsProvider.get());
    }
}
