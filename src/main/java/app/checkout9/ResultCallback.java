/*
 * Callback that receives a FragmentTransaction together with an integer result code.
 */
package app.checkout9;

import androidx.fragment.app.FragmentTransaction;

public interface ResultCallback {
	void onResult(FragmentTransaction fragment, int resultCode);
}
