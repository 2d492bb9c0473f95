/*
 * Declares a single call that returns a list of module items.
 */
package com.evtetra.cms

import app.converter.ModuleItem

interface ModuleListProvider {
    fun getModules(): List<ModuleItem>
}
