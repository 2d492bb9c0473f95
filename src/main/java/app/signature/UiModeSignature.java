package app.signature;

import android.content.Context;
import android.content.res.Configuration;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.Key;

/**
 * A key that combines the app version signature with the UI night mode bits,
 * so day mode and night mode images do not share the same key.
 */
public final class UiModeSignature implements com.bumptech.glide.load.Key {
    private final int uiMode;
    private final Key delegate;

    private UiModeSignature(int uiMode, Key key) {
        this.uiMode = uiMode;
        this.delegate = key;
    }

    public static Key forContext(Context context) {
        final Key delegate = AppVersionSignature.getSignature(context);
        // Only the night-mode bits are kept, so other uiMode changes such as device type do not
        // alter the key.
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new UiModeSignature(uiMode, delegate);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        // The delegate is written first and the mode after it, so the digest differs between day
        // and night for the same app version.
        delegate.updateDiskCacheKey(digest);
        // The mode is written as 4 big-endian bytes; for example a value of 32 adds 00 00 00 20.
        digest.update(ByteBuffer.allocate(4).putInt(uiMode).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof UiModeSignature) {
            UiModeSignature other = (UiModeSignature) o;
            // Equality must match the digest inputs, so both the mode and the delegate are
            // compared.
            return uiMode == other.uiMode && delegate.equals(other.delegate);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(delegate, uiMode);
    }

}
