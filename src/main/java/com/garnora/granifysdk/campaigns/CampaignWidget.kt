/*
 * Contract for a campaign widget that holds its offer id, shared state, status and widget data,
 * and drives a CampaignWidgetViewController through show, hide, pending-destroy and destroy steps
 * and through layout, page-type, data and restriction updates.
 */
package com.garnora.granifysdk.campaigns

import androidx.fragment.app.FragmentActivity
import com.garnora.granifysdk.campaigns.webview.WidgetData
import com.garnora.granifysdk.models.PageType
import com.garnora.granifysdk.models.RestrictionState
import com.garnora.granifysdk.models.SliderMargins
import com.garnora.granifysdk.state.State

interface CampaignWidget {
  var offerId: String?
  var state: State
  var status: CampaignStatus
  var widgetData: WidgetData?
  var viewController: CampaignWidgetViewController?
  var activity: FragmentActivity
  var requiresNewViewController: Boolean

  fun show()

  fun hide()

  fun pendingDestroy()

  fun destroy()

  /**
   * The callback itself is nullable, and when present it may return null margins.
   */
  fun onLayoutChange(safeAreaCallback: (() -> SliderMargins?)?)

  fun updateViewController(
    activity: FragmentActivity,
    newViewController: CampaignWidgetViewController?,
  )

  fun updatePageType(pageType: PageType)

  fun updateWidgetData(widgetData: WidgetData?)

  fun restrictionStateChanged(
    pageRestricted: RestrictionState?,
    restricted: RestrictionState?,
  )
}
