package app.checkout5;

/**
 * The cart's entity tag as the server sent it in its X-ETag header.
 */
public class ETag {

    public final String value;

    public ETag(String value) {
        this.value = value;
    }
}
