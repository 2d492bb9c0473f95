package repository;

import com.evtetra.models.bo.userdata.PhoneCustomerUserDataBO;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import registration.CheckoutFormModel;
import registration.ProfanityInput;
import registration.UserCreationStatus;

/**
 * Registers customers: a full registration (with the address outcomes), the phone-customer check,
 * a guest user, and an account for a validated phone customer.
 */
public interface RegistrationRepository {

    Single<List<UserCreationStatus>> registerUser(ProfanityInput data);

    Single<PhoneCustomerUserDataBO> validatePhoneUser(CheckoutFormModel data);

    Completable createGuestUserAsync(ProfanityInput data);

    Single<PhoneCustomerUserDataBO> createUserAsync(PhoneCustomerUserDataBO data);
}
