/*
 * Receives product-list results as a Callback from the PlpMediator it registers with in onAttach.
 * It parses each result into a DisplayState and fills the SearchMessagingView with error,
 * correction, suggestion or fallback text, then hands the view to the CmsView through openItem.
 * onAttach must run before any method that touches overlay, searchSession or navigator, because
 * those fields are set only there and are nulled by onDetach. A suggestion click reaches
 * showDidYouMean, which shows the progress overlay and sends a SearchPreloadParams update;
 * onSuccess and onError both hide the overlay.
 */
package search.messaging;

import com.evtetra.cms.CmsView;
import com.evtetra.cms.ProgressView;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.bo.productlist.Suggestion;

import app.module.ExtensionRegistry;
import app.plp5.PlpMediator;
import app.product3.ProductList2;
import abtest.ExperimentConfig;
import search.preload.SearchPreloadParams;
import search.response.DisplayState;
import search.response.SearchResponseParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pr.Callback;

class DidYouMeanPresenterImpl implements DidYouMeanPresenter, Callback<ProductList2> {
    /**
     * Starts as an immutable empty map. Each collectSuggestionNames call replaces it with a new
     * HashMap keyed by suggestion name.
     */
    Map<String, Suggestion> suggestionsByName = Collections.emptyMap();
    private ExperimentConfig config;

    PlpMediator searchSession;
    SearchMessagingView view;
    ProgressView overlay;
     CmsView navigator;

    private final SearchResponseParser responseParser;
    private final String fallbackText;
    private boolean attached;

    DidYouMeanPresenterImpl(
            SearchResponseParser responseParser,
            ExperimentConfig config,
            String fallbackText)
    {
        this.responseParser = responseParser;
        this.config = config;
        this.fallbackText = fallbackText;
    }

    /**
     * Returns the names in response order and rebuilds the name lookup at the same time. A
     * duplicate name appears twice in the list but only once in the map, which keeps the later
     * Suggestion. An empty suggestion list yields an empty list and an empty map.
     */
    private List<String> collectSuggestionNames( ProductList2 result) {
        List<Suggestion> suggestions = result.searchFeatures.getSuggestions();
        suggestionsByName = new HashMap<>(suggestions.size());

        List<String> suggestionNames = new ArrayList<>(suggestions.size());
        for(Suggestion suggestion : suggestions) {
            suggestionNames.add(suggestion.name);
            suggestionsByName.put(suggestion.name, suggestion);
        }
        return suggestionNames;
    }

    private void render( ProductList2 productList)
    {
        DisplayState state = responseParser.parse( productList).getDisplayState();
        // Clearing first stops flags from an earlier render from leaking into this one, such as an
        // error state that was followed by a correction. If no branch below matches, the view is
        // still opened in its cleared state.
        view.reset();

        if(!state.isDisplayable()) {
            // A null primary text becomes "", so the view's error formatting receives a string.
            view.setErrorText(productList.searchFeatures.getPrimaryText() != null
                    ? productList.searchFeatures.getPrimaryText()
                    : "");
        } else if(state.hasCorrection() && state.hasSuggestions()) {
            // Both correction branches pass 0 as the count that the view later formats into its
            // results line.
            view.setSuggestion(0, productList.searchFeatures.getPrimaryText());
            view.setSecondaryText(productList.searchFeatures.getSecondaryText());
            view.setSuggestionList(collectSuggestionNames(productList));
        } else if(state.hasCorrection()) {
            view.setSuggestion(0, productList.searchFeatures.getPrimaryText());
            view.setSecondaryText(productList.searchFeatures.getSecondaryText());
        } else if(state.hasSuggestions()) {
            // totalRecordCount becomes the view's selectedIndex and is the number formatted into
            // the results line.
            view.setSuggestion(productList.totalRecordCount, productList.searchFeatures.getPrimaryText());
            view.setSuggestionList(collectSuggestionNames(productList));
        } else if(state.hasOriginalQuery()) {
            String suggestion = productList.searchFeatures.getPrimaryText();
            // For example, a primary text of "" or null makes the view show fallbackText instead.
            String fallback = ReferenceCheckerHelper.isNullOrEmpty(suggestion) ? this.fallbackText : suggestion;
            view.setCorrectedText(fallback, config.isTestEnabled());
        }

        // Clearing the flag before openItem means a refresh from the view's next bind does not
        // call loadInitialPage again until onAttach sets the flag.
        attached = false;
        navigator.openItem( view);
    }

    @Override
    public void onAttach(ExtensionRegistry attributes) {
        attached = true;
        overlay = attributes.get(ProgressView.class);
        searchSession = attributes.get(PlpMediator.class);
        navigator = attributes.get(CmsView.class);
        // Registering here routes results into onSuccess and onError.
        searchSession.addDeliveryObserver(this);
    }

    @Override
    public void onError(int statusCode) {
        overlay.hide();
    }

    @Override
    public void refresh() {
        if(attached) {
            searchSession.loadInitialPage();
        }
    }

    @Override
    public void start() {}

    @Override
    public void stop() {}

    @Override
    public void showDidYouMean(String suggestion, String originalSearch) {
        overlay.show();
        // The suggestion becomes the new term, tagged "DidYouMean", and carries the query the user
        // originally searched for.
        navigator.updateItem( new SearchPreloadParams(suggestion, "DidYouMean", originalSearch));
    }

    @Override
    public void onSuccess(ProductList2 data) {
        overlay.hide();
        render( data);
    }

    @Override
    public void onDetach() {
        attached = false;
        // The observer is removed while searchSession is still set; nulling the field first would
        // throw. Calling onDetach without an earlier onAttach also throws, because searchSession
        // is null.
        searchSession.removeDeliveryObserver(this);
        navigator = null;
        searchSession = null;
        overlay = null;
    }

}
