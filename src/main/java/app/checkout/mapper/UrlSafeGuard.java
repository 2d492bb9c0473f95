package app.checkout.mapper;

import com.evtetra.common.utils.InternalWebViewUrlSafeGuard;

/**
 * Wraps the InternalWebViewUrlSafeGuard that UrlSafeGuardFactory hands it. No caller reads a
 * member of it yet, so it only holds the guard.
 */
public class UrlSafeGuard {

    private final InternalWebViewUrlSafeGuard guard;

    public UrlSafeGuard(InternalWebViewUrlSafeGuard guard) {
        this.guard = guard;
    }
}
