/*
 * Load parameters for the brand list that wrap one navigation state and base equality and hash
 * code on that state alone, with two null states counting as equal. That equality lets the
 * repository's pending-request map merge loads for the same state.
 */
package brand.list;

import com.evtetra.common.model.bo.productlist.NavigationState;

import pr.LoadingParams;

public class BrandListRequest implements LoadingParams {

    private final NavigationState navigationState;

    public BrandListRequest(NavigationState navigationState) {
        this.navigationState = navigationState;
    }

    public NavigationState getNavigationState() {
        return navigationState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means an instance of a subclass never equals a plain
        // BrandListRequest.
        if (o == null || getClass() != o.getClass()) return false;
        BrandListRequest that = (BrandListRequest) o;
        if (navigationState != null) {
            return navigationState.equals(that.navigationState);
        } else {
            return that.navigationState == null;
        }
    }

    @Override
    public int hashCode() {
        return navigationState != null ? navigationState.hashCode() : 0;
    }
}
