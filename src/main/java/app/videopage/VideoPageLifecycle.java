/*
 * Contract for video page presenters, covering view creation, resume, pause and view destruction,
 * plus a back-press hook that returns a boolean.
 */
package app.videopage;

import android.os.Bundle;
import android.view.View;

public interface VideoPageLifecycle {

  boolean handleBackPress(boolean userPressedBackButton);

  void onViewCreated(View view, Bundle savedInstanceState);

  void onResume();

  void onPause();

  void onDestroyView();
}
