/*
 * Pairs each account-creation outcome, created or not, with the string resource ids of its title
 * and description, exposed through plain getters.
 */
package accountcreation

import androidx.annotation.StringRes
import app.resources4.ResourceIds

enum class AccountCreationState(@StringRes private val titleRes: Int,
                                @StringRes private val descriptionRes: Int) {

    ACCOUNT_NOT_CREATED(ResourceIds.accountNotCreatedTitle, ResourceIds.accountNotCreatedDescription),
    ACCOUNT_CREATED(ResourceIds.accountCreatedTitle, ResourceIds.accountCreatedDescription);

    fun getDescriptionRes(): Int = descriptionRes

    fun getTitleRes(): Int = titleRes
}
