package app.zoomimage;

/**
 * Holds no members.
 */
public final class ImageZoomDefaults {
}
