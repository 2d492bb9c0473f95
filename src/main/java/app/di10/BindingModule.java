/*
 * Adapts the homepage validators, the navigation types, the module-type filter and the visibility
 * filter to the common ModuleFilter type, each through a method that returns its argument
 * unchanged but typed as ModuleFilter. Factories such as FourContainerValidatorBindingProvider
 * hold a BindingModule and call these methods. They then reject a null result with
 * Preconditions.checkNotNullFromProvides. The class has no fields, so one instance can serve every
 * factory. Each parameter type must be assignable to ModuleFilter, or the return would not
 * compile.
 */
package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.FenveLinValidator;
import app.homepage.validation.DorneZoValidator;
import app.homepage.validation.ZalroRexValidator;
import app.homepage.validation.FourContainerValidator;
import app.homepage.validation.ImageGridValidator;
import app.homepage.validation.ImageTextValidator;
import app.homepage.validation.LargeStaticImageValidator;
import app.homepage.validation.RenveToValidator;
import app.homepage.validation.NavigationValidator;
import app.homepage.validation.ProductCarouselValidator;
import app.homepage.validation.ProductGridValidator;
import app.homepage.validation.PromotionalBannerValidator;
import app.homepage.validation.QuickLinksValidator;
import app.homepage.validation.RecentlyOnAirValidator;
import app.homepage.validation.ShopByCategoryValidator;
import app.homepage.validation.StaticContentValidator;
import app.homepage.validation.StoryValidator;
import app.homepage.validation.TextFullValidator;
import app.homepage.validation.TsvFeatureValidator;
import app.homepage.validation.VideoClipValidator;
import app.navigation5.NavigationLink;
import app.navigation5.NavigationSection;
import app.navigation5.NavigationTile;
import app.provider3.CoreContainerModuleView.ModuleVisibilityFilter;

public class BindingModule {
    /**
     * Takes no input and returns whatever ModuleFilter.ACCEPT_ALL holds, so every call yields that
     * same shared value instead of a new filter.
     */
    ModuleFilter empty() { return ModuleFilter.ACCEPT_ALL; }

    /**
     * NavigationValidator is bound here and again by bindNavigationValidatorExtra. Both return the
     * instance they receive, so whether the two bindings share one object depends only on how the
     * injected validator is scoped.
     */
    ModuleFilter bindNavigationValidator(NavigationValidator filter) {
        return filter;
    }

    ModuleFilter bindNavigationValidatorExtra(NavigationValidator filter) {
        return filter;
    }

    ModuleFilter bindFourContainerValidator(FourContainerValidator filter) {
        return filter;
    }

    ModuleFilter bindFenveLinValidator(FenveLinValidator filter) {
        return filter;
    }

    /**
     * This parameter is app.module.ModuleTypeFilter, the filter that dispatches by module type, and
     * stays fully qualified.
     */
    ModuleFilter bindModuleFilter(app.module.ModuleTypeFilter moduleFilter) {
        return moduleFilter;
    }

    ModuleFilter bindShopByCategoryValidator(ShopByCategoryValidator moduleFilter) {
        return moduleFilter;
    }

    ModuleFilter bindDorneZoValidator(DorneZoValidator filter) {
        return filter;
    }

    ModuleFilter bindStaticContentValidator(StaticContentValidator filter) {
        return filter;
    }

    ModuleFilter bindLargeStaticImageValidator(LargeStaticImageValidator filter) {
        return filter;
    }

    ModuleFilter bindImageTextValidator(ImageTextValidator filter) {
        return filter;
    }

    ModuleFilter bindStoryValidator(StoryValidator filter) {
        return filter;
    }

    ModuleFilter bindTextFullValidator(TextFullValidator filter) {
        return filter;
    }

    ModuleFilter bindZalroRexValidator(ZalroRexValidator filter) {
        return filter;
    }

    ModuleFilter bindTsvFeatureValidator(TsvFeatureValidator filter) {
        return filter;
    }

    ModuleFilter bindImageGridValidator(ImageGridValidator filter) {
        return filter;
    }

    ModuleFilter bindVideoClipValidator(VideoClipValidator filter) {
        return filter;
    }

    ModuleFilter bindRecentlyOnAirValidator(RecentlyOnAirValidator filter) {
        return filter;
    }

    ModuleFilter bindRenveToValidator(RenveToValidator filter) {
        return filter;
    }

    /**
     * ProductCarouselValidator has three bindings here: this one, the Extra form and the Second
     * form. Each returns its argument as it is.
     */
    ModuleFilter bindProductCarouselValidator(ProductCarouselValidator filter) {
        return filter;
    }

    ModuleFilter bindProductCarouselValidatorExtra(ProductCarouselValidator filter) {
        return filter;
    }

    ModuleFilter bindProductCarouselValidatorSecond(ProductCarouselValidator filter) {
        return filter;
    }

    /**
     * ModuleVisibilityFilter, nested in CoreContainerModuleView, is bound three times: Third,
     * Extra and the plain form. ModuleVisibilityFilterThirdBindingProvider reaches this one, and
     * ModuleVisibilityFilterBindingProvider reaches the plain one.
     */
    ModuleFilter bindModuleVisibilityFilterThird(ModuleVisibilityFilter moduleVisibilityFilter) {
        return moduleVisibilityFilter;
    }

    ModuleFilter bindModuleVisibilityFilterExtra(ModuleVisibilityFilter moduleVisibilityFilter) {
        return moduleVisibilityFilter;
    }

    ModuleFilter bindModuleVisibilityFilter(ModuleVisibilityFilter moduleVisibilityFilter) {
        return moduleVisibilityFilter;
    }

    /**
     * NavigationLink and NavigationTile each have a plain and an Extra binding. Together with
     * NavigationSection, they are returned as ModuleFilter values just like the validators.
     */
    ModuleFilter bindNavigationLink(NavigationLink navigationLink) {
        return navigationLink;
    }

    ModuleFilter bindNavigationLinkExtra(NavigationLink navigationLink) {
        return navigationLink;
    }

    ModuleFilter bindNavigationTile(NavigationTile navigationTile) {
        return navigationTile;
    }

    ModuleFilter bindNavigationSection(NavigationSection navigationSection) {
        return navigationSection;
    }

    ModuleFilter bindNavigationTileExtra(NavigationTile navigationTile) {
        return navigationTile;
    }

    /**
     * The last three bindings are written on one line each but behave like the rest: no checks, no
     * wrapping, just the argument.
     */
    ModuleFilter bindProductGridValidator(ProductGridValidator filter){return filter;}

    ModuleFilter bindPromotionalBannerValidator(PromotionalBannerValidator filter){return filter;}

    ModuleFilter bindQuickLinksValidator(QuickLinksValidator filter){return filter;}
}
