/*
 * Appends a suffix string resource to the user's last name and capitalizes the combined text.
 */
package customer

import android.content.Context
import app.resources9.ResourceIdsPrimary
import com.evtetra.common.utils.StringUtils
import com.evtetra.models.bo.userdata.UserBO

class LastNameDecorator(
    private val context: Context
) : CustomerNameDecorator {

    override fun decorate(userBO: UserBO): String =
        StringUtils.capitalize("${userBO.lastName}${context.resources.getString(ResourceIdsPrimary.lastNameSuffix)}")
}
