/*
 * Screen-scoped component; its Builder creates it and bindView injects an OrderReceiptFragment.
 */
package app.di;

import com.evtetra.common.di.ScreenScope;

import components.ComponentBuilder;
import components.ScreenComponent;
import app.checkout.ui.OrderReceiptFragment;

@ScreenScope
public interface ScreenComponent6 extends ScreenComponent {

    interface Builder extends ComponentBuilder<ScreenComponent6> {
    }

    void bindView(OrderReceiptFragment orderReceiptFragment);

}
