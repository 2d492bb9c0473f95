package com.evtetra.cms;

/**
 * These fields are public and non-final, so they can be reassigned at run time. Readers see
 * whatever value is current.
 */
public final class ResourceIds {

    public static int resourceId1 = 2132148563;
    public static int resourceId2 = 2132148581;
    public static int resourceId3 = 2132148653;
    public static int resourceId4 = 2132148656;
    public static int resourceId5 = 2132148659;
    public static int resourceId6 = 2132148669;
    public static int resourceId7 = 2132148686;
    public static int resourceId8 = 2132148687;
    public static int resourceId9 = 2132148690;
    public static int resourceId10 = 2132148691;
    /**
     * Theme attribute holding the default style of the slot ProgressIndicator.
     */
    public static int slotIndicatorStyle = com.evtetra.R.attr.slotIndicatorStyle;
    /**
     * Theme of the customer service dialog.
     */
    public static int dialogStyle = com.evtetra.R.style.ThemeOverlay_AppCompat_Dialog_Alert;
    /**
     * Text appearance of a checkable item's secondary line when it shows the fallback text.
     */
    public static int fallbackTextAppearance = com.evtetra.R.style.checkable_item_fallback_text;
    public static int titleTextStyle = com.evtetra.R.style.CoreHeaderTitle;
    public static int subtitleTextStyle = com.evtetra.R.style.CoreHeaderSubtitle;

    /** Text appearance of a tappable search suggestion. */
    public static int suggestion_link_text = com.evtetra.R.style.search_messaging_suggestion_link_text;
}
