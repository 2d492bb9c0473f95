package com.evtetra.common.interfaces

import androidx.appcompat.widget.Toolbar

/**
 * Interface for activities that contain toolbar.
 */
interface ToolbarHost {

    /**
     * The returned toolbar object may be used to set the toolbar as the support action bar with
     * method `setSupportActionBar(toolbar)`.
     *
     * @return toolbar instance.
     */
    fun getToolbar(): Toolbar
}
