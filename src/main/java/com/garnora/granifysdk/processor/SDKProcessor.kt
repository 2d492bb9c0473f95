package com.garnora.granifysdk.processor

import androidx.annotation.VisibleForTesting
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.metrics.Counter
import com.garnora.granifysdk.models.ErrorType

/**
 * Processor, used to manage the background processing of the SDK reacting to various app activities.
 * Includes utilities to disable work, handle shutdown in case of fatal exceptions.
 */
class SDKProcessor @VisibleForTesting internal constructor(
    private val backgroundProcessor: BackgroundProcessor? = null
) {
    /**
     * Reads are synchronized so background threads see state changes made under activate or
     * handleShutdown.
     */
    @get:Synchronized
    var activationState: SDKActivationState = SDKActivationState.INACTIVE
        private set

    private var activatedContext: com.garnora.granifysdk.ActivatedSDKContext? = null
    var onError: ((errorType: ErrorType, errorMessage: String) -> Unit)? = null

    /**
     * Lazy so the default pool and its thread are only created on first use, and tests can inject
     * their own processor.
     */
    private val internalProcessor: BackgroundProcessor by lazy {
        backgroundProcessor ?: ThreadPoolBackgroundProcessor(onShutdown = ::handleShutdown)
    }

    /**
     * Activate the SDKProcessor with the provided SDK context.
     */
    @Synchronized
    fun activate(activatedSDKContext: com.garnora.granifysdk.ActivatedSDKContext) {
        Logger.write({ "SDKProcessor: activating" }, Level.DEBUG)
        activationState = SDKActivationState.ACTIVE
        activatedContext = activatedSDKContext
        Logger.write({ "SDKProcessor: activation complete" }, Level.DEBUG)
    }

    /**
     * Used to automatically deactivate the SDK and halt processing of future SDK actions currently queued.
     */
    fun deactivate() {
        Logger.write({ "SDKProcessor: deactivating" }, Level.DEBUG)
        // State moves to SHUTDOWN before the pool is stopped, so any task still dequeued sees
        // SHUTDOWN and does not run its block.
        handleShutdown()
        internalProcessor.shutdownNow()
        Logger.write({ "SDKProcessor: deactivation complete" }, Level.DEBUG)
    }

    /**
     * Invoke the provided block asynchronously with the ActivatedSDKContext only if the SDK is active.
     * If not active, the error callback will be invoked with error type SDK_NOT_ACTIVATED.
     */
    fun invokeBlockIfActivated(block: (com.garnora.granifysdk.ActivatedSDKContext) -> Unit) {
        process(
            block = {
                activatedContext?.apply(block)
            },
            expectedState = SDKActivationState.ACTIVE,
            unexpectedStateError = StateError(
                ErrorType.SDK_NOT_ACTIVATED,
                "Operation requiring active Granify SDK attempted prior to activation"
            )
        )
    }

    /**
     * Invoke the provided block asynchronously only if the SDK has *not* been activated.
     * If already active, the error callback will be invoked with error type SDK_ALREADY_ACTIVATED.
     */
    fun invokeBlockIfNotActivated(block: () -> Unit) {
        process(
            block = block,
            expectedState = SDKActivationState.INACTIVE,
            unexpectedStateError = StateError(
                ErrorType.SDK_ALREADY_ACTIVATED,
                "Operation requiring an inactive Granify SDK attempted after activation"
            )
        )
    }

    /**
     * Invoked in the event of a thrown exception within the SDK.
     * Performs cleanup, emits an error callback (if subscribed), and disables future SDK operations.
     */
    fun shutDownDueToException(e: Exception) {
        // Any exception in the shutdown path is caught here so that reporting an error can never
        // throw back into SDK callers.
        try {
            sendShutdownMetric(metricType = "sdkshutdownduetoexc")
            val message = "An error occurred. Shutting down Granify SDK. ${e.stackTraceToString()}"
            Logger.write(message, Level.ERROR)
            deactivate()
            invokeSubscribeErrorCallback(ErrorType.SDK_SHUTDOWN, message)
        } catch (fatalException: Exception) {
            sendShutdownMetric(metricType = "sdkexcinshutdownhandler")
            // Console output is used because the regular logger may itself be what failed.
            Logger.writeToConsole("Exception causing sdk shutdown occurred: ${e.stackTraceToString()}", Level.CRITICAL)
            Logger.writeToConsole(
                "Fatal exception in 'shutDownDueToException' handling: ${fatalException.stackTraceToString()}",
                Level.CRITICAL
            )
        }
    }

    @Synchronized
    internal fun handleShutdown() {
        Logger.write({ "SDKProcessor: handling shutdown (from state ${activationState})" }, Level.DEBUG)
        activationState = SDKActivationState.SHUTDOWN
        // The match queuer is stopped before the context is dropped, otherwise its scheduler
        // thread would keep running unreachable.
        activatedContext?.matchQueuer?.stop()
        activatedContext = null
        Logger.write("Granify SDK has been shut down. No further API calls will be processed.", Level.WARN)
    }

    private fun invokeSubscribeErrorCallback(
        errorType: ErrorType,
        errorMessage: String
    ) {
        // Without a subscriber, the error is only logged at INFO and not otherwise surfaced.
        onError?.invoke(errorType, errorMessage) ?: Logger.write(
            "Error callback not provided; unable to propagate error: \n\t$errorMessage",
            Level.INFO
        )
    }

    private fun process(
        block: () -> Unit,
        expectedState: SDKActivationState,
        unexpectedStateError: StateError
    ) = internalProcessor.execute {
        // State is read when the task runs, not when it was queued, so a shutdown in between still
        // stops queued work.
        when (activationState) {
            // Re-running handleShutdown on each late task is harmless; it only resets
            // already-cleared state.
            SDKActivationState.SHUTDOWN -> handleShutdown()
            expectedState -> tryBlock(block)
            else -> invokeSubscribeErrorCallback(unexpectedStateError.type, unexpectedStateError.message)
        }
    }

    private fun sendShutdownMetric(metricType: String) =
        try {
            Counter.count(metricType)
        } catch (metricException: Exception) {
            Logger.writeToConsole(
                "Exception in shutdown metric counting: ${metricException.stackTraceToString()}",
                Level.CRITICAL
            )
        }

    /**
     * Any exception from a block shuts the whole SDK down.
     */
    private fun tryBlock(block: () -> Unit) =
        try {
            block()
        } catch (e: Exception) {
            shutDownDueToException(e)
        }

    private data class StateError(
        val type: ErrorType,
        val message: String
    )
}
