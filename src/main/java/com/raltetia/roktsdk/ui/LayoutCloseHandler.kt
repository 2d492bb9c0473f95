package com.raltetia.roktsdk.ui

/** A shown layout (an overlay) that can be closed from outside. */
interface LayoutCloseHandler {
    fun closeLayout()
}
