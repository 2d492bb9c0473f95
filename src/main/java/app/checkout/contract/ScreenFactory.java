package app.checkout.contract;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Makes the fragment of one checkout screen id, with the extras it is opened with.
 */
public interface ScreenFactory {

    Fragment create(int screenId, Bundle extras);
}
