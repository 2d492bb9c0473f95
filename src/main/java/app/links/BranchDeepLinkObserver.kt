/*
 * Starts a Branch session when a URLNativeHandlerActivity is created, handing Branch the
 * activity's intent data and a callback bound to that activity. A received payload goes first to
 * the injected JsonEventListener and then onto a one-shot AsyncSubject, which is replaced after
 * each emission. An init error with code -118 triggers one re-init with a forced-new-session extra
 * on the intent, and the retry's result is only logged or emitted. The other lifecycle overrides
 * only call the superclass.
 */
package app.links

import analytics.events.JsonEventListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import logging.Logger2
import io.reactivex.rxjava3.subjects.AsyncSubject as PayloadSubject
import com.evtetra.common.di.ActivityScope
import com.evtetra.web.URLNativeHandlerActivity
import io.branch.referral.Branch
import io.branch.referral.BranchError
import org.json.JSONObject

@ActivityScope
class BranchDeepLinkObserver (private val branchPayloadSideEffectHandler : JsonEventListener) : DefaultLifecycleObserver {

    /**
     * AsyncSubject hands subscribers only the last value, and only once onComplete is called, so
     * emitPayload completes it right after onNext.
     */
    private var payloadSubject = PayloadSubject.create<JSONObject>()

    /**
     * Owners of any other type are ignored, so Branch is initialised only for
     * URLNativeHandlerActivity.
     */
    override fun onCreate(owner: LifecycleOwner) {
        (owner as? URLNativeHandlerActivity)?.let { activity ->
            initBranch(activity)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(activity: LifecycleOwner) {
        super.onPause(activity)
    }

    override fun onResume(activity: LifecycleOwner) {
        super.onResume(activity)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    private fun initBranch(activity: URLNativeHandlerActivity) {
        // Intent data may be null here and is passed to withData as it is.
        val uri = activity.intent?.data
        val branchBuilder = Branch.sessionBuilder(activity)
                .withCallback(createBranchCallback(activity))
                .withData(uri)
        branchBuilder.init()
    }

    private fun handleBranchInit(activity: URLNativeHandlerActivity, payload : JSONObject?, error: BranchError?) {
        // The payload wins when both are set; when both are null nothing is logged or emitted.
        if (payload != null) { // success
            Logger2.log("Received Branch init payload (outer): $payload")
            emitPayload(payload)
        } else if (error != null) {
            Logger2.log("Error during Branch init. Payload was not received due to: ${error.message}")
            retryBranchInit(activity, error)
        }
    }

    private fun createBranchCallback(activity: URLNativeHandlerActivity): Branch.BranchReferralInitListener {
        return Branch.BranchReferralInitListener { payload, error ->
            handleBranchInit(activity, payload, error)
        }
    }

    private fun emitPayload(payload: JSONObject) {
        branchPayloadSideEffectHandler.onJson(payload)
        payloadSubject.onNext(payload)
        payloadSubject.onComplete()
        // A completed AsyncSubject cannot emit again, which is why the field is a var and gets a
        // fresh subject for each payload.
        payloadSubject = PayloadSubject.create<JSONObject>() // create new instance for the next emission
    }

    private fun retryBranchInit(activity: URLNativeHandlerActivity, error: BranchError) {
        val branchError = error.errorCode
        // The retry callback goes to handleRetryResult, which never calls retryBranchInit, so
        // there is at most one retry per initial failure.
        if(branchError == -118){ // only this error code is retried, with a forced new session
            // The extra is put on the intent before reInit is called.
            activity.intent?.putExtra("branch_force_new_session", true)
            Branch.sessionBuilder(activity)
                    .withCallback(Branch.BranchReferralInitListener { payload, error ->
                        handleRetryResult(payload, error)
            }).reInit()
        }
    }

    /**
     * A second failure is only logged and the payload is never emitted.
     */
    private fun handleRetryResult(payload: JSONObject?, error: BranchError?) {
        if (payload != null) {
            Logger2.log("Received Branch init payload (inner): $payload")
            emitPayload(payload)
        } else if (error != null) {
            Logger2.log("Final attempt to retrieve Branch Payload failed during the second Branch init due to: ${error.message}")
        }
    }
}
