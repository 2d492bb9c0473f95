package app.listing.tracking;

/**
 * Supplies a label and a category name.
 */
public interface SearchLabelSource {
    /**
     * May return null; callers decide the fallback.
     */
    String getLabel();

    String getCategoryName();
}
