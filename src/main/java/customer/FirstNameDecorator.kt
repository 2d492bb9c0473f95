/*
 * Produces a display name by capitalizing the user's first name.
 */
package customer

import com.evtetra.common.utils.StringUtils
import com.evtetra.models.bo.userdata.UserBO

class FirstNameDecorator : CustomerNameDecorator {

    override fun decorate(userBO: UserBO): String = StringUtils.capitalize(userBO.firstName)
}
