/*
 * A DrmSessionBase that wraps a required SessionReference and otherwise answers with fixed values:
 * a nil UUID, state 1, no provisioning, no secure decoder, and null crypto config and key status.
 * Listener registration is accepted and ignored.
 */
package drm;

import androidx.media3.decoder.CryptoConfig;

import com.google.common.base.Preconditions;

import java.util.Map;
import java.util.UUID;

import androidx.media3.common.C;

public final class DrmSession implements DrmSessionBase {
  private final DrmSessionBase.SessionReference reference;

  public DrmSession(DrmSessionBase.SessionReference sessionReference) {
    // checkNotNull throws NullPointerException here, so a session never holds a null reference.
    this.reference = Preconditions.checkNotNull(sessionReference);
  }

  @Override
  public final UUID getUuid() {
    return C.UUID_NIL;
  }

  @Override
  public boolean needsProvisioning() {
    return false;
  }

  @Override
  public SessionReference getSessionReference() {
    return reference;
  }

  @Override
  public int getState() {
    return 1;
  }

  @Override
  public void addEventListener(DrmSessionEvents.Listener listener) {}

  @Override
  public void removeListener(DrmSessionEvents.Listener listener) {}

  @Override
  public boolean requiresSecureDecoderFor(String mimeType) {
    return false;
  }

  @Override
  public CryptoConfig getCryptoSession() {
    return null;
  }

  @Override
  public Map<String, String> getKeyStatus() {
    return null;
  }
}
