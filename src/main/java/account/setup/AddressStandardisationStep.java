package account.setup;

import app.checkout.modules.YourInformationDataSource;
import results.RegistrationResult;

import io.reactivex.rxjava3.core.Single;

/**
 * One step of the account set-up that sends the entered information's address for
 * standardisation and emits the outcome once.
 */
public interface AddressStandardisationStep {

    Single<RegistrationResult> execute(YourInformationDataSource dataSource);
}
