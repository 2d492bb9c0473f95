/*
 * Wraps a Branch client. On a BranchRemoteException it passes the URL to the retry policy, which
 * may sleep, then rethrows the same exception, so the retry itself is left to the caller.
 */
package app.network.retry

import io.branch.referral.network.BranchRemoteInterface
import org.json.JSONObject

class RetryingRequestClient(
    private val delegate: BranchRemoteInterface,
    private val retryPolicy: RetryPolicy
) : BranchRemoteInterface() {

    @Throws(BranchRemoteInterface.BranchRemoteException::class)
    override fun doRestfulGet(url: String): BranchRemoteInterface.BranchResponse = try {
        // A null response from the delegate throws NullPointerException, which skips the policy.
        delegate.doRestfulGet(url)!!
    } catch (e: BranchRemoteInterface.BranchRemoteException) {
        retryPolicy.onRetry(url)
        throw e
    }

    @Throws(BranchRemoteInterface.BranchRemoteException::class)
    override fun doRestfulPost(url: String, payload: JSONObject): BranchRemoteInterface.BranchResponse = try {
        delegate.doRestfulPost(url, payload)!!
    } catch (e: BranchRemoteInterface.BranchRemoteException) {
        retryPolicy.onRetry(url)
        throw e
    }
}
