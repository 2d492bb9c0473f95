/*
 * Builds a DetailInfo for the items-recently-on-air module. convert resets the shared result and
 * sets the page type to "IROA". Then, for each ITEMS_RECENTLY_ON_AIR component, it runs the header
 * mapping and after it the carousel mapping on that same component. The carousel step can replace
 * the page type with the component's shopping category before it maps the button and the product
 * entries. Both of those read result.thumbnail, so the value the header sees can differ from the
 * value the button and the links see.
 */
package app.homepage;

import com.evtetra.cms.datalayer.content.dto.homepage.Collection;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import app.content.convert2.ContentDtoConverter;
import app.converter.ModuleConverter;
import app.detail.model.DetailInfo;
import app.detail.model.StatusInfo;
import app.image3.ImageRequest;
import app.mapper.CollectionItemMapper;
import mapper.HeaderTextMapper;
import request.CarouselItemRequest;

public class RecentlyOnAirMapper implements ModuleConverter<Module, DetailInfo> {
  private final ContentDtoConverter linkMapper;
  private final ProductCollectionConverter carouselItemMapper;
  private final CollectionItemMapper styledButtonMapper;
  private final HeaderTextMapper headerTextMapper;
  private DetailInfo result;

  public RecentlyOnAirMapper(ContentDtoConverter linkMapper, ProductCollectionConverter carouselItemMapper,
                             CollectionItemMapper styledButtonMapper, HeaderTextMapper headerTextMapper) {
    this.linkMapper = linkMapper;
    this.carouselItemMapper = carouselItemMapper;
    this.styledButtonMapper = styledButtonMapper;
    this.headerTextMapper = headerTextMapper;
  }

  private void mapHeader(Component component) {
    if (ReferenceCheckerHelper.isNotNull(component)) {
      // Runs before mapCarousel, so the page type passed here is "IROA" or a category left by an
      // earlier component, never this component's own category.
      result.meta = headerTextMapper.mapWithPageType(component, result.thumbnail);
      if (ReferenceCheckerHelper.isNotNull(result.meta)) {
        // When a header was produced, its feature fields are overwritten with the component's own
        // values, with "undefined" fallbacks.
        result.meta.featureName =
                ReferenceCheckerHelper.isNotNull(component.getFeatureName()) ? component.getFeatureName() : "undefined";
        result.meta.featureShowCode = ReferenceCheckerHelper.isNotNull(component.getFeatureShowCode()) ? component.getFeatureShowCode()
                : "undefined";
      }
    }
  }

  private void mapStyledButton(Component component) {
    // The button is built from the component's dedicated IROA button value, not from its first
    // collection entry, and it takes the current page type.
    result.payload = styledButtonMapper.mapCollection(component.getIroaButton(), result.thumbnail);
    if (ReferenceCheckerHelper.isNotNull(result.payload)) {
      // Only when a button came back, the feature name goes into linkUrl and the show code into
      // imageUrl.
      result.payload.linkUrl = ReferenceCheckerHelper.isNotNull(component.getFeatureName()) ? component.getFeatureName()
              : "undefined";
      result.payload.imageUrl = ReferenceCheckerHelper.isNotNull(component.getFeatureShowCode()) ? component.getFeatureShowCode()
              : "undefined";
    }
  }

  private void addCarouselItem(Collection collection, Component component) {
    StatusInfo detailItem = new StatusInfo();
    detailItem.source = carouselItemMapper.map(collection);
    if (ReferenceCheckerHelper.isNotNull(detailItem.source)) {
      detailItem.view = ImageRequest.builderForUrl(detailItem.source.baseImageUrl).withDefaults().forProduct().preset("appproductcarousel").build();
      // Here the additional-information setting is written onto the converted item, not the input
      // collection, and only when conversion produced one.
      detailItem.source.showAdditionalInformation = component.isShowAdditionalInformationOrDefault();
    }
    // Stars need both additional information and ratings to be on.
    detailItem.loaded = component.isShowAdditionalInformationOrDefault() && component.isShowRatingsStars();
    detailItem.content = linkMapper.convert(new CarouselItemRequest(collection, result.thumbnail));
    result.entries.add(detailItem);
  }

  private void mapCarousel(Component component) {
    if (ReferenceCheckerHelper.isNotNull(component)) {
      result.headline =
              ReferenceCheckerHelper.isNotNull(component.getFeatureName()) ? component.getFeatureName() : "undefined";
      result.caption =
              ReferenceCheckerHelper.isNotNull(component.getFeatureShowCode()) ? component.getFeatureShowCode() :
                      "undefined";
      result.url = component.getComponentType();
      if (ReferenceCheckerHelper.hasNonBlankText(component.getShoppingCategory())) {
        result.thumbnail = component.getShoppingCategory();
      }
      // Called after the shopping-category override, so the button gets the updated page type.
      mapStyledButton(component);
      if (ReferenceCheckerHelper.isNonEmptyCollection(component.getCollection())) {
        for (Collection collection : component.getCollection()) {
          // Entries need a non-blank product number, and the rest are skipped.
          if (ReferenceCheckerHelper.isNotNull(collection)
                  && ReferenceCheckerHelper.hasNonBlankText(collection.getProductNumber())) {
            addCarouselItem(collection, component);
          }
        }
      }
    }
  }

  @Override
  public DetailInfo convert(Module mapping) {
    result = new DetailInfo();
    if (ReferenceCheckerHelper.isNotNull(mapping) && ReferenceCheckerHelper.isNonEmptyCollection(mapping.getComponents())) {
      result.code = ReferenceCheckerHelper.isNotNull(mapping.getModuleFeatureName()) ? mapping.getModuleFeatureName()
              : "undefined";
      // Default page type, set before the loop so that headers and links have it.
      result.thumbnail = "IROA";
      for (Component component : mapping.getComponents()) {
        // Only ITEMS_RECENTLY_ON_AIR components are mapped. Each one overwrites the header,
        // headline, caption and button, while its entries are appended to the shared list.
        if (MapperConstants.ITEMS_RECENTLY_ON_AIR.equals(component.getComponentType())) {
          mapHeader(component);
          mapCarousel(component);
        }
      }
    }
    return result;
  }
}
