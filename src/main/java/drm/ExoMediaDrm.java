package drm;

import android.media.MediaDrmException;

import androidx.media3.common.DrmInitData;
import androidx.media3.decoder.CryptoConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The platform's media DRM as the player uses it: sessions, key and provisioning requests, key
 * responses and the crypto config of a session.
 */
public interface ExoMediaDrm {

    void setOnEventListener(OnEventListener listener);

    ProvisionRequest getProvisionRequest();

    byte[] openSession() throws MediaDrmException;

    void closeSession(byte[] sessionId);

    KeyRequest getKeyRequest(byte[] scope, List<DrmInitData.SchemeData> schemeDatas, int keyType,
            HashMap<String, String> optionalParameters);

    void provideKeyResponse(byte[] scope, byte[] response);

    void restoreKeys(byte[] sessionId);

    Map<String, String> queryKeyStatus(byte[] sessionId);

    byte[] encryptRequest(byte[] sessionId, byte[] request);

    void release();

    int getMaxSessionCount();

    CryptoConfig createMediaCrypto(byte[] sessionId);

    boolean requiresSecureDecoder(byte[] sessionId, String mimeType);

    /**
     * Told about the DRM's events (key required, key expired, provisioning required).
     */
    interface OnEventListener {
        void onEvent(ExoMediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data);
    }

    /**
     * A provisioning request: its body and the server it goes to.
     */
    final class ProvisionRequest {
        public final byte[] data;
        public final String defaultUrl;

        public ProvisionRequest(byte[] data, String defaultUrl) {
            this.data = data;
            this.defaultUrl = defaultUrl;
        }
    }

    /**
     * A key (license) request: its body and the license server it goes to.
     */
    final class KeyRequest {
        public final byte[] data;
        public final String licenseServerUrl;

        public KeyRequest(byte[] data, String licenseServerUrl) {
            this.data = data;
            this.licenseServerUrl = licenseServerUrl;
        }
    }
}
