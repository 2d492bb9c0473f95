package listeners;

/**
 * A listener that the link handler screen's component hands the activity for its events; the
 * activity adds the whole set it is given.
 */
public interface ActivityEventListener {
}
