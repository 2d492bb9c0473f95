package main;

/**
 * Layouts of the privacy screens.
 */
public final class Layouts {

    public static final int gdpr_privacy_message_fragment = com.evtetra.R.layout.gdpr_privacy_message_fragment;
    public static final int personalization_fragment = com.evtetra.R.layout.gdpr_personalization_fragment;

    private Layouts() {
    }
}
