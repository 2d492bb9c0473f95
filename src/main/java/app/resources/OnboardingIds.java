package app.resources;

/**
 * Layout ids of the shop-by-category header and A/B card item, read by name; the same ids that the
 * home page module's binder mapper (app.res.ids.OnboardingIds) maps to their bindings.
 */
public final class OnboardingIds {
    public static int singleTextLayout = app.res.ids.OnboardingIds.seventhResId;
    public static int cardItemLayout = app.res.ids.OnboardingIds.eighthResId;
}
