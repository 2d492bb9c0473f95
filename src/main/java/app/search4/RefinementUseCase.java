/*
 * Adapts PLP loading params to the shared CssLoadingParams loader: each load logs the params,
 * copies navigation state, page, limit and show-more id into a CssLoadingParams tagged
 * "refinement", and returns the delegate's call.
 */
package app.search4;

import com.evtetra.common.usecase.UseCaseCall;
import com.evtetra.snpl.module.plp.PlpLoadingParams;

import app.product3.ProductList2;
import logging.Logger2;

public class RefinementUseCase implements pr.DataLoader<ProductList2, PlpLoadingParams> {

    private final pr.DataLoader<ProductList2, CssLoadingParams> delegate;

    RefinementUseCase(pr.DataLoader<ProductList2, CssLoadingParams> delegate) {
        this.delegate = delegate;
    }

    @Override
    public UseCaseCall load(PlpLoadingParams c, pr.Callback<ProductList2> dc) {
        Logger2.d("load: params = " + c);
        CssLoadingParams p =
            new CssLoadingParams("refinement", c.navigationState, c.page, c.limit, c.showMoreId);
        return delegate.load(p, dc);
    }
}
