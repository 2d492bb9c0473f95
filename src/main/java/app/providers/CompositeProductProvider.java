/*
 * Dagger factory that assembles a CollectionDtoToBoConverter from nine converters for images,
 * thumbnails, pricing, reviews, encodings, component items, products and primary assets. The
 * provider overload of create only stores the nine providers. get() resolves each one and passes
 * the results to the converter overload, which calls the constructor. Because the converters are
 * resolved on every get() and not at construction, each call builds a new converter from whatever
 * the providers return at that moment. Every parameter has a distinct generic type, so swapping
 * two arguments in any of the calls fails to compile.
 */
package app.providers;

import app.content.ContentEncoding;
import app.content.ContentImage;
import app.content.ContentProductPricingInfoBO;
import app.content.ContentPrimaryAsset;
import app.content.ContentProduct;
import app.content.ContentProductPrice;
import app.content.ContentReviewsBO;
import app.content.ContentThumbnailBO;
import app.content.ComponentItem2;
import app.product3.Pricing2;

import com.evtetra.cms.datalayer.content.dto.Reviews;
import com.evtetra.cms.datalayer.content.dto.homepage.ComponentItem;
import com.evtetra.cms.datalayer.content.dto.homepage.Encoding;
import com.evtetra.cms.datalayer.content.dto.homepage.IroaProductPricing;
import com.evtetra.cms.datalayer.content.dto.homepage.PrimaryAsset;
import com.evtetra.cms.datalayer.content.dto.homepage.Product;
import com.evtetra.cms.datalayer.content.dto.homepage.Thumbnail;
import com.evtetra.common.utils.converters.Converter;

public final class CompositeProductProvider implements dagger.internal.Factory<CollectionDtoToBoConverter> {
  /**
   * The input type is Object, so this converter accepts a source of any type and yields a
   * ContentImage.
   */
  private final dagger.internal.Provider<Converter<Object, ContentImage>> anyConverter;

  private final dagger.internal.Provider<Converter<Thumbnail, ContentThumbnailBO>> thumbnailConverter;

  private final dagger.internal.Provider<Converter<IroaProductPricing, ContentProductPrice>> pricingConverter;

  /**
   * Supplies the Pricing2 to ContentProductPricingInfoBO converter, which is passed fourth in
   * every call below.
   */
  private final dagger.internal.Provider<Converter<Pricing2, ContentProductPricingInfoBO>> reviewSourceConverter;

  private final dagger.internal.Provider<Converter<Reviews, ContentReviewsBO>> reviewsConverter;

  private final dagger.internal.Provider<Converter<Encoding, ContentEncoding>> encodingConverter;

  private final dagger.internal.Provider<Converter<ComponentItem, ComponentItem2>> componentConverter;

  private final dagger.internal.Provider<Converter<Product, ContentProduct>> productConverter;

  private final dagger.internal.Provider<Converter<PrimaryAsset, ContentPrimaryAsset>> primaryAssetConverter;

  /**
   * Private, so instances come only from the provider overload of create.
   */
  private CompositeProductProvider(
      dagger.internal.Provider<Converter<Object, ContentImage>> anyConverter,
      dagger.internal.Provider<Converter<Thumbnail, ContentThumbnailBO>> thumbnailConverter,
      dagger.internal.Provider<Converter<IroaProductPricing, ContentProductPrice>> pricingConverter,
      dagger.internal.Provider<Converter<Pricing2, ContentProductPricingInfoBO>> reviewSourceConverter,
      dagger.internal.Provider<Converter<Reviews, ContentReviewsBO>> reviewsConverter,
      dagger.internal.Provider<Converter<Encoding, ContentEncoding>> encodingConverter,
      dagger.internal.Provider<Converter<ComponentItem, ComponentItem2>> componentConverter,
      dagger.internal.Provider<Converter<Product, ContentProduct>> productConverter,
      dagger.internal.Provider<Converter<PrimaryAsset, ContentPrimaryAsset>> primaryAssetConverter) {
    this.anyConverter = anyConverter;
    this.thumbnailConverter = thumbnailConverter;
    this.pricingConverter = pricingConverter;
    this.reviewSourceConverter = reviewSourceConverter;
    this.reviewsConverter = reviewsConverter;
    this.encodingConverter = encodingConverter;
    this.componentConverter = componentConverter;
    this.productConverter = productConverter;
    this.primaryAssetConverter = primaryAssetConverter;
  }

  /**
   * Stores the providers without calling get() on any of them, so no converter is resolved until
   * get() runs.
   */
  public static CompositeProductProvider create(
      dagger.internal.Provider<Converter<Object, ContentImage>> anyConverter,
      dagger.internal.Provider<Converter<Thumbnail, ContentThumbnailBO>> thumbnailConverter,
      dagger.internal.Provider<Converter<IroaProductPricing, ContentProductPrice>> pricingConverter,
      dagger.internal.Provider<Converter<Pricing2, ContentProductPricingInfoBO>> reviewSourceConverter,
      dagger.internal.Provider<Converter<Reviews, ContentReviewsBO>> reviewsConverter,
      dagger.internal.Provider<Converter<Encoding, ContentEncoding>> encodingConverter,
      dagger.internal.Provider<Converter<ComponentItem, ComponentItem2>> componentConverter,
      dagger.internal.Provider<Converter<Product, ContentProduct>> productConverter,
      dagger.internal.Provider<Converter<PrimaryAsset, ContentPrimaryAsset>> primaryAssetConverter) {
    return new CompositeProductProvider(anyConverter, thumbnailConverter, pricingConverter, reviewSourceConverter, reviewsConverter, encodingConverter, componentConverter, productConverter, primaryAssetConverter);
  }

  /**
   * Overload for callers that already hold resolved converters; it takes the same nine arguments
   * in the same order as the provider overload. Java picks between the two overloads by argument
   * type, Provider or Converter.
   */
  public static CollectionDtoToBoConverter create(
      Converter<Object, ContentImage> anyConverter,
      Converter<Thumbnail, ContentThumbnailBO> thumbnailConverter,
      Converter<IroaProductPricing, ContentProductPrice> pricingConverter,
      Converter<Pricing2, ContentProductPricingInfoBO> reviewSourceConverter,
      Converter<Reviews, ContentReviewsBO> reviewsConverter, Converter<Encoding, ContentEncoding> encodingConverter,
      Converter<ComponentItem, ComponentItem2> componentConverter,
      Converter<Product, ContentProduct> productConverter,
      Converter<PrimaryAsset, ContentPrimaryAsset> primaryAssetConverter) {
    return new CollectionDtoToBoConverter(anyConverter, thumbnailConverter, pricingConverter, reviewSourceConverter, reviewsConverter, encodingConverter, componentConverter, productConverter, primaryAssetConverter);
  }

  @Override
  public CollectionDtoToBoConverter get() {
    // Resolves each provider once per call, in field order from anyConverter to
    // primaryAssetConverter. If any provider throws, no converter is built and the exception
    // propagates.
    return create(anyConverter.get(), thumbnailConverter.get(),
        pricingConverter.get(), reviewSourceConverter.get(), reviewsConverter.get(), encodingConverter.get(), componentConverter.get(), productConverter.get(), primaryAssetConverter.get());
  }
}
