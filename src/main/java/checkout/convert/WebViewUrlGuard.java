package checkout.convert;

import com.evtetra.common.utils.InternalWebViewUrlSafeGuard;

/**
 * The guard WebViewUrlGuardFactory builds around an InternalWebViewUrlSafeGuard. Written from that
 * factory, its only caller: no member of it is called yet, so it only holds the guard it wraps.
 */
public class WebViewUrlGuard {

    private final InternalWebViewUrlSafeGuard guard;

    public WebViewUrlGuard(InternalWebViewUrlSafeGuard guard) {
        this.guard = guard;
    }
}
