/*
 * Builds progress interactors from a ProgressFallback and a ProgressDelegate: one method combines
 * both into a CompositeProgressInteractor, and the other two each wrap a single source in a
 * SharedProgressInteractor. The two wrapping methods share the ProgressIndicator return type and
 * differ only in which source they wrap.
 */
package app.di7;

import com.evtetra.common.di.ApplicationScope;

import progress.CompositeProgressInteractor;
import progress.ProgressDelegate;
import progress.ProgressFallback;
import progress.ProgressInteractor;
import app.progress.ProgressIndicator;
import app.progress.SharedProgressInteractor;

public class MessagingModule {

    @ApplicationScope
    static ProgressInteractor provideMessagingService(ProgressFallback fallback, ProgressDelegate delegate) {
        return new CompositeProgressInteractor(fallback, delegate);
    }

    @ApplicationScope
    static ProgressIndicator provideMessagingDelegate(ProgressDelegate delegate) {
        return new SharedProgressInteractor(delegate);
    }

    @ApplicationScope
    static ProgressIndicator provideMessagingFallback(ProgressFallback fallback) {
        return new SharedProgressInteractor(fallback);
    }

}
