package drm;

/**
 * The events of a DRM session.
 */
public interface DrmSessionEvents {

    /**
     * Told about a session's events while it is added to the session.
     */
    interface Listener {
    }
}
