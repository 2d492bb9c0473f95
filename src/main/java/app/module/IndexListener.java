package app.module;

/**
 * Callback applied when an item index changes.
 */
public interface IndexListener {
    /**
     * Called when the index changes.
     *
     * @param index The new index.
     */
    void onIndexChanged(int index);
}
