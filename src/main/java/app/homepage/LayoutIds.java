package app.homepage;

import app.res.ids.OnboardingIds;

/**
 * Layout resource ids of the home page modules. ONBOARDING_LAYOUT is the onboarding module's layout
 * (module_view_onboarding), the id the home page's binder mapper gives that layout's tag.
 */
public final class LayoutIds {
    public static int ONBOARDING_LAYOUT = OnboardingIds.fourthResId;
}
