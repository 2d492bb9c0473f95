/*
 * An ExoMediaDrm that performs no DRM. Opening a session fails with a checked MediaDrmException,
 * and the request, key, crypto and query methods throw IllegalStateException. Setting a listener,
 * restoring keys and releasing do nothing, so setup and teardown calls pass without error.
 */
package drm;

import android.media.MediaDrmException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.media3.decoder.CryptoConfig;

import androidx.media3.common.DrmInitData;

public final class DummyMediaDrm implements ExoMediaDrm {
  @Override
  public void setOnEventListener(ExoMediaDrm.OnEventListener listener) {}

  @Override
  public ExoMediaDrm.ProvisionRequest getProvisionRequest() {
    throw new IllegalStateException();
  }

  @Override
  public byte[] openSession() throws MediaDrmException {
    // The exception is checked and carries a message, so callers that handle failed session opens
    // see this case like any other open failure.
    throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
  }

  @Override
  public void closeSession(byte[] sessionId) {
    throw new IllegalStateException();
  }

  @Override
  public ExoMediaDrm.KeyRequest getKeyRequest(
      byte[] scope,
      List<DrmInitData.SchemeData> schemeDatas,
      int keyType,
      HashMap<String, String> optionalParameters) {
    throw new IllegalStateException();
  }

  @Override
  public void provideKeyResponse(byte[] scope, byte[] response) {
    throw new IllegalStateException();
  }

  @Override
  public void restoreKeys(byte[] sessionId) {}

  @Override
  public Map<String, String> queryKeyStatus(byte[] sessionId) {
    throw new IllegalStateException();
  }

  @Override
  public byte[] encryptRequest(byte[] sessionId, byte[] request) {
    throw new IllegalStateException();
  }

  @Override
  public void release() {}

  @Override
  public int getMaxSessionCount() {
    // Reports one session even though openSession never succeeds.
    return 1;
  }

  @Override
  public CryptoConfig createMediaCrypto(byte[] sessionId) {
    throw new IllegalStateException();
  }

  @Override
  public boolean requiresSecureDecoder(byte[] sessionId, String mimeType) {
    throw new IllegalStateException();
  }
}
