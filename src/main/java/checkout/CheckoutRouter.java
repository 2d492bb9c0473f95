package checkout;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The application-wide entry to the checkout screens, named by their descriptor numbers. The
 * screen host that is shown attaches itself as the target; requests made while no host is
 * attached wait and are replayed, in order, to the next one.
 */
public class CheckoutRouter {

    /** Shows checkout screens: the attached host's screen navigator. */
    public interface Target {
        void navigateTo(int screenId, Bundle extras);

        void navigateBack();
    }

    private final List<Target> hosts = new ArrayList<>();
    private final List<Runnable> pending = new ArrayList<>();

    public synchronized void attach(Target target) {
        hosts.remove(target);
        hosts.add(target);
        final List<Runnable> waiting = new ArrayList<>(pending);
        pending.clear();
        for (Runnable request : waiting) {
            request.run();
        }
    }

    public synchronized void detach(Target target) {
        hosts.remove(target);
    }

    public void navigate(int screenId) {
        navigate(screenId, null);
    }

    public synchronized void navigate(int screenId, Bundle extras) {
        run(() -> current().navigateTo(screenId, extras));
    }

    public synchronized void back() {
        run(() -> current().navigateBack());
    }

    /** The create-password request was turned down: the blacklisted-password dialog (123). */
    public void handleCancelledOutcome() {
        showDialog(123);
    }

    /** The create-password request came back without a password: the missing-password dialog (124). */
    public void handleEmptyOutcome() {
        showDialog(124);
    }

    /** The generic error dialog (45, the dialogs' default descriptor). */
    public void showGenericError() {
        showDialog(45);
    }

    /** The order went through: requests still queued for the checkout steps are dropped. */
    public synchronized void onOrderPlaced() {
        pending.clear();
    }

    /** Dialogs are destination 3, picked by the descriptor in the extras. */
    private void showDialog(int descriptor) {
        final Bundle extras = new Bundle();
        extras.putInt("DIALOG_DESCRIPTOR", descriptor);
        navigate(3, extras);
    }

    private Target current() {
        return hosts.get(hosts.size() - 1);
    }

    private void run(Runnable request) {
        if (hosts.isEmpty()) {
            pending.add(request);
        } else {
            request.run();
        }
    }
}
