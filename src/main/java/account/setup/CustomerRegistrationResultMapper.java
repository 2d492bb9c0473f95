/*
 * Turns RegistrationRepository outcomes into RegistrationResult values, so failures reach callers
 * as results rather than as stream errors.
 */
package account.setup;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import io.reactivex.rxjava3.core.Single;

import results.EmptyRegistrationResult;
import results.RegistrationResult;
import results.RegistrationResultList;
import results.RegistrationResultWrapper;

import repository.RegistrationRepository;

import registration.ProfanityInput;

public class CustomerRegistrationResultMapper {
    private final RegistrationRepository registrationRepository;

    public CustomerRegistrationResultMapper(RegistrationRepository registrationRepository) {
        this.registrationRepository = registrationRepository;
    }

    Single<RegistrationResult> mapRegistrationResult(ProfanityInput email) {
        return registrationRepository.registerUser(email)
                .map(result -> {
                    // Example, with CustomerRegistrationRepository behind it: a 201 yields an
                    // empty list and thus EmptyRegistrationResult, while a 400 with code 10032
                    // yields one status and a RegistrationResultList.
                    if (ReferenceCheckerHelper.isNonEmptyCollection(result)) {
                        return (RegistrationResult) new RegistrationResultList(result);
                    } else {
                        return new EmptyRegistrationResult();
                    }
                })
                .onErrorReturn(RegistrationResultWrapper::new);
    }

    /**
     * A guest (the form's order-as-guest switch) is initiated on the cart without an account: an
     * empty outcome, which the your-information step takes as the guest's checkout.
     */
    Single<RegistrationResult> mapGuestResult(ProfanityInput input) {
        return registrationRepository.createGuestUserAsync(input)
                .toSingleDefault((RegistrationResult) new EmptyRegistrationResult())
                .onErrorReturn(RegistrationResultWrapper::new);
    }
}
