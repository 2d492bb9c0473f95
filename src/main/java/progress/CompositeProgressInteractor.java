package progress;

import com.evtetra.cms.ProgressView;

/**
 * Attaches a view to both progress indicators.
 */
public class CompositeProgressInteractor implements ProgressInteractor {

    private final ProgressFallback fallback;
    private final ProgressDelegate delegate;

    public CompositeProgressInteractor(ProgressFallback fallback, ProgressDelegate delegate) {
        this.fallback = fallback;
        this.delegate = delegate;
    }

    @Override
    public void attach(ProgressView view) {
        fallback.attach(view);
        delegate.attach(view);
    }
}
