package app.checkout9;

import androidx.fragment.app.q0_2;

/**
 * Receives a result code for the given fragment.
 */
public interface ResultCallback {
	void onResult(q0_2 fragment, int resultCode);
}
