/*
 * Contract for saving state into a Parcelable and restoring it later from one.
 */
package com.evtetra.cms;

import android.os.Parcelable;

public interface StateHolder {
   Parcelable saveState();

   void restoreState(Parcelable savedInstanceState);
}
