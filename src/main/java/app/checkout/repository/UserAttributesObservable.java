package app.checkout.repository;

import com.evtetra.models.bo.authentication.UserAttributesBO;

import io.reactivex.rxjava3.core.Single;

/**
 * Loads the attributes of the customer with the given global user id.
 */
public interface UserAttributesObservable {

    Single<UserAttributesBO> getUserAttributes(String globalUserId);
}
