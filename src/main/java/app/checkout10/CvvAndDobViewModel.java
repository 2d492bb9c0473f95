/*
 * Submits a CVV with a date of birth, or a date of birth alone, through CartService and reports
 * progress as a stream of OperationResult codes. Both submit methods add their subscription to one
 * CompositeDisposable, which onCleared disposes. Both also feed the same BehaviorSubject, so the
 * latest state comes from whichever request emitted last. Observers read that state through
 * getState, or take a one-off snapshot of its code with getStateCode.
 */
package app.checkout10;

import androidx.lifecycle.ViewModel;

import com.evtetra.models.dto.paymentmethod.CvvAndDobDialogBO;

import app.checkout5.SchedulerTransformers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.Subject;

import app.checkout.repository.CartService;

public class CvvAndDobViewModel extends ViewModel {

    private final CartService repository;
    /**
     * Starts at code 0, and the subject replays its latest value to each new subscriber.
     */
    private Subject<OperationResult> state = BehaviorSubject.createDefault(new OperationResult(0));
    private final CompositeDisposable disposables = new CompositeDisposable();

    public CvvAndDobViewModel(CartService repository) {
        this.repository = repository;
    }

    public void submitCvvAndDob(CvvAndDobDialogBO cvvAndDobDialogBO) {
        // Every subscription is kept in the composite and disposed on clear.
        disposables.add(repository.submitCvvAndDob(cvvAndDobDialogBO)
                .compose(SchedulerTransformers.observableTransformer())
                .doOnSubscribe(this::onCvvSubmitStart)
                .doOnComplete(this::onCvvSubmitSuccess)
                .subscribe(this::showFinished, this::showError));
    }

    public void submitDob(String dob) {
        disposables.add(repository.submitCvv(dob)
                .compose(SchedulerTransformers.observableTransformer())
                .doOnSubscribe(this::onDobSubmitStart)
                .doOnComplete(this::onDobSubmitSuccess)
                .subscribe(this::showFinished, this::showError));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    private void onCvvSubmitStart(io.reactivex.rxjava3.disposables.Disposable d) throws Exception {
        state.onNext(new OperationResult(1));
    }

    /**
     * Emits 2 and then 0 straight away, so a subscriber that attaches afterwards sees only 0 as
     * the latest value from this step.
     */
    private void onCvvSubmitSuccess() throws Exception {
        state.onNext(new OperationResult(2));
        state.onNext(new OperationResult(0));
    }

    private void onDobSubmitStart(io.reactivex.rxjava3.disposables.Disposable d) throws Exception {
        state.onNext(new OperationResult(1));
    }

    private void onDobSubmitSuccess() throws Exception {
        state.onNext(new OperationResult(2));
        state.onNext(new OperationResult(0));
    }

    private void showError(Throwable throwable) {
        state.onNext(new OperationResult(throwable));
    }

    private void showFinished() {
        state.onNext(new OperationResult(3));
    }

    public int getStateCode() {
        // Each getState call builds a new shared wrapper, so this subscription receives the
        // subject's current value at once and returns without waiting.
        return getState().blockingFirst().code;
    }

    public Observable<OperationResult> getState() {
        return state.share();
    }

}
