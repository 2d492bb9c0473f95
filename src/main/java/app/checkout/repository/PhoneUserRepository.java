/*
 * Declares phone-customer operations: building user data from a CheckoutFormModel, listing
 * UserCreationStatus entries for a ProfanityInput, saving data that emits a
 * PhoneCustomerUserDataBO, and a Completable update from a ProfanityInput.
 */
package app.checkout.repository;

import com.evtetra.models.bo.userdata.PhoneCustomerUserDataBO;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import registration.CheckoutFormModel;
import registration.ProfanityInput;
import registration.UserCreationStatus;

public interface PhoneUserRepository {

    Single<PhoneCustomerUserDataBO> getPhoneUserData(CheckoutFormModel checkoutFormModel);

    Single<List<UserCreationStatus>> getPhoneCustomers(ProfanityInput profanityInput);

    Single<PhoneCustomerUserDataBO> savePhoneUserData(PhoneCustomerUserDataBO phoneCustomerUserDataBO);

    Completable updatePhoneUserData(ProfanityInput profanityInput);
}
