/*
 * Writes quick-connect callbacks into a Compose MutableState, so UI reading that state recomposes
 * on connecting and on disconnection.
 */
package assurance.quickconnect

import app.assurance.ui2.ConnectionState
import com.adobe.marketing.mobile.assurance.internal.QuickConnectCallback
import com.adobe.marketing.mobile.assurance.internal.AssuranceConnectionError
import androidx.compose.runtime.MutableState

class QuickConnectStateListener(
    private val quickConnectState: MutableState<ConnectionState>
) : QuickConnectCallback {
    override fun onConnecting() {
        quickConnectState.value = ConnectionState.Connecting
    }

    override fun onDisconnected(error: AssuranceConnectionError?) {
        // A null error is kept as is, and forState then picks ConnectedStyle rather than
        // ErrorStyle.
        quickConnectState.value = ConnectionState.Disconnected(error)
    }


}
