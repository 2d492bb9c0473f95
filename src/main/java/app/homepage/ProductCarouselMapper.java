/*
 * Turns a CMS Module into a DetailInfo for a product carousel. convert resets the shared result,
 * records a page-type code taken from the module type, and then sends HEADER_TEXT,
 * PRODUCT_CAROUSEL and STYLED_BUTTON components, compared case-sensitively, to helpers that write
 * into that result. Each carousel entry with a product number becomes a StatusInfo that carries
 * the converted product, its image request, display flags and a link built from the entry and the
 * current page type. The showPrice value given at construction is copied onto every entry.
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

public class ProductCarouselMapper implements ModuleConverter<Module, DetailInfo> {
  private final ContentDtoConverter linkMapper;
  private final ProductCollectionConverter carouselItemMapper;
  private final CollectionItemMapper styledButtonMapper;
  private final HeaderTextMapper headerTextMapper;
  /**
   * Fixed for the life of the instance and copied into each entry's failed field.
   */
  private Boolean showPrice;
  private DetailInfo result;

  public ProductCarouselMapper(ContentDtoConverter linkMapper, ProductCollectionConverter carouselItemMapper,
                               CollectionItemMapper styledButtonMapper,
                               HeaderTextMapper headerTextMapper, Boolean showPrice) {
    this.linkMapper = linkMapper;
    this.carouselItemMapper = carouselItemMapper;
    this.styledButtonMapper = styledButtonMapper;
    this.headerTextMapper = headerTextMapper;
    this.showPrice = showPrice;
  }

  /**
   * This must run before any carousel is mapped, because links are built from result.thumbnail.
   * For example, a PRIME_TIME_SPECIALS module gives "PTS", and any type that isn't listed gives
   * "PRODFEED".
   */
  private void setPageType(Module mapping) {
    if (MapperConstants.PTS_MODULE.equals(mapping.getModuleType())) {
      result.thumbnail = "PTS";
    } else if (MapperConstants.LUNCH_TIME_SPECIALS.equals(mapping.getModuleType())) {
      result.thumbnail = "LTS";
    } else {
      result.thumbnail = "PRODFEED";
    }
  }

  private void mapHeader(Component component) {
    if (ReferenceCheckerHelper.isNotNull(component)) {
      result.meta = headerTextMapper.map(component);
    }
  }

  private void addCarouselItem(Collection collection, Component component) {
    StatusInfo detailItem = new StatusInfo();
    // The component's additional-information setting is written onto the input collection itself
    // before conversion, so the product converter sees it.
    collection.setShowAdditionalInformation(component.isShowAdditionalInformationOrDefault());
    detailItem.source = carouselItemMapper.map(collection);
    // When the converter returns nothing, no image request is made and view stays unset.
    if (ReferenceCheckerHelper.isNotNull(detailItem.source)) {
      detailItem.view = ImageRequest.builderForUrl(detailItem.source.baseImageUrl).withDefaults().preset("appproductcarousel")
              .forProduct().build();
    }
    detailItem.failed = showPrice;
    // Ratings stars show only when additional information is also shown. For example, stars on
    // with additional information off gives false.
    detailItem.loaded = component.isShowAdditionalInformationOrDefault() && component.isShowRatingsStars();
    // Uses result.thumbnail as it stands at this point, which is after a non-blank shopping
    // category on this component has replaced the page-type code.
    detailItem.content = linkMapper.convert(new CarouselItemRequest(collection, result.thumbnail));
    result.entries.add(detailItem);
  }

  private void mapCarousel(Component component) {
    if (component != null) {
      result.headline =
              ReferenceCheckerHelper.isNotNull(component.getFeatureName()) ? component.getFeatureName() : "undefined";
      result.caption =
              ReferenceCheckerHelper.isNotNull(component.getFeatureShowCode()) ? component.getFeatureShowCode() :
                      "undefined";
      result.url = component.getComponentType();
      result.kind = component.getMarketingBoxLocationName();
      result.flagA = component.getUseWelteRen();
      // A non-blank shopping category overrides the code from setPageType for this carousel's
      // links and for any later ones.
      if (ReferenceCheckerHelper.hasNonBlankText(component.getShoppingCategory())) {
        result.thumbnail = component.getShoppingCategory();
      }
      if (component.getCollection() != null) {
        for (Collection collection : component.getCollection()) {
          if (ReferenceCheckerHelper.isNotNull(collection)
                  && ReferenceCheckerHelper.hasNonBlankText(collection.getProductNumber())) {
            addCarouselItem(collection, component);
          }
        }
      } else {
        // flagB is set only when getCollection returns null. An empty list goes through the loop
        // and never reaches this line.
        result.flagB = component.isShowRatingsStars();
      }
    }
  }

  private void mapButton(Component component) {
    result.payload = styledButtonMapper.mapFirstCollection(component);
  }

  @Override
  public DetailInfo convert(Module mapping) {
    result = new DetailInfo();
    // An empty component list still passes this check, so code and thumbnail are set even when
    // nothing else is.
    if (mapping != null && mapping.getComponents() != null) {
      result.code = ReferenceCheckerHelper.isNotNull(mapping.getModuleFeatureName()) ? mapping.getModuleFeatureName()
              : "undefined";
      setPageType(mapping);
      for (Component component : mapping.getComponents()) {
        if (ReferenceCheckerHelper.isNull(component)) {
          continue;
        }
        // Matching here is case-sensitive, unlike in ImageGridMapper.
        if ("HEADER_TEXT".equals(component.getComponentType())) {
          mapHeader(component);
        } else if (MapperConstants.PRODUCT_CAROUSEL.equals(component.getComponentType())) {
          mapCarousel(component);
        } else if ("STYLED_BUTTON".equals(component.getComponentType())) {
          mapButton(component);
        }
      }
    }
    return result;
  }
}
