/*
 * Fixed set of broadcast states, each object exposing its string code through type.
 */
package app.videopage

sealed class BroadcastStatus(val type: String) {

    object BonusStatus: BroadcastStatus("BONUS")
    object LiveStatus: BroadcastStatus("LIVE")
    object OnAirStatus: BroadcastStatus("ONAIR")
    object UndefinedStatus: BroadcastStatus("UNDEFINED")
}
