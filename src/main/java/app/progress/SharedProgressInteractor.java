/*
 * Counts overlapping show and hide calls so that the wrapped indicator is hidden only once the
 * hides balance the shows. A static list of every wrapper built allows one wrapper per delegate
 * object.
 */
package app.progress;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class SharedProgressInteractor implements ProgressIndicator {
    private static final List<SharedProgressInteractor> instances = new ArrayList<>(2);

    private final ProgressIndicator delegate;

    public SharedProgressInteractor(ProgressIndicator delegate) {
        this.delegate = delegate;
        // Delegates are matched by reference, so two distinct but equal delegates each get a
        // wrapper.
        Optional<SharedProgressInteractor> existingInstance = instances.stream()
                .filter(instance -> instance.delegate == delegate)
                .findFirst();

        if (!existingInstance.isPresent()) {
            instances.add(this);
        } else {
            throw new IllegalStateException("only one SharedProgressInteractor instance is allowed per progress type");
        }
    }

    private int showCount = 0;

    @Override
    public void hide() {
        // only hide once every show has been matched by a hide
        if (--showCount == 0) {
            // Example: show, show, hide leaves the count at 1 and the delegate visible; the second
            // hide brings the count to 0 and hides it.
            delegate.hide();
        }
    }

    @Override
    public void show() {
        showCount++;
        delegate.show();
    }
}
