/*
 * Binds concrete mapper, converter and source classes to the ModuleConverter, ModuleItemConverter
 * and Converter types that homepage code requests. Every method returns its argument unchanged, so
 * each binding is only an upcast; the factories in this package call these methods and add a null
 * check. Some methods carry @ApplicationScope and the rest carry no scope annotation, so changing
 * an annotation changes how long the bound object is shared.
 */
package app.di10;

import com.evtetra.cms.datalayer.content.dto.PageContentData;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.utils.converters.Converter;

import app.breadcrumb.ComponentBreadcrumbConverter;
import app.breadcrumb.ModuleLinkTextConverter;
import app.converter.BreadcrumbData;
import app.converter.ModuleConverter;
import app.converter.ModuleItemConverter;
import providers.CmsItemSource;
import providers.SimpleItemSource;
import app.homepage.CategoryMapper;
import app.homepage.FenveLinMapper;
import app.homepage.FourContainerMapper;
import app.homepage.HomePageMapper;
import app.homepage.ImageGridMapper;
import app.homepage.ImageImageMapper;
import app.homepage.ImageTextMapper;
import app.homepage.LargeStaticImageMapper;
import app.homepage.RenveToMapper;
import app.homepage.ModuleMapper;
import app.homepage.PromoBannerMapper;
import app.homepage.ProductCarouselMapper;
import app.homepage.QuickLinksMapper;
import app.homepage.RecentlyOnAirMapper;
import app.homepage.ShopByCategoryMapper;
import app.homepage.StaticContentMapper;
import app.homepage.StoryMapper;
import app.homepage.TextFullMapper;
import app.homepage.TextTextMapper;
import app.homepage.TsvFeatureMapper;
import app.homepage.VideoClipMapper;
import app.module.ModuleTypeResolver;
import app.mapper.GroupModuleConverter;
import app.plp3.ModuleToPlpConverter;
import app.shopcategory.converter.ShopByCategoryModuleConverter;
import content.breadcrumb.BreadcrumbDataConverter;

public class HomepageModule {

    /**
     * No scope annotation, so HeaderItemFactory forwards whatever the ShopByCategoryMapper
     * Provider returns on each request.
     */
    ModuleConverter provideHeaderItem(ShopByCategoryMapper adapter) {
        return adapter;
    }

    @ApplicationScope
    ModuleConverter provideFooterItem(StaticContentMapper adapter) {
        return adapter;
    }

    @ApplicationScope
    ModuleConverter provideSearchItem(LargeStaticImageMapper adapter) {
        return adapter;
    }

    @ApplicationScope
    ModuleConverter provideNavItem(StoryMapper adapter) {
        return adapter;
    }

    ModuleConverter provideCarouselItem(HomePageMapper adapter) {
        return adapter;
    }

    @ApplicationScope
    ModuleConverter provideHeroItem(TsvFeatureMapper adapter) {
        return adapter;
    }

    ModuleConverter provideTileListItem(VideoClipMapper adapter) {
        return adapter;
    }

    /**
     * Binds a SimpleItemSource, whose parameter is named empty, as a ModuleConverter like the
     * mappers.
     */
    ModuleConverter provideSimpleItem(SimpleItemSource empty) {
        return empty;
    }

    /**
     * Binds ModuleTypeResolver as the converter for Module items; it is the only
     * ModuleItemConverter binding here.
     */
    @ApplicationScope
    ModuleItemConverter<Module> provideModuleSource(ModuleTypeResolver moduleSource) {
        return moduleSource;
    }

    ModuleConverter provideCmsItem(CmsItemSource slot) {
        return slot;
    }

    /**
     * Binds ComponentBreadcrumbConverter as the converter that turns a Component into a String.
     */
    Converter<Component, String> provideComponentConverter(final ComponentBreadcrumbConverter adapter) {
        return adapter;
    }

    /**
     * Binds ModuleLinkTextConverter as the converter that turns a Module into a String, the Module
     * counterpart of provideComponentConverter.
     */
    Converter<Module, String> provideModuleConverter(final ModuleLinkTextConverter adapter) {
        return adapter;
    }

    @ApplicationScope
    ModuleConverter provideSliderItem(FourContainerMapper adapter) {
        return adapter;
    }

    ModuleConverter provideGridItem(FenveLinMapper adapter) {
        return adapter;
    }

    ModuleConverter provideListItem(ImageImageMapper adapter) {
        return adapter;
    }

    ModuleConverter provideTextItem(ImageTextMapper adapter) {
        return adapter;
    }

    ModuleConverter provideImageItem(TextFullMapper adapter) {
        return adapter;
    }

    ModuleConverter provideVideoItem(TextTextMapper adapter) {
        return adapter;
    }

    ModuleConverter provideButtonItem(ImageGridMapper adapter) {
        return adapter;
    }

    /**
     * RecentlyOnAirMapper is also bound by provideBrandItem, so this one mapper type backs two
     * ModuleConverter bindings.
     */
    ModuleConverter provideDividerItem(RecentlyOnAirMapper adapter) {
        return adapter;
    }

    @ApplicationScope
    ModuleConverter provideTitleItem(RenveToMapper adapter) {
        return adapter;
    }

    /**
     * ProductCarouselMapper backs three scoped bindings: this method, provideSectionItem and
     * provideInfoItem; ContentItemFactory reaches the mapper through provideInfoItem.
     */
    @ApplicationScope
    ModuleConverter provideProductListItem(ProductCarouselMapper adapter) {
        return adapter;
    }

    ModuleConverter provideCategoryItem(CategoryMapper adapter) {
        return adapter;
    }

    /**
     * Same RecentlyOnAirMapper type as provideDividerItem, but without a scope annotation.
     */
    ModuleConverter provideBrandItem(RecentlyOnAirMapper adapter) {
        return adapter;
    }

    /**
     * Binds BreadcrumbDataConverter as the converter from PageContentData to BreadcrumbData, the
     * value type that CacheModule caches per PageKey.
     */
    @ApplicationScope
    Converter<PageContentData, BreadcrumbData> provideContentConverter(
            final BreadcrumbDataConverter adapter) {
        return adapter;
    }

    @ApplicationScope
    ModuleConverter provideSectionItem(ProductCarouselMapper adapter) {
        return adapter;
    }

    @ApplicationScope
    ModuleConverter provideInfoItem(ProductCarouselMapper adapter) {
        return adapter;
    }

    ModuleConverter provideGroupItem(GroupModuleConverter adapter) {
        return adapter;
    }

    ModuleConverter provideModuleItem(ModuleMapper adapter) {
        return adapter;
    }

    /**
     * Binds ModuleToPlpConverter as a ModuleConverter, which ProductItemFactory supplies.
     */
    ModuleConverter provideProductItem(ModuleToPlpConverter adapter) {
        return adapter;
    }

    ModuleConverter provideBannerItem(PromoBannerMapper adapter) {
        return adapter;
    }

    @ApplicationScope
    ModuleConverter provideTileItem(QuickLinksMapper adapter) {
        return adapter;
    }

    /**
     * Binds ShopByCategoryModuleConverter as a ModuleConverter, which LinkItemFactory supplies; it
     * is separate from the ShopByCategoryMapper bound in provideHeaderItem.
     */
    ModuleConverter provideLinkItem(ShopByCategoryModuleConverter adapter) {
        return adapter;
    }
}
