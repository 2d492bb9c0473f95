/*
 * Reads two integer resources through the application context and looks them up again on each
 * property access.
 */
package resources2

import android.content.Context
import app.resources4.LayoutIds
import com.evtetra.common.di.ApplicationContext

class ResourceIntegers (
    @ApplicationContext private val context: Context
) {

    val firstResourceInt: Int
        get() = context.resources.getInteger(LayoutIds.firstInt)

    val secondResourceInt: Int
        get() = context.resources.getInteger(LayoutIds.secondInt)
}
