/*
 * Implements UserCollectionsApi by forwarding each call to the injected instance, using the
 * customer and collection identifiers as given. The collection lookup returns a Response and is
 * routed through handleResponseErrorsWithFlag with the flag set to true. Adding an element returns
 * the inner Completable directly.
 */
package api2;

import com.evtetra.common.model.dto.usercollections.ElementDTO;
import com.evtetra.common.model.dto.usercollections.UserCollectionsDTO;
import com.evtetra.restapi.UserCollectionsApi;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import app.network.errors.ErrorTransformer;

import retrofit2.Response;

public class UserCollectionsApiWrapper implements UserCollectionsApi {

    private final UserCollectionsApi api;
    private final ErrorTransformer wrapper;

    public UserCollectionsApiWrapper(ErrorTransformer wrapper, UserCollectionsApi userCollectionsApi) {
        this.wrapper = wrapper;
        this.api = userCollectionsApi;
    }

    @Override
    public Completable addElementToCollection(String customerId, String collectionId, ElementDTO elementDTO) {
        return api.addElementToCollection(customerId, collectionId, elementDTO);
    }

    @Override
    public Single<Response<UserCollectionsDTO>> getUserCollection(String customerId, String listId) {
        return wrapper.handleResponseErrorsWithFlag(api.getUserCollection(customerId, listId), true);
    }
}
