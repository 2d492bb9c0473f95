package resources;

/**
 * Drawable resource ids under the names the screens use.
 */
public final class Drawables {

    public static final int default_product_image = com.evtetra.R.drawable.default_product_image;

    private Drawables() {
    }
}
