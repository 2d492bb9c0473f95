/*
 * Creates the Branch network client for a given Branch instance.
 */
package app.network.retry

import io.branch.referral.Branch
import io.branch.referral.network.BranchRemoteInterface

interface ClientFactory {
    fun createClient(branch: Branch): BranchRemoteInterface
}
