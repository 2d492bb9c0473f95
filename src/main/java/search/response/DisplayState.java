package search.response;

/**
 * What a search response gives the did-you-mean message to show: whether there is anything to
 * show at all, a corrected term, suggested terms, or only the original query.
 */
public final class DisplayState {
    private final boolean displayable;
    private final boolean correction;
    private final boolean suggestions;
    private final boolean originalQuery;

    public DisplayState(boolean displayable, boolean correction, boolean suggestions, boolean originalQuery) {
        this.displayable = displayable;
        this.correction = correction;
        this.suggestions = suggestions;
        this.originalQuery = originalQuery;
    }

    public boolean isDisplayable() {
        return displayable;
    }

    public boolean hasCorrection() {
        return correction;
    }

    public boolean hasSuggestions() {
        return suggestions;
    }

    public boolean hasOriginalQuery() {
        return originalQuery;
    }
}
