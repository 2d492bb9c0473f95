package api2;

import com.evtetra.common.model.dto.usercollections.ElementDTO;
import com.evtetra.common.model.dto.usercollections.UserCollectionsDTO;
import com.evtetra.restapi.UserCollectionsApi;

import iu0.b_2;
import iu0.q_2;

import app.network.errors.ErrorTransformer;

import retrofit2.Response;

/**
 * Delegating wrapper in which only the read call is error-transformed.
 */
public class UserCollectionsApiWrapper implements UserCollectionsApi {

    private final UserCollectionsApi api;
    private final ErrorTransformer wrapper;

    public UserCollectionsApiWrapper(ErrorTransformer wrapper, UserCollectionsApi userCollectionsApi) {
        this.wrapper = wrapper;
        this.api = userCollectionsApi;
    }

    @Override
    public b_2 addElementToCollection(String customerId, String collectionId, ElementDTO elementDTO) {
        // Returned straight from the wrapped API without the error transformer, so failures reach
        // the caller as the API emits them.
        return api.addElementToCollection(customerId, collectionId, elementDTO);
    }

    @Override
    public q_2<Response<UserCollectionsDTO>> getUserCollection(String customerId, String listId) {
        // Uses the flagged response-error handler with the flag set to true.
        return wrapper.handleResponseErrorsWithFlag(api.getUserCollection(customerId, listId), true);
    }
}
