package progressdata;

import com.evtetra.cms.ProgressView;

import java.lang.ref.WeakReference;

import progress.ProgressFallback;

/**
 * Shows progress on the last view attached to it: show() puts the view in its loading state,
 * hide() takes it out. The view is held weakly, so a closed screen is not kept.
 */
public class ProgressPrimaryService implements ProgressFallback {

    private WeakReference<ProgressView> view = new WeakReference<>(null);

    @Override
    public void attach(ProgressView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void show() {
        ProgressView current = view.get();
        if (current != null) {
            current.showLoading();
        }
    }

    @Override
    public void hide() {
        ProgressView current = view.get();
        if (current != null) {
            current.showEmpty();
        }
    }
}
