/*
 * Runs a chain of DeepLinkAction steps on one background thread, where each step's next() returns
 * the step that follows. BACKGROUND and IGNORE steps run directly on the worker. MAIN steps wait
 * for a gate latch, then are posted to the main-thread handler while the worker blocks until they
 * finish. The host calls load to start the chain, start to open the gate, stop to close it again
 * and destroy to cancel. nextState is the cursor both threads advance in turn, and the builder
 * picks the first step from the URI.
 */
package deeplink.execution;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;

import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.support.RemoteHandledExceptionLogger;

import app.checkout3.CampaignHolder;

import app.nav.NavigationHelper2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import app.alerts.CheckoutRequestBuilder;

import app.cart.CartSettings;

import app.storage2.CheckoutSourceStorage;

import app.navigation2.StepFactory;

import app.featureflags2.DorreRioClientProvider;

import deeplink.ProductNumberParser;
import deeplink.ProductDetailsHolder;

import logging.Logger2;

import channels.Channel2;

import urlhandler.NativeUrlHandler;

public class DeepLinkExecutor implements NativeUrlHandler {

    private final ExecutorService executor;
    private final Handler handler;
    /**
     * Gate for MAIN steps. It starts closed with a count of one; releaseLatch opens it and clears
     * the reference so later waits pass at once, and resetLatch installs a fresh closed latch.
     */
    private final AtomicReference<CountDownLatch> latchRef = new AtomicReference<>(new CountDownLatch(1));
    /**
     * Set by execute before the worker starts; the task reads it to learn whether shutdown has
     * cancelled it.
     */
    private volatile Future pendingTask;
    /**
     * Current step of the chain. The countDown and await pair on the per-step latch hands it
     * between the worker and the main thread.
     */
    private DeepLinkAction nextState;

    protected class ExecutionTask implements Runnable {

        private boolean isTaskCancelled() {
            Logger2.d("Checking execution state ->" + pendingTask.isCancelled());
            return pendingTask.isCancelled();
        }

        /**
         * Returns false only when the worker is interrupted while waiting, as cancel(true) does; a
         * null reference means the gate is open, so it returns true at once.
         */
        private boolean awaitLatch() {
            CountDownLatch latch = latchRef.get();
            if (ReferenceCheckerHelper.isNotNull(latch)) {
                try {
                    latch.await();
                } catch (InterruptedException e) {
                    Logger2.d("Execution was break down");
                    return false;
                }
            }
            return true;
        }

        /**
         * Runs on the main thread. If the task was cancelled it neither advances nor counts down,
         * so the waiting worker leaves through the interrupt from cancel(true).
         */
        private void runNextTask(CountDownLatch countDownLatch) {
            if (!isTaskCancelled()) {
                nextState = nextState.next();
                countDownLatch.countDown();
            }
        }

        /**
         * Opposite sense to awaitLatch: true means the wait was interrupted.
         */
        protected boolean awaitInterruptibly(CountDownLatch latch) {
            try {
                latch.await();
                return false;
            } catch (InterruptedException e) {
                Logger2.error(e, "interrupted exception");
                return true;
            }
        }

        @Override
        public void run() {
            while (true) {
                DeepLinkAction.ActionPriority priority = nextState.priority();
                // Non-MAIN steps are advanced inline on the worker without touching either latch.
                if (DeepLinkAction.ActionPriority.BACKGROUND == priority || DeepLinkAction.ActionPriority.IGNORE == priority) {
                    nextState = nextState.next();
                } else {
                    if (!awaitLatch()) {
                        return;
                    }
                    CountDownLatch countDownLatch = new CountDownLatch(1);
                    handler.post(() -> runNextTask(countDownLatch));
                    // Either an interrupt or a cancellation during the main-thread step ends the
                    // loop.
                    if (awaitInterruptibly(countDownLatch) || isTaskCancelled()) {
                        Logger2.d("Execution was break down");
                        return;
                    }
                }
                // A null next step, or NO_OP, which COMPLETE, END and EMPTY alias, ends the chain.
                if (!ReferenceCheckerHelper.isNotNull(nextState) || nextState == DeepLinkAction.NO_OP) {
                    return;
                }
                if (isTaskCancelled()) {
                    return;
                }
            }
        }
    }

    public void execute() {
        // The task is kept before it is handed to the worker, which reads it after its first step.
        FutureTask<?> task = new FutureTask<>(new ExecutionTask(), null);
        pendingTask = task;
        executor.execute(task);
    }

    /**
     * Interrupting the worker frees it from either latch. Removing handler callbacks drops a
     * posted MAIN step that has not run yet.
     */
    public void shutdown() {
        if (ReferenceCheckerHelper.isNotNull(pendingTask)) {
            pendingTask.cancel(true);
        }
        executor.shutdown();
        handler.removeCallbacksAndMessages(null);
    }

    public void releaseLatch() {
        CountDownLatch latch = latchRef.get();
        if (ReferenceCheckerHelper.isNotNull(latch)) {
            latch.countDown();
            // Clearing the reference keeps the gate open until resetLatch; a second call finds
            // null and does nothing.
            latchRef.getAndSet(null);
        }
    }

    public void resetLatch() {
        // This closes the gate only for MAIN steps that reach awaitLatch after the call; a worker
        // already waiting holds the latch it read earlier.
        latchRef.getAndSet(new CountDownLatch(1));
    }

    /** The URL handler activity's calls: load runs the chain, start and stop gate its MAIN steps. */
    @Override
    public void load() {
        execute();
    }

    @Override
    public void start() {
        releaseLatch();
    }

    @Override
    public void stop() {
        resetLatch();
    }

    @Override
    public void destroy() {
        shutdown();
    }

    private DeepLinkExecutor(ExecutorService executor, Handler handler, DeepLinkAction firstState) {
        this.executor = executor;
        this.handler = handler;
        this.nextState = firstState;
    }

    public static class ExecutionBuilder implements NativeUrlHandler.Factory {
        private final Activity activity;
        private final Channel2 router;
        private final ProductDetailsHolder productDetailsHolder;
        private final CheckoutEventHandler checkoutEventHandler;
        private final javax.inject.Provider<CheckoutRequestBuilder> builderProvider;
        private final CartSettings cartSettings;
        private final RemoteHandledExceptionLogger logger;
        private final CheckoutSourceStorage checkoutSourceStorage;
        private final NavigationHelper2 navigationHelper;
        private final CampaignHolder campaignHolder;
        private final DorreRioClientProvider dorreRioClientProvider;

        public ExecutionBuilder(Activity activity,
                                Channel2 router,
                                ProductDetailsHolder productDetailsHolder,
                                CheckoutEventHandler checkoutEventHandler,
                                javax.inject.Provider<CheckoutRequestBuilder> builderProvider,
                                CartSettings cartSettings,
                                RemoteHandledExceptionLogger logger,
                                CheckoutSourceStorage checkoutSourceStorage,
                                NavigationHelper2 navigationHelper,
                                CampaignHolder campaignHolder,
                                DorreRioClientProvider dorreRioClientProvider) {
            this.activity = activity;
            this.router = router;
            this.productDetailsHolder = productDetailsHolder;
            this.checkoutEventHandler = checkoutEventHandler;
            this.builderProvider = builderProvider;
            this.cartSettings = cartSettings;
            this.logger = logger;
            this.navigationHelper = navigationHelper;
            this.campaignHolder = campaignHolder;
            this.dorreRioClientProvider = dorreRioClientProvider;
            this.checkoutSourceStorage = checkoutSourceStorage;
        }

        @Override
        public NativeUrlHandler create(Uri uri) {
            return build(uri);
        }

        public DeepLinkExecutor build(Uri uri) {
            // The intent always carries IS_DEEPLINK=true. It gets GETCART_AFTER_LP_NOTIFICATION
            // only for a non-blank getCartService extra, parsed with Boolean.parseBoolean, so
            // "TRUE" gives true and "yes" gives false.
            Intent i = new Intent();
            i.putExtra("IS_DEEPLINK", true);
            BaseBundle extras = activity.getIntent().getExtras();
            if (ReferenceCheckerHelper.isNotNull(extras)) {
                String getCartAfterLpNotification = extras.getString("getCartService");
                if (ReferenceCheckerHelper.hasNonBlankText(getCartAfterLpNotification)) {
                    i.putExtra("GETCART_AFTER_LP_NOTIFICATION", Boolean.parseBoolean(getCartAfterLpNotification));
                }
            }

            StepFactory stepFactory = new StepFactory(activity,
                i,
                uri,
                router,
                productDetailsHolder,
                checkoutEventHandler,
                builderProvider,
                cartSettings,
                logger,
                navigationHelper,
                campaignHolder,
                dorreRioClientProvider);

            // URIs accepted by isBraintreeScheme start with the routing step; all others start
            // with the redirect-resolve step.
            DeepLinkAction firstState = ProductNumberParser.isBraintreeScheme(uri) ?
                stepFactory.createRoutingStep(uri, checkoutSourceStorage) : stepFactory.createRedirectResolveStep();

            // Each executor gets its own worker thread and a handler on the main looper, where
            // MAIN steps run.
            return new DeepLinkExecutor(
                Executors.newSingleThreadExecutor(),
                new Handler(Looper.getMainLooper()),
                firstState);
        }
    }

}
