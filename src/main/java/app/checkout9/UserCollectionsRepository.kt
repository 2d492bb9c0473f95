package app.checkout9

import com.evtetra.common.model.dto.usercollections.ElementDTO
import com.evtetra.common.storages.Storage
import com.evtetra.models.bo.checkout.CheckoutBO
import com.evtetra.restapi.UserCollectionsApi
import io.reactivex.rxjava3.core.Completable

/**
 * Adds elements to the signed-in customer's collections (such as "wishlist"). The customer id is
 * read from the stored checkout state at each call.
 */
class UserCollectionsRepository(
    private val api: UserCollectionsApi,
    private val checkoutBOStorage: Storage<CheckoutBO>
) {

    fun addElementToCollection(element: ElementDTO, collectionId: String): Completable =
        Completable.defer {
            api.addElementToCollection(checkoutBOStorage.get().globalUserId, collectionId, element)
        }

    fun addElement(element: ElementDTO, collectionId: String): Completable =
        addElementToCollection(element, collectionId)
}
