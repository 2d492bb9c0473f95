package app.checkout.ui;

import androidx.annotation.NonNull;

import app.di.WebPageComponent;

import com.evtetra.common.di.SubcomponentBuilderProvider;

import components.ComponentFragment;

/**
 * The checkout's web page (CheckoutScreenFactory's screen 15): a CMS screen whose web view
 * WebPageMediator shows on the page of the arguments' "bundle_webpage_url", injected once the
 * component is built.
 */
public class WebPageFragment extends ComponentFragment<WebPageComponent> {

    @NonNull
    @Override
    protected WebPageComponent createComponent(@NonNull final SubcomponentBuilderProvider provider) {
        WebPageComponent.Builder builder = provider.getBuilder(WebPageComponent.Builder.class);
        return builder.build();
    }

    @Override
    public void startPending(@NonNull WebPageComponent screenComponent) {
        screenComponent.inject(this);
    }
}
