package account.setup;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import io.reactivex.rxjava3.core.Single;

import results.EmptyRegistrationResult;
import results.RegistrationResult;
import results.RegistrationResultList;
import results.RegistrationResultWrapper;

import repository.RegistrationRepository;

import registration.ProfanityInput;

/**
 * Wraps the registration outcome: a non-empty status list becomes a RegistrationResultList, a null
 * or empty one an EmptyRegistrationResult.
 */
public class CustomerRegistrationResultMapper {
    private final RegistrationRepository registrationRepository;

    public CustomerRegistrationResultMapper(RegistrationRepository registrationRepository) {
        this.registrationRepository = registrationRepository;
    }

    Single<RegistrationResult> mapRegistrationResult(ProfanityInput email) {
        return registrationRepository.registerUser(email)
                .map(result -> {
                    if (ReferenceCheckerHelper.isNonEmptyCollection(result)) {
                        return (RegistrationResult) new RegistrationResultList(result);
                    } else {
                        return new EmptyRegistrationResult();
                    }
                })
                .onErrorReturn(RegistrationResultWrapper::new);
    }
}
