package drm;

import androidx.media3.decoder.CryptoConfig;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;

/**
 * A DRM session as the player's DRM layer sees it: its scheme, its state, the failure that ended
 * it, its crypto config and key status, and the listeners told about its events.
 */
public interface DrmSessionBase {

    UUID getUuid();

    /** Whether the device must be provisioned before the session can open. */
    boolean needsProvisioning();

    /** The failure that put the session in its error state; null while it has none. */
    SessionReference getSessionReference();

    int getState();

    void addEventListener(DrmSessionEvents.Listener listener);

    void removeListener(DrmSessionEvents.Listener listener);

    boolean requiresSecureDecoderFor(String mimeType);

    CryptoConfig getCryptoSession();

    Map<String, String> getKeyStatus();

    /**
     * The failure of a session, with the playback error code it maps to.
     */
    final class SessionReference extends IOException {
        public final int errorCode;

        public SessionReference(Throwable cause, int errorCode) {
            super(cause);
            this.errorCode = errorCode;
        }
    }
}
