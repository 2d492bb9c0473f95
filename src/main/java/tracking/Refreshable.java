package tracking;

/**
 * Something whose content can be loaded again on request.
 */
public interface Refreshable {
    void refresh();
}
