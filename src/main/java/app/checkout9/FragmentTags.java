package app.checkout9;

/**
 * The fragment tag of each checkout screen: one tag per screen id, so a screen shown again finds
 * its back-stack entry under the same tag.
 */
public class FragmentTags {

    public String getTag(int screenId) {
        return "checkout_screen_" + screenId;
    }
}
