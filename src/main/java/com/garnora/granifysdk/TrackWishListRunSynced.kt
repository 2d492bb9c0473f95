/*
 * Sets the match request's wish list to one built from the given name and items, replacing any
 * wish list already on the request.
 */
package com.garnora.granifysdk

import com.garnora.granifysdk.models.WishList
import com.garnora.granifysdk.models.WishListItem
import com.garnora.granifysdk.requests.matching.match.MatchRequestModel

internal class TrackWishListRunSynced(
    private val name: String,
    private val contents: List<WishListItem>
) : (MatchRequestModel) -> Unit {
    override fun invoke(request: MatchRequestModel) {
        request.wishList = WishList(name, contents)
    }
}
