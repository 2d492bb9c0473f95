/*
 * A single-method test deciding whether an ImageRequest should be accepted.
 */
package app.image3;

public interface ImageFilter {
    boolean accepts(ImageRequest imageRequest);
}
