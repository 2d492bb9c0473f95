/*
 * Declares one lookup that emits the UserBO for a given cart id.
 */
package app.checkout.repository;

import com.evtetra.models.bo.userdata.UserBO;

import io.reactivex.rxjava3.core.Single;

public interface CartRepository {
    Single<UserBO> getUser(String cartId);
}
