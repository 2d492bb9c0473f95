/*
 * Drives the time machine module: refresh shows either a date range or an error, and onClick
 * tracks the click, posts an event and navigates. TimeMachineModuleCreator.bind must assign view
 * and model first, because every path reads both of them directly.
 */
package app.timemachine;

import tracking.Tracker;
import app.callbacks.ViewCallback;
import org.greenrobot.eventbus.EventBus;
import app.flag.TimeMachineSelectedEvent;
import app.timemachine.model.TimeMachineModel;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

public class TimeMachinePresenter implements TimeMachineClickListener {

    private final ViewCallback navigator;
    private final Tracker tracker;
    private final EventBus eventBus;

    TimeMachineView view;
    TimeMachineModel model;

    TimeMachinePresenter(final ViewCallback navigator, final Tracker tracker, final EventBus eventBus) {
        this.navigator = navigator;
        this.tracker = tracker;
        this.eventBus = eventBus;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void refresh() {
        showDetails();
    }

    private void showDetails() {
        // Both dates must pass hasNonBlankText; if either fails, the fixed error text is shown
        // instead of the range.
        if (ReferenceCheckerHelper.hasNonBlankText(model.toDate)
                && ReferenceCheckerHelper.hasNonBlankText(model.fromDate)) {
            view.showDateRange(model.fromDate, model.toDate);
        } else {
            view.showError("NO ACCESS TO TIMEMACHINE");
        }
    }

    @Override
    public void onClick() {
        // Only toDate is checked here, so a blank fromDate does not block the click; the order is
        // date and action tracking, then the event post, then navigation.
        if (ReferenceCheckerHelper.hasNonBlankText(model.toDate)) {
            tracker.trackDate(model.toDate);
            tracker.trackAction(model.action.label);
            eventBus.post(new TimeMachineSelectedEvent());
            navigator.setEventListener(model.action);
        }
    }

}
