package app.checkout.repository;

import com.evtetra.models.bo.userdata.UserBO;

import app.binding3.Single;

/**
 * The user for a cart id is emitted once.
 */
public interface CartRepository {
    Single<UserBO> getUser(String cartId);
}
