/*
 * Handles the cart's shipping and billing addresses over the address REST API and turns Retrofit
 * responses into UserCreationStatus results or typed address exceptions. Saves and edits first run
 * a profanity check on the address words. They then resolve an id (the stored checkout's cart id
 * for most calls, the authenticated global user id for edits), send the request, and map the reply
 * in parseCreateResponse. Many methods of the implemented interfaces only delegate to
 * saveShippingAddress, addShippingAddress or editShippingAddress. Two converters map between
 * ShippingAddress and the API DTO in opposite directions, and Gson reads the raw bodies on the 201
 * and 202 paths.
 */
package app.checkout9;

import static java.net.HttpURLConnection.HTTP_ACCEPTED;
import static java.net.HttpURLConnection.HTTP_BAD_REQUEST;
import static java.net.HttpURLConnection.HTTP_CREATED;
import static java.net.HttpURLConnection.HTTP_INTERNAL_ERROR;
import static java.net.HttpURLConnection.HTTP_NOT_FOUND;
import static java.net.HttpURLConnection.HTTP_OK;
import static java.net.HttpURLConnection.HTTP_PRECON_FAILED;
import static java.net.HttpURLConnection.HTTP_UNAUTHORIZED;

import com.google.gson.Gson;
import com.evtetra.common.auth.AuthenticationStorage;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.GenericError;
import com.evtetra.common.model.dto.cart.ShippingAddressCommonDTO;
import com.evtetra.common.model.dto.profanity.WordsToCheckDto;
import com.evtetra.common.model.dto.yourinformation.AddressStandardizationErrorDTO;
import com.evtetra.common.model.dto.yourinformation.PhoneNumber;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.restapi.ShippingAddressApi;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.shipping.ShippingAddress;
import app.shipping2.ShippingAddressRepository;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import network.error.HttpErrorException;

import addresses.ShippingAddressBO;
import registration.UserCreationStatus;

import dialogs2.AddressErrorMapper;

import config.AppConfiguration;

import app.profanity.ProfanityResult;

import checkout.errors2.AddressError10003Exception;
import checkout.errors2.AddressError10040Exception;
import checkout.errors2.AddressError10041Exception;
import checkout.errors2.AddressError10042Exception;
import checkout.errors2.AddressError10043Exception;
import checkout.errors2.AddressError10044Exception;
import checkout.errors2.AddressError70021Exception;

public class ShippingAddressRepositoryImpl implements ShippingAddressRepository, app.services.AddressService, services.Product2,
        app.checkout.repository.AddressRepository {

    public static String ADDRESS_TYPE_BILLING = "BILLING";
    private final ShippingAddressApi shippingAddressApi;
    private final Gson gson;
    /**
     * Despite its name, converts an API DTO into a ShippingAddress; it is used only when reading
     * address lists.
     */
    private final Converter<ShippingAddressCommonDTO, ShippingAddress> addressToDtoConverter;
    /**
     * Converts the app's ShippingAddress into the DTO sent by save, edit, add and billing
     * requests.
     */
    private final Converter<ShippingAddress, ShippingAddressCommonDTO> dtoToAddressConverter;
    /**
     * Turns the DTO parsed from a success body into the ShippingAddressBO set on
     * UserCreationStatus.address.
     */
    private final Converter<ShippingAddressCommonDTO, ShippingAddressBO> standardizationConverter;
    /**
     * Builds a GenericError from a failed response; its code string picks the exception in the
     * parse methods.
     */
    private final Converter<Response, GenericError> errorConverter;
    /**
     * Maps a 202 body, parsed as AddressStandardizationErrorDTO, straight to the status handed
     * back to callers.
     */
    private final AddressErrorMapper standardizationErrorMapper;
    /**
     * Stored checkout state; its cartIdSingle() supplies the first argument of every API call here
     * except the edit, which uses the global user id.
     */
    private final Storage<CheckoutBO> checkoutStorage;
    /**
     * Only an error from its Single stops a save or edit; the ProfanityResult it emits is not
     * inspected.
     */
    private final ProfanityChecker profanityChecker;
    private final Converter<ShippingAddress, WordsToCheckDto> wordsCheckConverter;
    private final AuthenticationStorage authenticationStorage;
    private final AppConfiguration appConfiguration;

    public ShippingAddressRepositoryImpl(ShippingAddressApi shippingAddressApi, Gson gson,
                                         Converter<ShippingAddressCommonDTO, ShippingAddress> addressToDtoConverter,
                                         Converter<ShippingAddress, ShippingAddressCommonDTO> dtoToAddressConverter,
                                         Converter<ShippingAddressCommonDTO, ShippingAddressBO> standardizationConverter,
                                         Converter<Response, GenericError> errorConverter,
                                         AddressErrorMapper standardizationErrorMapper,
                                         Storage<CheckoutBO> checkoutStorage,
                                         ProfanityChecker profanityChecker,
                                         Converter<ShippingAddress, WordsToCheckDto> wordsCheckConverter,
                                         AuthenticationStorage authenticationStorage, AppConfiguration appConfiguration) {
        this.shippingAddressApi = shippingAddressApi;
        this.gson = gson;
        this.addressToDtoConverter = addressToDtoConverter;
        this.dtoToAddressConverter = dtoToAddressConverter;
        this.standardizationConverter = standardizationConverter;
        this.errorConverter = errorConverter;
        this.standardizationErrorMapper = standardizationErrorMapper;
        this.checkoutStorage = checkoutStorage;
        this.profanityChecker = profanityChecker;
        this.wordsCheckConverter = wordsCheckConverter;
        this.authenticationStorage = authenticationStorage;
        this.appConfiguration = appConfiguration;
    }

    /**
     * Null or empty input returns the raw immutable Collections.EMPTY_LIST, so callers must not
     * add to the result; otherwise every DTO is converted in order into a presized list.
     */
    private List<ShippingAddress> convertAddresses(List<ShippingAddressCommonDTO> dtos) {
        if (ReferenceCheckerHelper.isNullOrEmptyList(dtos)) {
            return Collections.EMPTY_LIST;
        }

        List<ShippingAddress> addresses = new ArrayList<>(dtos.size());
        for (ShippingAddressCommonDTO dto : dtos) {
            addresses.add(addressToDtoConverter.convert(dto));
        }

        return addresses;
    }

    /**
     * Pairs the parsed error with the headers and status code, so callers can both raise it and
     * switch on getError().getCode().
     */
    private HttpErrorException toErrorResponse(Response<ResponseBody> response) {
        GenericError error = errorConverter.convert(response);
        return new HttpErrorException(error, response.headers(), response.code());
    }


    /**
     * Ignores the profanity result and reads the cart id from the checkout stored at that moment,
     * so it runs only after a successful check.
     */
    private SingleSource<String> loadCheckoutSummary(ProfanityResult result) throws Exception {
        return checkoutStorage.get().cartIdSingle();
    }

    /**
     * The id given here becomes the API's first argument; saveShippingAddress passes the cart id.
     */
    private SingleSource<Response<ResponseBody>> setShippingAddress(final ShippingAddressCommonDTO address,
                                            boolean defaultShippingAddressFlag, String globalUserId) throws Exception {
        return shippingAddressApi.setShippingAddresses(globalUserId, address, defaultShippingAddressFlag);
    }

    /**
     * Reads the global user id when the chain reaches this step; if the id is null, Single.just
     * throws a NullPointerException, which becomes the chain's error.
     */
    private SingleSource<String> fetchAuthentication(ProfanityResult result) throws Exception {
        return Single.just(authenticationStorage.getGlobalUserId());
    }

    /**
     * Edits the address by its own addressId under the given user id; the DTO is built only when
     * this step runs, after the check and the id lookup.
     */
    private SingleSource<Response<ResponseBody>> sendEditShippingAddress(final ShippingAddress shippingAddress,
                                                 boolean defaultShippingAddressFlag, String globalUserId) throws Exception {
        final ShippingAddressCommonDTO address = dtoToAddressConverter.convert(shippingAddress);
        return shippingAddressApi.editShippingAddress(
            globalUserId, shippingAddress.addressId, address, defaultShippingAddressFlag);
    }

    /**
     * Outcomes: a 2xx with a body gives the converted list, and a null body throws; a 404 gives an
     * empty list whatever its error code; 500 and above throws HttpErrorException; any other code,
     * 3xx or 401 for example, throws IllegalArgumentException. Example: a 404 with code 10005 and
     * a 404 with another code both yield an empty list.
     */
    private List parseShippingMethods(Response response) throws Exception {
        if (ReferenceCheckerHelper.isNull(response)) {
            throw new IllegalArgumentException("Response cannot be null");
        }

        if (response.isSuccessful()) {
            List body = (List) response.body();
            if (ReferenceCheckerHelper.isNotNull(body)) {
                return convertAddresses(body);
            } else {
                throw new IllegalArgumentException("Response body cannot be null");
            }

        } else if (response.code() == 404) {
            if ("10005".equals(errorConverter.convert(response).getCode())) {
                return Collections.EMPTY_LIST;
            } else {
                return Collections.EMPTY_LIST;
            }
        } else if (response.code() >= 500) {
            GenericError error = errorConverter.convert(response);
            throw new HttpErrorException(error, response.headers(), response.code());
        } else {
            throw new IllegalArgumentException("Unexpected response code " + response.code() + " when trying to fetch cart shipping methods");
        }

    }

    /**
     * Same endpoint as setShippingAddress, with the default flag fixed to true.
     */
    private SingleSource<Response<ResponseBody>> setDefaultShippingAddress(final ShippingAddressCommonDTO shippingAddress,
                                                   final String globalUserId) throws Exception {
        return shippingAddressApi
            .setShippingAddresses(globalUserId, shippingAddress, true);
    }

    /**
     * Sends a one-element list holding a PhoneNumber whose type comes from app configuration; the
     * reply is not parsed.
     */
    private SingleSource updatePhoneNumberOnAddress(final String phoneNumber, String globalUserId) throws Exception {
        PhoneNumber phone = new PhoneNumber();
        phone.phoneNumber = phoneNumber;
        phone.type = appConfiguration.getPhoneNumberType();

        return shippingAddressApi
            .updateShippingAddressPhoneNumber(globalUserId, Collections.singletonList(phone));
    }

    @Override
    public Single<UserCreationStatus> saveShippingAddress(final ShippingAddress shippingAddress,
                                                          boolean defaultShippingAddressFlag) {

        // Both conversions run when this method is called, so a converter failure throws here
        // rather than arriving as the Single's error.
        final ShippingAddressCommonDTO address = dtoToAddressConverter.convert(shippingAddress);
        final WordsToCheckDto dto = wordsCheckConverter.convert(shippingAddress);

        // Steps run in order: profanity check, cart id, set request, response mapping; each starts
        // only when the one before it succeeded.
        return profanityChecker.checkProfanity(dto)
            .flatMap(this::loadCheckoutSummary)
            .flatMap(sum -> setShippingAddress(address, defaultShippingAddressFlag, sum))
            .flatMap(this::parseCreateResponse);
    }

    @Override
    public Completable updatePhoneNumber(String phoneNumber) {
        // The cart id is the first argument of the phone update, and ignoreElement drops whatever
        // the call emits.
        return checkoutStorage.get()
            .cartIdSingle()
            .flatMap(userId -> updatePhoneNumberOnAddress(phoneNumber, userId))
            .ignoreElement();
    }

    @Override
    public Single<UserCreationStatus> editShippingAddress(final ShippingAddress shippingAddress,
                                                          boolean defaultShippingAddressFlag) {
        // The words are converted now, but the address DTO only when the edit request is built;
        // the id here is the authenticated global user id rather than the cart id.
        return Single.just(wordsCheckConverter.convert(shippingAddress))
            .flatMap(profanityChecker::checkProfanity)
            .flatMap(this::fetchAuthentication)
            .flatMap(userId -> sendEditShippingAddress(shippingAddress, defaultShippingAddressFlag, userId))
            .flatMap(this::parseCreateResponse);
    }

    @Override
    @Deprecated
    public Completable addShippingAddress(ShippingAddress shippingAddress) {
        // Always sets the address as default and maps the reply with parseCreateResponseSync,
        // which also accepts 200; anything it throws inside map becomes the Completable's error,
        // and the status itself is dropped.
        final ShippingAddressCommonDTO address = dtoToAddressConverter.convert(shippingAddress);
        return checkoutStorage.get()
            .cartIdSingle()
            .flatMap(sum -> setDefaultShippingAddress(address, sum))
            .map(this::parseCreateResponseSync)
            .ignoreElement();
    }

    @Override
    public Single<UserCreationStatus> saveAddress(ShippingAddress shippingAddress,
                                                  boolean isDefault) {
        return saveShippingAddress(shippingAddress, isDefault);
    }

    /** The cart's shipping addresses, under AddressService's name (app.di9.CartModule hands this repository on as one). */
    @Override
    public Single<List<ShippingAddress>> getAddresses() {
        return getShippingAddresses();
    }

    /** The address list's store (app.checkout.repository.AddressRepository): the address is set on the cart. */
    @Override
    public Completable saveAddress(ShippingAddress shippingAddress) {
        return addShippingAddress(shippingAddress);
    }

    /** The cart's address call checks the address as it sets it (its flag overrides the standardization). */
    @Override
    public Single<UserCreationStatus> verifyAddress(ShippingAddress shippingAddress, boolean updateSubscriptionStatus) {
        return saveShippingAddress(shippingAddress, updateSubscriptionStatus);
    }

    @Override
    public Single<UserCreationStatus> normalizeAddress(ShippingAddress shippingAddress, boolean updateSubscriptionStatus) {
        return saveShippingAddress(shippingAddress, updateSubscriptionStatus);
    }

    @Override
    public Single<UserCreationStatus> validateAddress(ShippingAddress shippingAddress, boolean updateSubscriptionStatus) {
        return saveShippingAddress(shippingAddress, updateSubscriptionStatus);
    }

    /** The order's delivery contact is the cart's shipping address. */
    @Override
    public Single<UserCreationStatus> saveDeliveryContact(ShippingAddress altDeliveryContact, boolean save) {
        return saveShippingAddress(altDeliveryContact, save);
    }

    /** The cart's billing address, answered as the shipping address is. */
    @Override
    public Single<UserCreationStatus> saveBillingContact(ShippingAddress billingContact, boolean perform) {
        final ShippingAddressCommonDTO address = dtoToAddressConverter.convert(billingContact);
        // No profanity check runs on this path, unlike saveShippingAddress; the reply goes through
        // the same mapping, so the 400 codes give the same exceptions.
        return checkoutStorage.get().cartIdSingle()
            .flatMap(cartId -> shippingAddressApi.editBillingAddress(cartId, address, perform))
            .flatMap(this::parseCreateResponse);
    }

    @Override
    public Completable updateBillingContact(ShippingAddress altBillingContact) {
        // Passes false and drops the status, so a 202 result or a 400 with code 30076 both
        // complete normally.
        return saveBillingContact(altBillingContact, false).ignoreElement();
    }

    /** The edit-address screen's store (AddressBookViewModel): a new address is the cart's shipping address. */
    @Override
    public Single<UserCreationStatus> createAddress(ShippingAddress address, boolean isDefault) {
        return saveShippingAddress(address, isDefault);
    }

    /** A saved address of the customer's (one with an id) is edited, the cart's own (no id) is set again. */
    @Override
    public Single<UserCreationStatus> updateAddress(ShippingAddress address, boolean isDefault) {
        return address.addressId == null ? saveShippingAddress(address, isDefault) : editShippingAddress(address, isDefault);
    }

    /** Removed by its id. */
    @Override
    public Completable deleteAddress(ShippingAddress address) {
        return deleteAddress(address.addressId);
    }

    /** The cart's address API removes no address: the request fails. */
    @Override
    public Completable deleteAddress(String addressId) {
        return Completable.error(new UnsupportedOperationException("The cart's addresses can't be removed: " + addressId));
    }

    @Override
    public Single<List<ShippingAddress>> getShippingAddresses() {
        // The cart id is the only argument of the list call; anything parseShippingMethods throws
        // becomes the Single's error.
        return checkoutStorage.get().cartIdSingle()
            .flatMap(shippingAddressApi::getShippingAddresses)
            .map(this::parseShippingMethods);
    }

    /**
     * Success needs a body: 201 parses it as an address DTO and sets status.address, and 202
     * parses it as a standardization error and maps it. Every other case builds an
     * HttpErrorException first. Example: a 201 with no body is not 400, 401, 404, 412 or 500 and
     * not above 500, so it throws IllegalArgumentException.
     */
    Single<UserCreationStatus> parseCreateResponse(Response<ResponseBody> response) {
        final ResponseBody body = response.body();
        if (ReferenceCheckerHelper.isNotNull(body)) {
            if (HTTP_CREATED == response.code()) {
                final UserCreationStatus status = new UserCreationStatus();

                final ShippingAddressCommonDTO dto =
                    gson.fromJson(body.charStream(), ShippingAddressCommonDTO.class);
                status.address = standardizationConverter.convert(dto);
                return Single.just(status);
            } else if (HTTP_ACCEPTED == response.code()) {
                final AddressStandardizationErrorDTO errorDTO =
                    gson.fromJson(body.charStream(), AddressStandardizationErrorDTO.class);
                return Single.just(standardizationErrorMapper.toShippingResult(errorDTO));
            }
        }
        final HttpErrorException errorResponse = toErrorResponse(response);
        if (HTTP_BAD_REQUEST == response.code()) {
            // Known codes wrap the same HttpErrorException in their own exception type. Code 30076
            // counts as success with an empty status whose address stays unset, and unknown codes
            // error with the HttpErrorException itself. The error and its code must be non-null,
            // since a switch on a null String throws NullPointerException.
            switch (errorResponse.getError().getCode()) {
                case "10003":
                    return Single.error(new AddressError10003Exception(errorResponse));

                case "10040":
                    return Single.error(new AddressError10040Exception(errorResponse));

                case "10041":
                    return Single.error(new AddressError10041Exception(errorResponse));

                case "10042":
                    return Single.error(new AddressError10042Exception(errorResponse));

                case "10043":
                    return Single.error(new AddressError10043Exception(errorResponse));

                case "10044":
                    return Single.error(new AddressError10044Exception(errorResponse));

                case "30076":
                    return Single.just(new UserCreationStatus());

                case "70021":
                    return Single.error(new AddressError70021Exception(errorResponse));

                default:
                    return Single.error(errorResponse);
            }
        } else if (HTTP_UNAUTHORIZED == response.code() || HTTP_PRECON_FAILED == response.code() ||
            HTTP_INTERNAL_ERROR == response.code() || HTTP_NOT_FOUND == response.code()) {
            return Single.error(errorResponse);
        }
        // Codes that reach here, such as 200, 3xx or 403, throw IllegalArgumentException, while
        // 501 and up throw Retrofit's HttpException; these are thrown rather than returned as
        // Single.error, and the calling flatMap turns them into the chain's error.
        if (HTTP_INTERNAL_ERROR < response.code()) {
            throw new HttpException(response);
        } else {
            throw new IllegalArgumentException("Unexpected response for create Shipping Address");
        }
    }

    /**
     * Differs from parseCreateResponse: 200 also counts as success, only 10003 and 70021 have
     * typed exceptions, 90000 throws the plain HttpErrorException, and other 400 codes fall
     * through the empty default to IllegalArgumentException. Example: a 400 with code 10040 ends
     * in IllegalArgumentException here but in AddressError10040Exception there.
     */
    UserCreationStatus parseCreateResponseSync(Response<ResponseBody> response) {
        final ResponseBody body = response.body();
        if (ReferenceCheckerHelper.isNotNull(body)) {
            if (HTTP_CREATED == response.code() || HTTP_OK == response.code()) {
                final UserCreationStatus status = new UserCreationStatus();
                final ShippingAddressCommonDTO dto =
                    gson.fromJson(body.charStream(), ShippingAddressCommonDTO.class);
                status.address = standardizationConverter.convert(dto);
                return status;
            } else if (HTTP_ACCEPTED == response.code()) {
                final AddressStandardizationErrorDTO errorDTO =
                    gson.fromJson(body.charStream(), AddressStandardizationErrorDTO.class);
                return standardizationErrorMapper.toShippingResult(errorDTO);
            }
        }
        final HttpErrorException errorResponse = toErrorResponse(response);
        if (HTTP_BAD_REQUEST == response.code()) {
            switch (errorResponse.getError().getCode()) {
                case "10003":
                    throw new AddressError10003Exception(errorResponse);

                case "30076":
                    return new UserCreationStatus();

                case "70021":
                    throw new AddressError70021Exception(errorResponse);

                case "90000":
                    throw errorResponse;

                default:

            }
        } else {
            // Outside 400, codes 404, 412 and everything from 500 up throw the HttpErrorException;
            // 401 and 403 fall to the IllegalArgumentException below.
            if (HTTP_NOT_FOUND == response.code() || HTTP_INTERNAL_ERROR <= response.code() ||
                HTTP_PRECON_FAILED == response.code()) {
                throw errorResponse;
            }
        }
        throw new IllegalArgumentException("Unexpected response for create Shipping Address");
    }
}
