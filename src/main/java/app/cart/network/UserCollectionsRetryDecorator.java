/*
 * Routes both UserCollectionsApi calls through the guard methods of TokenExpirationDecorator. The
 * expiry check runs when the returned stream is subscribed, and the delegate's stream is
 * subscribed only if the token is still valid. A 401 answer is turned into a logout event and
 * TokenExpiredException, and the arguments reach the delegate unchanged.
 */
package app.cart.network;

import com.evtetra.common.model.dto.usercollections.ElementDTO;
import com.evtetra.common.model.dto.usercollections.UserCollectionsDTO;
import com.evtetra.restapi.UserCollectionsApi;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import retrofit2.Response;

public class UserCollectionsRetryDecorator implements UserCollectionsApi {

    private final TokenExpirationDecorator handler;
    private final UserCollectionsApi delegate;

    public UserCollectionsRetryDecorator(TokenExpirationDecorator handler, UserCollectionsApi delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }

    @Override
    public Completable addElementToCollection(String s, String s1, ElementDTO elementDTO) {
        return this.handler.guardCompletable(this.delegate.addElementToCollection(s, s1, elementDTO));
    }

    @Override
    public Single<Response<UserCollectionsDTO>> getUserCollection(String s, String s1) {
        return this.handler.guardSingle(this.delegate.getUserCollection(s, s1));
    }
}
