/*
 * Builds LineItemConverter objects for dagger from twelve Providers, one for each converter the
 * LineItemConverter constructor takes. create() stores the providers. get() calls every provider's
 * get() and passes the results, in constructor order, to createConverter(), which calls the
 * constructor directly. Nothing is cached: each get() resolves all twelve providers again and
 * returns a new LineItemConverter, so whether the delegates are shared depends on the providers
 * themselves.
 */
package app.checkout.mapper;

import com.evtetra.common.model.dto.cart.Cost;
import com.evtetra.common.model.dto.cart.CreditTerms;
import com.evtetra.common.model.dto.cart.Discount;
import com.evtetra.common.model.dto.cart.Flags;
import com.evtetra.common.model.dto.cart.GiftOption;
import com.evtetra.common.model.dto.cart.GroupSet;
import com.evtetra.common.model.dto.cart.ShippingItem;
import com.evtetra.common.model.dto.cart.VariantAxi;
import com.evtetra.common.model.dto.cart.promotions.PromotionDTO;
import com.evtetra.common.model.dto.cart.promotions.PromotionalSummaryItemDTO;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.CostBO;
import com.evtetra.models.bo.checkout.ObvaLorBO;
import com.evtetra.models.bo.checkout.CreditTermBO;
import com.evtetra.models.bo.checkout.DiscountBO;
import com.evtetra.models.bo.checkout.FlagsBO;
import com.evtetra.models.bo.checkout.GiftOptionBO;
import com.evtetra.models.bo.checkout.GroupSetBO;
import com.evtetra.models.bo.checkout.VariantAxiBO;
import com.evtetra.models.bo.checkout.promotions.AppliedPromotionsBO;
import com.evtetra.models.bo.checkout.promotions.PromotionalSummaryItemBO;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Date;
import java.util.List;

public final class LineItemConverterFactory implements Factory<LineItemConverter> {
  /**
   * The provider fields mirror the LineItemConverter constructor parameters one for one and in the
   * same order. Adding a dependency there means adding a field, a constructor and create()
   * parameter, and an argument in both get() and createConverter().
   */
  private final Provider<Converter<List<Cost>, List<CostBO>>> costsProvider;

  /**
   * Provides the String-to-Date converter that LineItemConverter applies to the estimated delivery
   * date string.
   */
  private final Provider<Converter<String, Date>> datesProvider;

  private final Provider<Converter<VariantAxi, VariantAxiBO>> variantAxisProvider;

  private final Provider<Converter<ShippingItem, String>> itemStringProvider;

  /**
   * Provides the converter that LineItemConverter uses for creditTermsOfferings.
   */
  private final Provider<Converter<List<CreditTerms>, List<ObvaLorBO>>> renriRoProvider;

  /**
   * Provides the gift option list converter that is stored as telsaTiaConverter.
   */
  private final Provider<Converter<List<GiftOption>, List<GiftOptionBO>>> telsaTiaProvider;

  /**
   * Provides the converter for the single creditTerms object, kept separate from renriRoProvider,
   * which handles the offerings list.
   */
  private final Provider<Converter<CreditTerms, CreditTermBO>> creditTermProvider;

  private final Provider<Converter<List<Discount>, List<DiscountBO>>> discountsProvider;

  private final Provider<Converter<Flags, FlagsBO>> flagsProvider;

  private final Provider<Converter<GroupSet, GroupSetBO>> groupSetProvider;

  private final Provider<Converter<List<PromotionDTO>, List<AppliedPromotionsBO>>> appliedPromotionsProvider;

  private final Provider<Converter<List<PromotionalSummaryItemDTO>, List<PromotionalSummaryItemBO>>> promotionalSummaryProvider;

  /**
   * Private, so instances come only from create(); it only stores the providers and resolves none
   * of them.
   */
  private LineItemConverterFactory(Provider<Converter<List<Cost>, List<CostBO>>> costsProvider,
      Provider<Converter<String, Date>> datesProvider,
      Provider<Converter<VariantAxi, VariantAxiBO>> variantAxisProvider,
      Provider<Converter<ShippingItem, String>> itemStringProvider,
      Provider<Converter<List<CreditTerms>, List<ObvaLorBO>>> renriRoProvider,
      Provider<Converter<List<GiftOption>, List<GiftOptionBO>>> telsaTiaProvider,
      Provider<Converter<CreditTerms, CreditTermBO>> creditTermProvider,
      Provider<Converter<List<Discount>, List<DiscountBO>>> discountsProvider,
      Provider<Converter<Flags, FlagsBO>> flagsProvider,
      Provider<Converter<GroupSet, GroupSetBO>> groupSetProvider,
      Provider<Converter<List<PromotionDTO>, List<AppliedPromotionsBO>>> appliedPromotionsProvider,
      Provider<Converter<List<PromotionalSummaryItemDTO>, List<PromotionalSummaryItemBO>>> promotionalSummaryProvider) {
    this.costsProvider = costsProvider;
    this.datesProvider = datesProvider;
    this.variantAxisProvider = variantAxisProvider;
    this.itemStringProvider = itemStringProvider;
    this.renriRoProvider = renriRoProvider;
    this.telsaTiaProvider = telsaTiaProvider;
    this.creditTermProvider = creditTermProvider;
    this.discountsProvider = discountsProvider;
    this.flagsProvider = flagsProvider;
    this.groupSetProvider = groupSetProvider;
    this.appliedPromotionsProvider = appliedPromotionsProvider;
    this.promotionalSummaryProvider = promotionalSummaryProvider;
  }

  /**
   * Static entry point that wraps the twelve providers. No provider is called here, so a provider
   * that cannot yet supply its value only fails later, at get().
   */
  public static LineItemConverterFactory create(
      Provider<Converter<List<Cost>, List<CostBO>>> costsProvider,
      Provider<Converter<String, Date>> datesProvider,
      Provider<Converter<VariantAxi, VariantAxiBO>> variantAxisProvider,
      Provider<Converter<ShippingItem, String>> itemStringProvider,
      Provider<Converter<List<CreditTerms>, List<ObvaLorBO>>> renriRoProvider,
      Provider<Converter<List<GiftOption>, List<GiftOptionBO>>> telsaTiaProvider,
      Provider<Converter<CreditTerms, CreditTermBO>> creditTermProvider,
      Provider<Converter<List<Discount>, List<DiscountBO>>> discountsProvider,
      Provider<Converter<Flags, FlagsBO>> flagsProvider,
      Provider<Converter<GroupSet, GroupSetBO>> groupSetProvider,
      Provider<Converter<List<PromotionDTO>, List<AppliedPromotionsBO>>> appliedPromotionsProvider,
      Provider<Converter<List<PromotionalSummaryItemDTO>, List<PromotionalSummaryItemBO>>> promotionalSummaryProvider) {
    return new LineItemConverterFactory(costsProvider, datesProvider, variantAxisProvider, itemStringProvider, renriRoProvider, telsaTiaProvider, creditTermProvider, discountsProvider, flagsProvider, groupSetProvider, appliedPromotionsProvider, promotionalSummaryProvider);
  }

  /**
   * Builds a LineItemConverter directly from ready converters, without any providers. Each
   * parameter has a distinct generic type, so passing arguments in the wrong order fails to
   * compile rather than swapping delegates at runtime.
   */
  public static LineItemConverter createConverter(
      Converter<List<Cost>, List<CostBO>> costsConverter,
      Converter<String, Date> datesConverter, Converter<VariantAxi, VariantAxiBO> variantAxisConverter,
      Converter<ShippingItem, String> itemStringConverter,
      Converter<List<CreditTerms>, List<ObvaLorBO>> renriRoConverter,
      Converter<List<GiftOption>, List<GiftOptionBO>> telsaTiaConverter,
      Converter<CreditTerms, CreditTermBO> creditTermConverter,
      Converter<List<Discount>, List<DiscountBO>> discountsConverter,
      Converter<Flags, FlagsBO> flagsConverter,
      Converter<GroupSet, GroupSetBO> groupSetConverter,
      Converter<List<PromotionDTO>, List<AppliedPromotionsBO>> appliedPromotionsConverter,
      Converter<List<PromotionalSummaryItemDTO>, List<PromotionalSummaryItemBO>> promotionalSummaryConverter) {
    return new LineItemConverter(costsConverter, datesConverter, variantAxisConverter, itemStringConverter, renriRoConverter, telsaTiaConverter, creditTermConverter, discountsConverter, flagsConverter, groupSetConverter, appliedPromotionsConverter, promotionalSummaryConverter);
  }

  /**
   * Calls the providers in field order, once each per call; a provider that throws aborts the
   * whole construction, and no converter is returned.
   */
  @Override
  public LineItemConverter get() {
    return createConverter(costsProvider.get(), datesProvider.get(), variantAxisProvider.get(), itemStringProvider.get(), renriRoProvider.get(), telsaTiaProvider.get(), creditTermProvider.get(), discountsProvider.get(), flagsProvider.get(), groupSetProvider.get(), appliedPromotionsProvider.get(), promotionalSummaryProvider.get());
  }
}
