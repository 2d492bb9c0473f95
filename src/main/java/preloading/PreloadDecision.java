package preloading;

/**
 * What the search preload does with a finished search: load the redirect content the search
 * names, or go on to the results.
 */
public final class PreloadDecision {
    private final boolean loadSearch;

    public PreloadDecision(boolean loadSearch) {
        this.loadSearch = loadSearch;
    }

    /**
     * True when the search named a content redirect that should be loaded instead of the results.
     */
    public boolean shouldLoadSearch() {
        return loadSearch;
    }
}
