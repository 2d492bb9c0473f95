package checkout.retry;

import com.evtetra.common.model.dto.usercollections.ElementDTO;
import com.evtetra.common.model.dto.usercollections.UserCollectionsDTO;
import com.evtetra.restapi.UserCollectionsApi;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import retrofit2.Response;

/**
 * Passes every user collections call to the delegate and resubscribes to it on a transient failure
 * (network error or server error), as the retry decorator decides.
 */
public class UserCollectionsStoreDecorator implements UserCollectionsApi {

    private final UserCollectionsApi delegate;
    private final RetryDecorator retryDecorator;

    public UserCollectionsStoreDecorator(RetryDecorator retryDecorator, UserCollectionsApi delegate) {
        this.delegate = delegate;
        this.retryDecorator = retryDecorator;
    }

    @Override
    public Single<Response<UserCollectionsDTO>> getUserCollection(String globalUserId, String collectionType) {
        return retryDecorator.decorateWithRetry(delegate.getUserCollection(globalUserId, collectionType));
    }

    @Override
    public Completable addElementToCollection(String globalUserId, String collectionId, ElementDTO elementDTO) {
        return retryDecorator.decorateWithRetry(delegate.addElementToCollection(globalUserId, collectionId, elementDTO));
    }
}
