package progress;

import app.progress.ProgressIndicator;
import com.evtetra.cms.ProgressView;

/**
 * The progress indicator of the work a screen hands on (its secondary loads): shown and hidden on
 * the view it is attached to.
 */
public interface ProgressDelegate extends ProgressIndicator {

    void attach(ProgressView view);
}
