package resources;

/**
 * Layouts named for the screens that show them.
 */
public final class ResourceIds {

    public static final int videoSettingsLayout = com.evtetra.R.layout.video_settings_fragment;

    private ResourceIds() {
    }
}
