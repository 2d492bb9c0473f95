/*
 * Maps a connection state to one of three styles, each bundling a text resource id, background and
 * foreground colors stored as Long, and a clickable flag. Colors default to two fixed values kept
 * in the companion, plus white.
 */
package assurance.quickconnect

import app.assurance.ui2.ConnectionState
import app.resources3.ThemeIds
import androidx.compose.ui.graphics.Color

sealed class ConnectionStatusStyle (
    val text: Int,
    val backgroundColor: Long,
    val foregroundColor: Long,
    val clickable: Boolean
) {

    companion object Factory {
        /**
         * Color.value is Compose's packed ULong, not an ARGB int; toLong keeps the bits, so
         * Color(value.toULong()) rebuilds the same color.
         */
        private val defaultForegroundColor = Color(0xFF068CE4).value.toLong()
        private val defaultBackgroundColor = Color(0xFF484E50).value.toLong()

        fun getDefaultForegroundColor(): Long {
            return defaultForegroundColor
        }

        fun getDefaultBackgroundColor(): Long {
            return defaultBackgroundColor
        }

        /**
         * Disconnected with an error gives ErrorStyle, Disconnected without one and any other
         * state give ConnectedStyle, and Connected gives DisconnectedStyle.
         */
        fun forState(connectionState: ConnectionState): ConnectionStatusStyle = when (connectionState) {
            is ConnectionState.Disconnected -> if (connectionState.error != null) {
                ErrorStyle()
            } else {
                ConnectedStyle()
            }
            is ConnectionState.Connected -> DisconnectedStyle()
            else -> ConnectedStyle()
        }

    }

    class ErrorStyle(
        backgroundColor: Long = getDefaultForegroundColor(),
        foregroundColor: Long = Color.White.value.toLong(),
        clickable: Boolean = true
    ) : ConnectionStatusStyle(
        ThemeIds.styleSubtitle, backgroundColor, foregroundColor, clickable
    )

    class ConnectedStyle(
        backgroundColor: Long = getDefaultForegroundColor(),
        foregroundColor: Long = Color.White.value.toLong(),
        clickable: Boolean = true
    ) : ConnectionStatusStyle(
        ThemeIds.styleHeadline, backgroundColor, foregroundColor, clickable)


    /**
     * The only style that defaults to the darker background and to not being clickable.
     */
    class DisconnectedStyle(
        backgroundColor: Long = getDefaultBackgroundColor(),
        foregroundColor: Long = Color.White.value.toLong(),
        clickable: Boolean = false
    ) : ConnectionStatusStyle(
        ThemeIds.styleButtonText, backgroundColor, foregroundColor, clickable
    )

}
