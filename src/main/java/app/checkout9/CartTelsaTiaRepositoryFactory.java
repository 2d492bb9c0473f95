/*
 * Supplies CartTelsaTiaRepository instances from eight providers and resolves every dependency
 * only when get is called. The factory itself is obtained through create. Each get reads all eight
 * providers and builds a new repository, while newInstance builds one from dependencies the caller
 * already holds. The arguments pass through in the repository constructor's order, with the order
 * repository fifth, between checkout storage and the words converter.
 */
package app.checkout9;

import com.evtetra.common.model.dto.cart.GiftOption;
import com.evtetra.common.model.dto.cart.requestbody.CartItem;
import com.evtetra.common.model.dto.profanity.WordsToCheckDto;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.models.bo.checkout.GiftOptionBO;
import com.evtetra.models.bo.checkout.LineItemBO;
import com.evtetra.restapi.CartApi;
import com.evtetra.restapi.ProfanityApi;

import java.util.List;

import app.cart7.OrderRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartTelsaTiaRepositoryFactory implements Factory<CartTelsaTiaRepository> {
  /**
   * Source of the API used both to fetch gift options and to send item updates.
   */
  private final Provider<CartApi> cartApiProvider;

  /**
   * Source of the converter that turns fetched gift options into business objects.
   */
  private final Provider<Converter<List<GiftOption>, List<GiftOptionBO>>> optionConverterProvider;

  /**
   * Source of the converter that turns a line item into the request body sent on update.
   */
  private final Provider<Converter<LineItemBO, CartItem>> itemConverterProvider;

  /**
   * Source of the storage whose cart id is read by every fetch and update.
   */
  private final Provider<Storage<CheckoutBO>> checkoutStorageProvider;

  /**
   * Source of the repository invalidated after each successful update.
   */
  private final Provider<OrderRepository> progressHandlerProvider;

  /**
   * Source of the converter that extracts gift texts for the profanity check.
   */
  private final Provider<Converter<List<GiftOptionBO>, WordsToCheckDto>> wordsConverterProvider;

  private final Provider<ProfanityApi> profanityApiProvider;

  /**
   * Source of the checker that gift texts must pass before an update is sent.
   */
  private final Provider<ProfanityChecker> itemHelperProvider;

  /**
   * Private, so the factory is obtained only through create.
   */
  private CartTelsaTiaRepositoryFactory(Provider<CartApi> cartApiProvider,
      Provider<Converter<List<GiftOption>, List<GiftOptionBO>>> optionConverterProvider,
      Provider<Converter<LineItemBO, CartItem>> itemConverterProvider,
      Provider<Storage<CheckoutBO>> checkoutStorageProvider,
      Provider<OrderRepository> progressHandlerProvider,
      Provider<Converter<List<GiftOptionBO>, WordsToCheckDto>> wordsConverterProvider,
      Provider<ProfanityApi> profanityApiProvider, Provider<ProfanityChecker> itemHelperProvider) {
    this.cartApiProvider = cartApiProvider;
    this.optionConverterProvider = optionConverterProvider;
    this.itemConverterProvider = itemConverterProvider;
    this.checkoutStorageProvider = checkoutStorageProvider;
    this.progressHandlerProvider = progressHandlerProvider;
    this.wordsConverterProvider = wordsConverterProvider;
    this.profanityApiProvider = profanityApiProvider;
    this.itemHelperProvider = itemHelperProvider;
  }

  public static CartTelsaTiaRepositoryFactory create(
      Provider<CartApi> cartApiProvider,
      Provider<Converter<List<GiftOption>, List<GiftOptionBO>>> optionConverterProvider,
      Provider<Converter<LineItemBO, CartItem>> itemConverterProvider,
      Provider<Storage<CheckoutBO>> checkoutStorageProvider,
      Provider<OrderRepository> progressHandlerProvider,
      Provider<Converter<List<GiftOptionBO>, WordsToCheckDto>> wordsConverterProvider,
      Provider<ProfanityApi> profanityApiProvider, Provider<ProfanityChecker> itemHelperProvider) {
    return new CartTelsaTiaRepositoryFactory(cartApiProvider, optionConverterProvider, itemConverterProvider, checkoutStorageProvider, progressHandlerProvider, wordsConverterProvider, profanityApiProvider, itemHelperProvider);
  }

  public static CartTelsaTiaRepository newInstance(CartApi cartApi,
      Converter<List<GiftOption>, List<GiftOptionBO>> optionConverter,
      Converter<LineItemBO, CartItem> itemConverter, Storage<CheckoutBO> checkoutStorage,
      OrderRepository progressHandler,
      Converter<List<GiftOptionBO>, WordsToCheckDto> wordsConverter, ProfanityApi profanityApi,
      ProfanityChecker itemHelper) {
    return new CartTelsaTiaRepository(cartApi, optionConverter, itemConverter, checkoutStorage, progressHandler, wordsConverter, profanityApi, itemHelper);
  }

  @Override
  public CartTelsaTiaRepository get() {
    // Each call asks every provider afresh and returns a new repository; whether the dependencies
    // are shared between repositories depends on the providers.
    return newInstance(cartApiProvider.get(), optionConverterProvider.get(), itemConverterProvider.get(), checkoutStorageProvider.get(), progressHandlerProvider.get(), wordsConverterProvider.get(), profanityApiProvider.get(), itemHelperProvider.get());
  }
}
