package assurance.quickconnect

import app.assurance.ui2.ConnectionState
import com.adobe.marketing.mobile.assurance.internal.a0_2
import com.adobe.marketing.mobile.assurance.internal.f_2
import androidx.compose.runtime.MutableState

/**
 * Copies connection callbacks into observable state. A null error still produces Disconnected.
 */
class QuickConnectStateListener(
    private val quickConnectState: MutableState<ConnectionState>
) : a0_2 {
    override fun a() {
        quickConnectState.value = ConnectionState.Connecting
    }

    override fun b(error: f_2?) {
        quickConnectState.value = ConnectionState.Disconnected(error)
    }


}
