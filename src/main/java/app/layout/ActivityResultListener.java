package app.layout;

import android.content.Intent;

import androidx.annotation.Nullable;

/**
 * Receives the result of an activity that was started for a result.
 */
public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);
}
