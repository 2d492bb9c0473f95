package iroainjection;

import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.di.SubcomponentBuilder;
import com.evtetra.products.iroa.IROAFragment;

/**
 * Screen-scoped component that injects the items-recently-on-air screen.
 */
@ScreenScope
public interface IroaComponent {
    void inject(IROAFragment fragment);

    interface Builder extends SubcomponentBuilder<IroaComponent> {
    }
}
