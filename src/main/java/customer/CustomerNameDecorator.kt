/*
 * Strategy that turns a UserBO into a display name string. Each implementation chooses which name
 * fields to use.
 */
package customer

import com.evtetra.models.bo.userdata.UserBO

interface CustomerNameDecorator {

    fun decorate(userBO: UserBO): String
}
