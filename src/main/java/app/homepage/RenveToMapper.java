/*
 * Converts a CMS Module into a ProductItem for a lifestyle carousel. convert resets the shared
 * result, sets its title, and hands the components to mapComponents, which sends HEADER_TEXT,
 * LIFESTYLE_CAROUSEL and STYLED_BUTTON components to helpers that write into the result. In the
 * carousel, each LIFESTYLE_CAROUSEL_ITEM collection can carry two images. Each usable image's
 * fields are first copied into a LifestyleItemData and then turned into a ProductVariant by
 * buildFirstTile, so one collection yields zero, one or two variants. Whether both images are
 * usable decides the image preset and the variant's selected flag.
 */
package app.homepage;

import com.evtetra.cms.datalayer.content.dto.homepage.Collection;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Image;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.StringUtils;
import app.content.convert2.ContentDtoConverter;
import app.converter.ModuleConverter;
import app.image3.ImageRequest;
import app.mapper.CollectionItemMapper;
import mapper.HeaderTextMapper;
import app.model.product.ProductDetails2;
import app.model.product.ProductItem;
import app.model.product.ProductVariant;
import request.ProductDetailsRequest;

import java.util.List;

public class RenveToMapper implements ModuleConverter<Module, ProductItem> {
  private final ContentDtoConverter linkMapper;
  private final CollectionItemMapper styledButtonMapper;
  private final HeaderTextMapper headerTextMapper;
  /**
   * The output being built. convert replaces it, and every helper writes into it.
   */
  private ProductItem result;

  public RenveToMapper(ContentDtoConverter linkMapper, CollectionItemMapper styledButtonMapper,
                                 HeaderTextMapper headerTextMapper) {
    this.linkMapper = linkMapper;
    this.styledButtonMapper = styledButtonMapper;
    this.headerTextMapper = headerTextMapper;
  }

  private void mapCollections(List<Collection> collections) {
    for (Collection collection : collections) {
      if (ReferenceCheckerHelper.isNotNull(collection) && MapperConstants.LIFESTYLE_CAROUSEL_ITEM.equals(collection.getComponentType())) {
        // Computed once per collection, so both tiles of a pair get the small preset and selected
        // set to true. For example, if image2 has a blank URL, image1 becomes a single large tile.
        boolean twoImageCase = hasBothImages(collection);
        if (isImageValid(collection.getImage1())) {
          LifestyleItemData itemData = mapFirstItem(collection);
          // Both image slots go through buildFirstTile, and only the LifestyleItemData differs
          // between them.
          ProductVariant productVariant = buildFirstTile(collection, twoImageCase, itemData);
          if (ReferenceCheckerHelper.isNotNull(productVariant)) {
            result.variants.add(productVariant);
          }
        }
        if (isImageValid(collection.getImage2())) {
          LifestyleItemData itemData = mapSecondItem(collection);
          ProductVariant productVariant = buildFirstTile(collection, twoImageCase, itemData);
          if (ReferenceCheckerHelper.isNotNull(productVariant)) {
            // Appended after the first slot's variant, so image1 comes before image2 in the
            // variant list.
            result.variants.add(productVariant);
          }
        }
      }
    }
  }

  private void mapComponents(List<Component> components) {
    for (Component component : components) {
      if (ReferenceCheckerHelper.isNotNull(component)) {
        if (MapperConstants.HEADER_TEXT.equals(component.getComponentType())) {
          mapHeader(component);
        } else if (MapperConstants.LIFESTYLE_CAROUSEL.equals(component.getComponentType())) {
          mapRenveTo(component);
        } else if (MapperConstants.STYLED_BUTTON.equals(component.getComponentType())) {
          mapButton(component);
        }
      }
    }
  }

  private void mapRenveTo(Component component) {
    // quantity keeps its existing value unless the component supplies a minimum item count.
    if (ReferenceCheckerHelper.isNotNull(component.getMinItems())) {
      result.quantity = component.getMinItems();
    }
    result.description = ReferenceCheckerHelper.isNotNull(component.getComponentType()) ? component.getComponentType()
            : "undefined";
    // link must be set before mapCollections runs, because buildFirstTile passes result.link into
    // each navigation request.
    result.link = component.getShoppingCategory();
    if (ReferenceCheckerHelper.isNonEmptyCollection(component.getCollection())) {
      mapCollections(component.getCollection());
    }
  }

  private LifestyleItemData mapFirstItem(Collection collection) {
    LifestyleItemData data = new LifestyleItemData();
    // First-slot fields come from the accessors and public fields numbered 1, and productId comes
    // from getProductId.
    data.productId = collection.getProductId();
    data.contentType = collection.getContentType1();
    data.pageHeader = collection.getPageHeader1();
    data.shoppingCategory = collection.image1ShoppingCategory;
    data.featureName = collection.image1FeatureName;
    data.featureShowCode = collection.image1FeatureShowCode;
    data.openInOverlay = collection.isOpenInOverlayImg1;
    data.linkUrl = collection.image1linkUrl;
    data.linkType = collection.linkType1;
    data.linkData = collection.linkData1;
    data.overlayHeader = collection.overlayHeaderImg1;
    data.linkText = collection.linkText1;
    data.image = collection.getImage1();
    return data;
  }

  private ProductVariant buildFirstTile(Collection collection, boolean twoImageCase, LifestyleItemData itemData) {
    // Returns null when the slot has no image, and callers skip null results.
    if (ReferenceCheckerHelper.isNotNull(itemData.image)) {
      ProductVariant productVariant = new ProductVariant();
      // Feature name, show code and shopping category are copied only when they have non-blank
      // text. Otherwise the variant's fields are left as they were.
      if (ReferenceCheckerHelper.hasNonBlankText(itemData.featureName)) {
        productVariant.sku = itemData.featureName.isEmpty() ? "undefined" : itemData.featureName;
      }
      if (ReferenceCheckerHelper.hasNonBlankText(itemData.featureShowCode)) {
        productVariant.colorName = itemData.featureShowCode.isEmpty() ? "undefined" : itemData.featureShowCode;
      }
      if (ReferenceCheckerHelper.hasNonBlankText(itemData.shoppingCategory)) {
        productVariant.sizeName = itemData.shoppingCategory;
      }
      ProductDetails2 productDetails = new ProductDetails2();
      // True only when the collection has two usable images.
      productVariant.selected = twoImageCase;
      String source = itemData.image.getImageUrl();
      // The trimmed image URL is stored as category and is also the URL handed to the image
      // builder.
      productDetails.category = StringUtils.trimOrNull(source);
      productDetails.shippingInfo = ImageRequest.builderForUrl(productDetails.category).withDefaults()
              .preset(twoImageCase ? "applifestylesm" : "applifestylelg").build();
      if (ReferenceCheckerHelper.hasNonBlankText(itemData.image.getImageTitle())) {
        productDetails.name = ReferenceCheckerHelper.isNotNull(itemData.image.getImageTitle())
                ? itemData.image.getImageTitle() : "undefined";
      }
      if (ReferenceCheckerHelper.hasNonBlankText(itemData.image.getImageAlt())) {
        productDetails.brand = itemData.image.getImageAlt();
      }
      if (ReferenceCheckerHelper.hasNonBlankText(itemData.productId)) {
        productDetails.size = itemData.productId;
      }
      if (ReferenceCheckerHelper.hasNonBlankText(itemData.contentType)) {
        productDetails.color = itemData.contentType;
      }
      if (ReferenceCheckerHelper.hasNonBlankText(itemData.pageHeader)) {
        productDetails.material = itemData.pageHeader;
      }
      // Only url gets an "undefined" fallback. The other link fields are copied exactly as they
      // are.
      productDetails.url = ReferenceCheckerHelper.isNotNull(itemData.linkType) ? itemData.linkType : "undefined";
      productDetails.imageUrl = itemData.linkData;
      productDetails.origin = itemData.linkUrl;
      productDetails.available = itemData.openInOverlay;
      productDetails.note = itemData.overlayHeader;
      productDetails.label = itemData.linkText;
      // Navigation is built after all other details are filled in, and it is passed the same
      // details object together with the carousel's shopping category.
      productDetails.navigation = linkMapper.convert(new ProductDetailsRequest(productDetails, result.link));
      productVariant.details = productDetails;
      return productVariant;
    }
    return null;
  }

  private LifestyleItemData mapSecondItem(Collection collection) {
    LifestyleItemData data = new LifestyleItemData();
    // The second slot takes productId from getProductType. The other fields come from the
    // accessors and public fields numbered 2.
    data.productId = collection.getProductType();
    data.contentType = collection.getContentType2();
    data.pageHeader = collection.getPageHeader2();
    data.shoppingCategory = collection.image2ShoppingCategory;
    data.featureName = collection.image2FeatureName;
    data.featureShowCode = collection.image2FeatureShowCode;
    data.openInOverlay = collection.isOpenInOverlayImg2;
    data.linkUrl = collection.image2linkUrl;
    data.linkType = collection.linkType2;
    data.linkData = collection.linkData2;
    data.overlayHeader = collection.overlayHeaderImg2;
    data.linkText = collection.linkText2;
    data.image = collection.getImage2();
    return data;
  }

  private boolean isImageValid(Image image) {
    // An image counts as usable only when it exists and has a URL with non-blank text. This check
    // gates each tile and the two-image case.
    return ReferenceCheckerHelper.isNotNull(image) && ReferenceCheckerHelper.hasNonBlankText(image.getImageUrl());
  }

  private boolean hasBothImages(Collection collection) {
    return isImageValid(collection.getImage1()) && isImageValid(collection.getImage2());
  }

  private void mapButton(Component component) {
    // A later STYLED_BUTTON component replaces an earlier badge.
    result.badge = styledButtonMapper.mapFirstCollection(component);
  }

  private void mapHeader(Component component) {
    // A later HEADER_TEXT component replaces an earlier price.
    result.price = headerTextMapper.map(component);
  }

  @Override
  public ProductItem convert(Module mapping) {
    result = new ProductItem();
    if (ReferenceCheckerHelper.isNotNull(mapping)) {
      // The title is set whenever the module exists, even when it has no components.
      result.title =
              ReferenceCheckerHelper.isNotNull(mapping.getModuleFeatureName()) ? mapping.getModuleFeatureName()
                      : "undefined";
      if (ReferenceCheckerHelper.isNonEmptyCollection(mapping.getComponents())) {
        List<Component> components = mapping.getComponents();
        if (ReferenceCheckerHelper.isNonEmptyCollection(components)) {
          mapComponents(components);
        }
      }
    }
    return result;
  }

  /**
   * Holds one image slot's fields so that a single tile builder can serve either slot.
   */
  private static class LifestyleItemData {
    String productId;
    String contentType;
    String pageHeader;
    String shoppingCategory;
    String featureName;
    String featureShowCode;
    boolean openInOverlay;
    String linkUrl;
    String linkType;
    String linkData;
    String overlayHeader;
    String linkText;
    Image image;
  }
}
