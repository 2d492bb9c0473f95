/*
 * Loads subcategory product lists through the shared CssLoadingParams loader: the search term is
 * resolved to a navigation state, and page 0 is requested with the caller's limit, a null type and
 * show-more id, and a final true flag.
 */
package app.search4;

import com.evtetra.common.usecase.UseCaseCall;

import app.product3.ProductList2;
import search.preload.SearchLoadingParams;

public class SubcategoryUseCase implements pr.DataLoader<ProductList2, SearchLoadingParams> {

    private final pr.DataLoader<ProductList2, CssLoadingParams> delegate;
    private final NavigationStateResolver mapper;

    SubcategoryUseCase(pr.DataLoader<ProductList2, CssLoadingParams> delegate,
        NavigationStateResolver resolver) {
        this.delegate = delegate;
        this.mapper = resolver;
    }

    @Override
    public UseCaseCall load(final SearchLoadingParams c, final pr.Callback<ProductList2> dc) {
        CssLoadingParams p =
            new CssLoadingParams(null, mapper.resolve(c.getSearchTerm()), 0, c.getLimit(), null, true);
        return delegate.load(p, dc);
    }
}
