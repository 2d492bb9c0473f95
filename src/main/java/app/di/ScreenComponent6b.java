package app.di;

import com.evtetra.common.di.ScreenScope;

import cms.fragment.CmsFragmentComponent;

import components.ComponentBuilder;
import components.ScreenComponent;
import app.checkout.ui.OrderReviewFragment;

/**
 * Screen-scoped component that injects the order review fragment, a CMS screen.
 */
@ScreenScope
public interface ScreenComponent6b extends ScreenComponent, CmsFragmentComponent {

    interface Builder extends ComponentBuilder<ScreenComponent6b> {
    }

    void bindView(OrderReviewFragment orderReviewFragment);

}
