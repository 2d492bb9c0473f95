package app.di;

import com.evtetra.common.di.ScreenScope;

import components.ComponentBuilder;
import components.ScreenComponent;
import app.checkout.ui.OrderReviewFragment;

/**
 * Screen-scoped component that injects the order review fragment.
 */
@ScreenScope
public interface ScreenComponent6b extends ScreenComponent {

    interface Builder extends ComponentBuilder<ScreenComponent6b> {
    }

    void bindView(OrderReviewFragment orderReviewFragment);

}
