/*
 * Dagger factory that builds a ProductConverter from a ProductDescriber and three converters: one
 * for item lists, one for related-product lists and one for styles. create() only stores the four
 * providers. Each get() then asks every provider for a value and passes the values, in that order,
 * to the static newInstance, which calls the ProductConverter constructor. newInstance can also be
 * called directly, with no providers.
 */
package app.checkout.mapper;

import com.evtetra.common.model.dto.cart.Item;
import com.evtetra.common.model.dto.cart.RelatedProduct;
import com.evtetra.common.model.dto.cart.Styles;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.ItemBo;
import com.evtetra.models.bo.checkout.RelatedProductBo;
import com.evtetra.models.bo.checkout.StylesBO;

import app.checkout5.ProductDescriber;

import java.util.List;

public final class CartItemsFactory implements dagger.internal.Factory<ProductConverter> {
  /**
   * Supplies the ProductDescriber that becomes the first ProductConverter constructor argument.
   */
  private final dagger.internal.Provider<ProductDescriber> contextProvider;

  private final dagger.internal.Provider<Converter<List<Item>, List<ItemBo>>> itemsProvider;

  private final dagger.internal.Provider<Converter<List<RelatedProduct>, List<RelatedProductBo>>> relatedProductsProvider;

  private final dagger.internal.Provider<Converter<Styles, StylesBO>> stylesProvider;

  /**
   * Private, so instances come only from create(). It stores the providers without calling any of
   * them.
   */
  private CartItemsFactory(
      dagger.internal.Provider<ProductDescriber> contextProvider,
      dagger.internal.Provider<Converter<List<Item>, List<ItemBo>>> itemsProvider,
      dagger.internal.Provider<Converter<List<RelatedProduct>, List<RelatedProductBo>>> relatedProductsProvider,
      dagger.internal.Provider<Converter<Styles, StylesBO>> stylesProvider) {
    this.contextProvider = contextProvider;
    this.itemsProvider = itemsProvider;
    this.relatedProductsProvider = relatedProductsProvider;
    this.stylesProvider = stylesProvider;
  }

  @Override
  public ProductConverter get() {
    // Providers are queried here on every get(), not at construction, so each ProductConverter
    // receives whatever each provider returns at that moment.
    return newInstance(contextProvider.get(), itemsProvider.get(), relatedProductsProvider.get(), stylesProvider.get());
  }

  public static CartItemsFactory create(
      dagger.internal.Provider<ProductDescriber> contextProvider,
      dagger.internal.Provider<Converter<List<Item>, List<ItemBo>>> itemsProvider,
      dagger.internal.Provider<Converter<List<RelatedProduct>, List<RelatedProductBo>>> relatedProductsProvider,
      dagger.internal.Provider<Converter<Styles, StylesBO>> stylesProvider) {
    return new CartItemsFactory(contextProvider, itemsProvider, relatedProductsProvider, stylesProvider);
  }

  /**
   * The argument order is describer, items, related products, styles, matching the constructor.
   * The three converters have different generic types, so swapping them does not compile.
   */
  public static ProductConverter newInstance(ProductDescriber context,
      Converter<List<Item>, List<ItemBo>> items,
      Converter<List<RelatedProduct>, List<RelatedProductBo>> relatedProducts,
      Converter<Styles, StylesBO> styles) {
    return new ProductConverter(context, items, relatedProducts, styles);
  }
}
