/*
 * Models an Assurance connection as connecting, connected, or disconnected with an optional error.
 */
package app.assurance.ui2

import com.adobe.marketing.mobile.assurance.internal.AssuranceConnectionError

sealed class ConnectionState {
  object Connecting : ConnectionState()
  object Connected : ConnectionState()
  data class Disconnected(
    val error: AssuranceConnectionError?,
  ) : ConnectionState()
}
