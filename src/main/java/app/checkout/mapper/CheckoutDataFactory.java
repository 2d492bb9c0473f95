/*
 * Wires a SavedItemsConverter from six dependencies. create() captures one provider per
 * dependency, get() resolves them, and provide() hands the values straight to the
 * SavedItemsConverter constructor. Between calls the factory keeps nothing but the providers, so
 * whether converters are shared or rebuilt depends on what each provider returns. The parameter
 * order of create(), the private constructor and provide() must stay in step with the
 * SavedItemsConverter constructor, because each passes its arguments on positionally.
 */
package app.checkout.mapper;

import app.checkout5.ProductDescriber;

import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.model.dto.cart.GroupSet;
import com.evtetra.common.model.dto.cart.Item;
import com.evtetra.common.model.dto.cart.RelatedProduct;
import com.evtetra.common.model.dto.cart.Styles;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.GroupSetBO;
import com.evtetra.models.bo.checkout.ItemBo;
import com.evtetra.models.bo.checkout.RelatedProductBo;
import com.evtetra.models.bo.checkout.StylesBO;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for SavedItemsConverter, holding one provider per dependency.
 */
public final class CheckoutDataFactory implements Factory<SavedItemsConverter> {
  /**
   * Named session but typed as a ProductDescriber provider; it becomes the first constructor
   * argument of SavedItemsConverter.
   */
  private final Provider<ProductDescriber> session;

  private final Provider<Converter<List<Item>, List<ItemBo>>> itemsConverter;

  private final Provider<SettingsRegistry> settingsRegistry;

  private final Provider<Converter<List<RelatedProduct>, List<RelatedProductBo>>> relatedProductsConverter;

  private final Provider<Converter<GroupSet, GroupSetBO>> groupSetConverter;

  private final Provider<Converter<Styles, StylesBO>> stylesConverter;

  /**
   * Private, so instances come only from create(); it stores the providers without calling them,
   * so nothing is resolved until get() runs.
   */
  private CheckoutDataFactory(Provider<ProductDescriber> session,
      Provider<Converter<List<Item>, List<ItemBo>>> itemsConverter,
      Provider<SettingsRegistry> settingsRegistry,
      Provider<Converter<List<RelatedProduct>, List<RelatedProductBo>>> relatedProductsConverter,
      Provider<Converter<GroupSet, GroupSetBO>> groupSetConverter,
      Provider<Converter<Styles, StylesBO>> stylesConverter) {
    this.session = session;
    this.itemsConverter = itemsConverter;
    this.settingsRegistry = settingsRegistry;
    this.relatedProductsConverter = relatedProductsConverter;
    this.groupSetConverter = groupSetConverter;
    this.stylesConverter = stylesConverter;
  }

  /**
   * Each get() resolves all six providers in declaration order and builds a new SavedItemsConverter.
   */
  @Override
  public SavedItemsConverter get() {
    return provide(session.get(), itemsConverter.get(), settingsRegistry.get(), relatedProductsConverter.get(), groupSetConverter.get(), stylesConverter.get());
  }

  /**
   * The only way to build this factory from outside, since the constructor is private; it does no
   * validation of the providers.
   */
  public static CheckoutDataFactory create(Provider<ProductDescriber> session,
      Provider<Converter<List<Item>, List<ItemBo>>> itemsConverter,
      Provider<SettingsRegistry> settingsRegistry,
      Provider<Converter<List<RelatedProduct>, List<RelatedProductBo>>> relatedProductsConverter,
      Provider<Converter<GroupSet, GroupSetBO>> groupSetConverter,
      Provider<Converter<Styles, StylesBO>> stylesConverter) {
    return new CheckoutDataFactory(session, itemsConverter, settingsRegistry, relatedProductsConverter, groupSetConverter, stylesConverter);
  }

  /**
   * Static, so callers already holding resolved values can build the converter without a factory;
   * each call returns a new SavedItemsConverter.
   */
  public static SavedItemsConverter provide(ProductDescriber session,
      Converter<List<Item>, List<ItemBo>> itemsConverter, SettingsRegistry settingsRegistry,
      Converter<List<RelatedProduct>, List<RelatedProductBo>> relatedProductsConverter,
      Converter<GroupSet, GroupSetBO> groupSetConverter,
      Converter<Styles, StylesBO> stylesConverter) {
    return new SavedItemsConverter(session, itemsConverter, settingsRegistry, relatedProductsConverter, groupSetConverter, stylesConverter);
  }
}
