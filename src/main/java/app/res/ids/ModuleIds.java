/*
 * Publishes view and layout resource ids as non-final public static fields. Sixteen are fixed
 * numbers, and nine are copied from an external R.id class.
 */
package app.res.ids;

public final class ModuleIds {
    public static int reqProductCount = 2131427664;
    public static int carouselAnimator = 2131427791;
    public static int components = 2131427913;
    public static int image = 2131428231;
    public static int innerWheelView = 2131428240;
    public static int items = 2131428253;
    public static int marketing = 2131428531;
    public static int marketingImpression = 2131428532;
    public static int marketingPages = 2131428533;
    public static int module = 2131428570;
    public static int outerWheelView = 2131428743;
    public static int parent = 2131428746;
    public static int primaryTimer = 2131428796;
    public static int secondaryTimer = 2131428797;
    public static int page_status = 2131429219;
    public static int pager = 2131429314;
    /**
     * These values are copied from R.id once, when this class is initialized; reassigning either
     * side later does not update the other.
     */
    public static int buttonView = com.evtetra.R.id.buttonView;
    public static int cardView = com.evtetra.R.id.cardView;
    public static int descriptionView = com.evtetra.R.id.descriptionView;
    public static int imageView = com.evtetra.R.id.imageView;
    public static int linearLayout = com.evtetra.R.id.linearLayout;
    public static int recyclerView = com.evtetra.R.id.recyclerView;
    public static int subtitleView = com.evtetra.R.id.subtitleView;
    public static int textView = com.evtetra.R.id.textView;
    public static int titleView = com.evtetra.R.id.titleView;
}
