/*
 * Reduces a user-collections response to a single UserCollectionModel built from its first
 * collection. It falls back to UserCollectionModel.EMPTY when the response or its collection list
 * is missing or empty.
 */
package app.checkout.mapper;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.usercollections.CollectionDTO;
import com.evtetra.common.model.dto.usercollections.UserCollectionsDTO;
import com.evtetra.common.utils.converters.Converter;

import app.collections.UserCollectionModel;

public class UserCollectionsConverter implements Converter<UserCollectionsDTO, UserCollectionModel> {

    @Override
    public UserCollectionModel convert(UserCollectionsDTO from) {
        if (!ReferenceCheckerHelper.isNotNull(from) || !ReferenceCheckerHelper.isNonEmptyCollection(from.collections)) {
            return UserCollectionModel.EMPTY;
        }

        // only the first collection is used
       CollectionDTO collectionDTO = from.collections.get(0);

        // Each field has a fallback: a null id becomes the EMPTY model's DEFAULT_ID, and name,
        // type and subType go through valueOrEmpty. For example, a first collection with a null id
        // gets DEFAULT_ID.
        return new UserCollectionModel(
                ReferenceCheckerHelper.valueOrDefault(collectionDTO.id, UserCollectionModel.EMPTY.DEFAULT_ID),
                ReferenceCheckerHelper.valueOrEmpty(collectionDTO.name),
                ReferenceCheckerHelper.valueOrEmpty(collectionDTO.type),
                ReferenceCheckerHelper.valueOrEmpty(collectionDTO.subType)
        );

    }

}
