package search.response;

import app.product3.ProductList2;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.bo.productlist.SearchFeatures;

import javax.inject.Inject;

/**
 * Reads a search response's features into the display state of the did-you-mean message.
 */
public class SearchResponseParser {

    @Inject
    public SearchResponseParser() {
    }

    public Result parse(ProductList2 productList) {
        SearchFeatures features = productList.searchFeatures;
        boolean correction = features != null && ReferenceCheckerHelper.hasNonBlankText(features.getAutoCorrection());
        boolean suggestions = features != null && ReferenceCheckerHelper.isNonEmptyCollection(features.getSuggestions());
        boolean originalQuery = features != null && ReferenceCheckerHelper.hasNonBlankText(features.getSearchTerm());
        // Without results, a correction or suggestions there is nothing but the error to show.
        boolean displayable = productList.totalRecordCount > 0 || correction || suggestions;
        return new Result(new DisplayState(displayable, correction, suggestions, originalQuery));
    }

    /** One parsed response. */
    public static final class Result {
        private final DisplayState displayState;

        Result(DisplayState displayState) {
            this.displayState = displayState;
        }

        public DisplayState getDisplayState() {
            return displayState;
        }
    }
}
