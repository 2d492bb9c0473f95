package core;

import javax.inject.Inject;

import presentation.LoadingController;
import progress.ProgressDelegate;

/**
 * The window progress bar of a screen's secondary work: shows and hides the app's secondary
 * progress indicator and remembers whether it is showing, so a screen can ask before it leaves.
 */
public class ProgressBarController implements LoadingController {

    private final ProgressDelegate indicator;
    private boolean showing;

    @Inject
    public ProgressBarController(ProgressDelegate indicator) {
        this.indicator = indicator;
    }

    public void show() {
        indicator.show();
        showing = true;
    }

    public void hide() {
        indicator.hide();
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }
}
