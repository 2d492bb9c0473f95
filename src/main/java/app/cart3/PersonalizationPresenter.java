/*
 * Runs personalization editing of a cart item as a step machine whose current PersonalizationState
 * lives in stateStorage. beginEditing pushes a step-1 state into stateRequests. bindStateChanges
 * fetches the product and formats its template into a step-4 state. handleStep then passes that
 * template to showWebpageWithJavascript and stores step 8, or at step 16 forwards the state to
 * stateResults. observeCartEdits sends that state to the cart update call and finishes with a step
 * -1 state whether the call succeeds or fails. start must run before requests are pushed, because
 * PublishSubjects drop items that arrive without a subscriber.
 */
package app.cart3;

import android.content.Context;
import android.util.Pair;

import com.evtetra.common.di.ActivityScope;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.cart.requestbody.CartItem;
import com.evtetra.common.storages.Storage;
import com.evtetra.interfaces.apiobservable.CartObservable;
import com.evtetra.models.bo.checkout.ProductBO;

import app.checkout.CheckoutEditAdditionalInfo;

import app.checkout11.FlagHolderV;

import app.checkout5.SchedulerTransformers;
import app.checkout5.TemplateFormatter;

import app.resources4.ResourceIds;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import navigation.Navigator2;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import product.ProductRepository;

import logging.Logger2;

@ActivityScope
public class PersonalizationPresenter {
    private final Subject<PersonalizationState> stateRequests = PublishSubject.create();
    private final Subject<PersonalizationState> stateResults = PublishSubject.create();
    private final CartObservable cartObservable;
    private final Navigator2 messenger;
    private final Storage<PersonalizationState> stateStorage;
    private final ProductRepository productRepository;
    private final TemplateFormatter templateFormatter;
    private EventBus eventBus;
    /**
     * Replaced in start, because a disposed CompositeDisposable immediately disposes anything
     * added to it later.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private final Context context;

    public PersonalizationPresenter(CartObservable cartObservable, Navigator2 messenger, Storage<PersonalizationState> stateStorage, ProductRepository productRepository, TemplateFormatter templateFormatter, EventBus eventBus, Context context) {
        this.cartObservable = cartObservable;
        this.messenger = messenger;
        this.stateStorage = stateStorage;
        this.productRepository = productRepository;
        this.templateFormatter = templateFormatter;
        this.eventBus = eventBus;
        this.context = context;
    }

    private void observeCartEdits() {
        // Each update runs in its own inner Single, and onErrorReturn turns a failure into a
        // recovered state, so one failed update does not end the outer subscription. As a result,
        // onUpdateSuccess and its CartUpdatedEvent also run after failures.
        this.disposables.add(this.stateResults
            .flatMapSingle(request -> Single.wrap(updateCartItem(request))
                .doOnEvent((result, error) -> onUpdateDone(result))
                .map(updateState -> {
                    // pair.first is the state that was sent. Setting step -1 resets its item,
                    // template and processing flag, and build stores the result, closing the edit.
                    // doOnEvent has already cleared the progress flag, since it fires on success
                    // and on error alike.
                    return ((PersonalizationState) updateState.first).toBuilder().setStep(-1).build();
                })
                .onErrorReturn(this::recoverState))
            .compose(SchedulerTransformers.maybeTransformer())
            .subscribe(this::onUpdateSuccess, Logger2::error));
    }

    /**
     * Rejects a null or empty formatted template with an exception, which bindStateChanges logs
     * and recovers from. Otherwise it returns the step-4 state carrying the formatted template,
     * already stored by build.
     */
    private PersonalizationState applyTemplate(PersonalizationState state, Pair<PersonalizationState, ProductBO> result) throws Exception {
        String template = templateFormatter.format(result.second.personalizationTemplate);
        if (ReferenceCheckerHelper.isNullOrEmpty(template)) {
            throw new IllegalArgumentException("Invalid personalizationTemplate value when trying to edit personalization template of product " + state.item.label);
        }
        return result.first.toBuilder().setStep(4).setTemplate(template).build();
    }

    /**
     * Only step 1 triggers a product fetch, keyed by the item's label. Any other step passes
     * through unchanged, so a resumed state goes straight to handleStep.
     */
    private SingleSource<PersonalizationState> fetchProduct(PersonalizationState state) throws Exception {
        if (state.step == 1) { //load the product to read its personalization template
            return productRepository.getProduct(state.item.label)
                .map(product -> Pair.create(state, product))
                .map(updateState -> applyTemplate(state, updateState));
        }else{
            return Single.just(state);
        }
    }

    /**
     * Steps other than 4 and 16 are ignored, including 8, so a state resumed at step 8 by start
     * goes no further.
     */
    private void handleStep(PersonalizationState state) throws Exception {
        long idStep = state.step;
        if (idStep == 4) {
            // The built state is discarded, but build has already stored it. Storage therefore
            // moves to step 8 while the form receives the step-4 state's template.
            state.toBuilder().setStep(8).build();
            messenger.showWebpageWithJavascript(state.template, context.getString(ResourceIds.personalizationFormTitle), 1, "persTmpl.prePopulateForm", state.item.value);
        } else if (idStep == 16) {
            stateResults.onNext(state);
        }
    }

    private void onUpdateSuccess(PersonalizationState state) throws Exception {
        eventBus.post(new CartUpdatedEvent());
        Logger2.debug("updated successfully");
    }

    private SingleSource<Pair> updateCartItem(PersonalizationState state) throws Exception {
        return cartObservable
            .updateCartItemObservable(CartItem.createItemWithPersonalization(state.item.label, state.item.maxLength, state.item.minLength, state.label))
            .map(response -> Pair.create(state, response));
    }

    private void onUpdateDone(Pair result) throws Exception {
        eventBus.post(new FlagHolderV(false));
    }

    /**
     * Ignores the error and rebuilds from whatever stateStorage holds now. Step -1 clears item,
     * template and processing, and build stores that reset state.
     */
    private PersonalizationState recoverState(Throwable throwable) throws Exception {
        return stateStorage.get().toBuilder().setStep(-1).build();
    }

    protected void bindStateChanges() {
        // doOnError clears the flag raised by beginEditing before onErrorReturn replaces the
        // failure with a reset state, which handleStep then ignores.
        Disposable disposable = stateRequests
            .flatMapSingle(request -> Single.wrap(fetchProduct(request))
                .doOnError(error -> {
                    Logger2.error(error);
                    eventBus.post(new FlagHolderV(false));
                })
                .onErrorReturn(this::recoverState))
            .compose(SchedulerTransformers.maybeTransformer())
            .subscribe(this::handleStep, Logger2::error);
        disposables.add(disposable);
    }

    public void start() {
        disposables = new CompositeDisposable();
        bindStateChanges();
        observeCartEdits();
        PersonalizationState state = stateStorage.get();
        Logger2.debug("Tag.STEP=" + state.step + " Tag.isProcessing=" + state.processing);
        // Resumes an interrupted edit. For example, if stop runs during the product fetch, it
        // leaves step 1 with processing false, so the next start re-emits that state and fetches
        // again. Setting processing true first, stored by build, keeps a second start from
        // emitting the same step again.
        if (state.step != -1 && state.processing == false) {
            PersonalizationState st = state.toBuilder().setProcessing(true).build();
            stateRequests.onNext(st);
        }
    }

    public void stop() {
        disposables.dispose();
        PersonalizationState state = stateStorage.get();
        if (state.processing) {
            state.toBuilder().setProcessing(false).build();
        }
    }

    public void beginEditing(CheckoutEditAdditionalInfo info) {
        eventBus.post(new FlagHolderV(true));
        // Calling setItem before setStep is safe here only because step 1 does not trigger reset;
        // with step -1, the new item would be overwritten.
        stateRequests.onNext(stateStorage.get().toBuilder().setItem(info).setStep(1).setProcessing(true).build());
    }

    public static class CartUpdatedEvent {
    }
}
