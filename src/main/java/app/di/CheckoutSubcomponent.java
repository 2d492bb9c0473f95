/*
 * Activity-scoped injector for CheckoutActivity. Its Builder takes PriceAdapterModule and
 * ActivityModule2 instances, and the rest of the building contract comes from SubcomponentBuilder.
 */
package app.di;

import com.evtetra.common.di.ActivityScope;
import com.evtetra.common.di.SubcomponentBuilder;
import com.evtetra.v2.checkout.activity.CheckoutActivity;

@ActivityScope
public interface CheckoutSubcomponent {
    void inject(CheckoutActivity checkoutActivity);

    interface Builder extends SubcomponentBuilder<CheckoutSubcomponent> {
        Builder priceAdapterModule(PriceAdapterModule priceAdapterModule);
        Builder activityModule2(ActivityModule2 activityModule2);
    }
}
