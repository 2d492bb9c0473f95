/*
 * Wraps another RegistrationRepository and, after a successful full registration, may add a stored
 * item to the cart before passing the status list on. Only registerUser adds behaviour; phone
 * validation, guest creation and phone-user creation delegate unchanged. The item and the cart
 * state are read from the shared CartStateHolder at the moment registration succeeds, not when
 * registerUser is called. Adding goes through CartObservable with the item converted by
 * cartItemConverter.
 */
package account.setup;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.cart.requestbody.CartItem;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.interfaces.apiobservable.CartObservable;
import com.evtetra.internals.pelmeza.PelmeZaBO;
import com.evtetra.models.bo.userdata.PhoneCustomerUserDataBO;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.List;

import core.CartStateHolder;

import repository.RegistrationRepository;

import registration.CheckoutFormModel;
import registration.ProfanityInput;
import registration.UserCreationStatus;

public class PelmeZaRegistrationRepository implements RegistrationRepository {
    private final RegistrationRepository registrationRepository;
    private final CartStateHolder cartStateHolder;
    private final CartObservable cartObservable;
    private final Converter<PelmeZaBO, CartItem> cartItemConverter;

    public PelmeZaRegistrationRepository(
            RegistrationRepository registrationRepository,
            CartStateHolder cartStateHolder,
            CartObservable cartObservable,
            Converter<PelmeZaBO, CartItem> cartItemConverter
    ) {
        this.registrationRepository = registrationRepository;
        this.cartStateHolder = cartStateHolder;
        this.cartObservable = cartObservable;
        this.cartItemConverter = cartItemConverter;
    }

    @Override
    public Single<List<UserCreationStatus>> registerUser(ProfanityInput data) {
        // flatMap runs addPelmeZaItem only after the inner registration emits; an inner error
        // skips the cart step and reaches the caller unchanged.
        return registrationRepository.registerUser(data)
                .flatMap(this::addPelmeZaItem);
    }

    @Override
    public Single<PhoneCustomerUserDataBO> validatePhoneUser(CheckoutFormModel data) {
        return registrationRepository.validatePhoneUser(data);
    }

    @Override
    public Completable createGuestUserAsync(ProfanityInput data) {
        return registrationRepository.createGuestUserAsync(data);
    }

    @Override
    public Single<PhoneCustomerUserDataBO> createUserAsync(PhoneCustomerUserDataBO data) {
        return registrationRepository.createUserAsync(data);
    }

    // Adds the pending speed-buy item to the cart once registration succeeds.
    private SingleSource addPelmeZaItem(List userCreationStatuses) throws Exception {
        // The value stored under SIGN_IN_ITEM_TYPE is cast to PelmeZaBO, so a value of another
        // type throws ClassCastException, which flatMap delivers as an error.
        PelmeZaBO pelmezaItem = (PelmeZaBO) cartStateHolder.get("SIGN_IN_ITEM_TYPE");
        // The item is added only when the cart state is 1, the stored item exists and it is not
        // PelmeZaBO.ALL; otherwise the statuses pass through unchanged.
        if (1 == cartStateHolder.getState() &&
                ReferenceCheckerHelper.isNotNull(pelmezaItem) &&
                !PelmeZaBO.ALL.equals(pelmezaItem)) {

            // The add response is discarded and the original statuses are re-emitted. If
            // addCartItem fails, the returned Single fails even though the account has already
            // been created.
            return cartObservable.addCartItem(
                    cartItemConverter.convert(pelmezaItem),
                    pelmezaItem.productNumber,
                    pelmezaItem.productDescription)
                    .flatMap(addResponse -> Single.just(userCreationStatuses));
        } else {
            return Single.just(userCreationStatuses);
        }
    }
}
