package app.checkout.ui;

import androidx.annotation.NonNull;

import app.di.ScreenComponent6b;

import com.evtetra.common.di.SubcomponentBuilderProvider;

import components.ComponentFragment;

/**
 * The order review (checkout screen 2): a CMS screen whose modules the order review's mediator builds
 * from the cart, injected from ScreenComponent6b (app.di, bindView) once the component is built;
 * PageViewTracker tells it apart among the screens it tracks.
 */
public class OrderReviewFragment extends ComponentFragment<ScreenComponent6b> {

    @NonNull
    @Override
    protected ScreenComponent6b createComponent(@NonNull final SubcomponentBuilderProvider provider) {
        ScreenComponent6b.Builder builder = provider.getBuilder(ScreenComponent6b.Builder.class);
        return builder.build();
    }

    @Override
    public void startPending(@NonNull ScreenComponent6b screenComponent) {
        screenComponent.bindView(this);
    }
}
