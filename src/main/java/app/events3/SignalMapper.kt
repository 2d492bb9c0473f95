/*
 * Maps each network signal type to the same-named SignalType2 constant, with no fallback branch.
 */
package app.events3

import com.raltetia.modelmapper.model.NetworkSignalType as ResultItem

fun ResultItem.toSignalType() = when (this) {
    ResultItem.SignalResponse -> SignalType2.SignalResponse
    ResultItem.SignalGatedResponse -> SignalType2.SignalGatedResponse
}
