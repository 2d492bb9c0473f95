package listing;

import plp.di.BrandsScreenModule;
import com.evtetra.common.model.bo.productlist.NavigationState;

/**
 * The brands screen's module: the listing's navigation state, as BrandsScreenModule gives it to
 * the screen component.
 */
public class BrandsSource extends BrandsScreenModule {

    public BrandsSource(final NavigationState navigationState) {
        super(navigationState);
    }
}
