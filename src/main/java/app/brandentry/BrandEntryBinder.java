package app.brandentry;

/**
 * Binds one brand list entry to its row and tells whether the row takes clicks.
 */
public interface BrandEntryBinder {

    void bind();

    boolean isClickable();
}
