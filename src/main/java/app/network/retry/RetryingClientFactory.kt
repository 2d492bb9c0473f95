/*
 * Builds Branch's URL-connection client and wraps it in RetryingRequestClient, so each failed GET
 * or POST waits on the given DelayRetryPolicy before rethrowing.
 */
package app.network.retry

import io.branch.referral.Branch
import io.branch.referral.network.BranchRemoteInterface
import io.branch.referral.network.BranchRemoteInterfaceUrlConnection

class RetryingClientFactory(
    private val delayRetryPolicy: DelayRetryPolicy
) : ClientFactory {

    override fun createClient(branch: Branch): BranchRemoteInterface =
        BranchRemoteInterfaceUrlConnection(branch).let { client ->
            RetryingRequestClient(client, delayRetryPolicy)
        }
}
