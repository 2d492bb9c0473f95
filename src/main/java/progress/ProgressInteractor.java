package progress;

import com.evtetra.cms.ProgressView;

/**
 * Connects a screen's progress view to the app's progress indicators, so that their show and hide
 * reach the view.
 */
public interface ProgressInteractor {

    void attach(ProgressView view);
}
