package com.raltetia.roktsdk

import java.lang.ref.WeakReference

/**
 * What one execute call registered: the view and its attributes, the partner's callbacks (held
 * weakly where they may be activities) and the placeholders its embedded placements go into.
 */
internal data class ExecuteStateBag(
    val viewName: String,
    val attributes: Map<String, String>,
    val roktCallback: WeakReference<Rokt.RoktCallback?>?,
    val roktEventCallback: Rokt.RoktEventCallback?,
    val placeholders: Map<String, WeakReference<Widget?>>?,
) {
    /** When the execute began: the bag is made as the execute call registers it. */
    var eventStartTimestamp: Long = System.currentTimeMillis()

    /** When the experience response came back; null until then. */
    var eventEndTimeStamp: Long? = null
}
