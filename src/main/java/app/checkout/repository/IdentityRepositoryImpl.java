/*
 * Looks up an email's identity through SignInApi and keeps the result in the checkout storage.
 * identify maps each response through toIdentityBO, which turns the response flags into an
 * IdentityBO and writes it into the stored CheckoutBO via saveIdentity. A response without flags
 * yields IdentityBO.EMPTY and stores nothing. An HTTP 404 also becomes IdentityBO.EMPTY, while any
 * other error passes through unchanged.
 */
package app.checkout.repository;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.signin.request.IdentityBody;
import com.evtetra.common.model.dto.signin.response.Flags;
import com.evtetra.common.model.dto.signin.response.IdentityResponse;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.authentication.IdentityBO;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.restapi.SignInApi;

import io.reactivex.rxjava3.core.Single;

import identity.IdentityRepository;

import network.error.HttpErrorException;

public class IdentityRepositoryImpl implements IdentityRepository {

    private final SignInApi signInApi;
    private final Storage<CheckoutBO> checkoutStorage;

    public IdentityRepositoryImpl(SignInApi signInApi,
                                  Storage<CheckoutBO> checkoutStorage) {
        this.signInApi = signInApi;
        this.checkoutStorage = checkoutStorage;
    }

    @Override
    public Single<IdentityBO> identify(IdentityBody identityBody) {
        return signInApi.identifyEmail(identityBody)
                .map(this::toIdentityBO)
                .onErrorResumeNext(error -> {
                    // Only a 404 counts as "no such identity"; any other status or non-HTTP error
                    // still fails the Single.
                    if (error instanceof HttpErrorException &&
                            ((HttpErrorException) error).getStatusCode() == 404) {
                        return Single.just(IdentityBO.EMPTY);
                    }
                    return Single.error(error);
                });
    }

    private IdentityBO toIdentityBO(IdentityResponse identityResponse) throws Exception{
        if (ReferenceCheckerHelper.isNull(identityResponse.flags)) {
            return IdentityBO.EMPTY;
        }
        Flags flags = identityResponse.flags;
        // The first argument is always an empty string and the second always true; the remaining
        // four come from the flags.
        IdentityBO identity = new IdentityBO("", true, flags.pinExists,
                flags.passwordExists, flags.delinquent, flags.closed);
        // Runs inside map, so the storage write happens once per successful subscription, before
        // the identity is emitted.
        saveIdentity(identity);
        return identity;
    }

    private void saveIdentity(IdentityBO identityBO) {
        // The stored CheckoutBO is read, given the identity through withIdentityBO, and the result
        // stored back.
        CheckoutBO value = checkoutStorage.get();
        CheckoutBO newValue = value.withIdentityBO(identityBO);
        checkoutStorage.store(newValue);
    }
}
