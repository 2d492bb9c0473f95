package core;

/**
 * Layouts of the product's full-screen description dialog and of the energy label overlay.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    public static final int full_screen_view_content = R.layout.full_screen_view_content;
    public static final int full_screen_view_header = R.layout.full_screen_view_header;
    public static final int energy_label_overlay = R.layout.energy_label_overlay;
}
