package healthwarning;

import android.text.TextUtils;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import ui.SnackBarPresenter;

/**
 * A line item's health warnings, shown when its health warning details are tapped: the product's
 * warning codes in a message.
 */
public class HealthWarningFormatter {

    private final SnackBarPresenter messages;

    public HealthWarningFormatter(SnackBarPresenter messages) {
        this.messages = messages;
    }

    public Disposable format(String skn, List<String> healthWarningCodes) {
        return Completable.fromAction(() -> messages.show(TextUtils.join(", ", healthWarningCodes))).subscribe();
    }
}
