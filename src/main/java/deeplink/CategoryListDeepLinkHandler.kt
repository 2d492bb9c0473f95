/*
 * Deep link handler that always returns the step factory's browse step and reads no link data.
 */
package deeplink

import deeplink.execution.DeepLinkAction
import app.navigation2.StepFactory

class CategoryListDeepLinkHandler(private val factory: StepFactory) : DeepLinkHandler {
  override fun navigate(): DeepLinkAction {
    return factory.createBrowseStep()
  }
}
