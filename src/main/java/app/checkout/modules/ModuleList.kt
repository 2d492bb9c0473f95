/*
 * Wraps a finished module list and returns it unchanged on request.
 */
package app.checkout.modules

import app.converter.ModuleItem

class ModuleList(private val modules: List<ModuleItem>) {

    fun getModules(): List<ModuleItem> {
        return modules
    }
}
