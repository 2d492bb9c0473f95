package progress;

import app.progress.ProgressIndicator;
import com.evtetra.cms.ProgressView;

/**
 * The progress indicator of the screen's own content: shown and hidden on the view it is attached
 * to.
 */
public interface ProgressFallback extends ProgressIndicator {

    void attach(ProgressView view);
}
