/*
 * View side that a CampaignWidget drives: it reports layout type, safe area and page type, shows,
 * hides and destroys its view, and runs JavaScript; keyboard capture defaults to a no-op.
 */
package com.garnora.granifysdk.campaigns

import com.garnora.granifysdk.models.PageType
import com.garnora.granifysdk.models.SliderMargins

interface CampaignWidgetViewController {
  fun getLayoutType(): LayoutType

  fun getSafeArea(): SliderMargins?

  fun getPageType(): PageType?

  fun onLayoutChange(safeArea: SliderMargins?)

  fun show(): Boolean

  fun hide()

  fun destroy()

  fun evaluateJavaScript(scriptSource: String)

  fun updatePageType(pageType: PageType)

  fun setCaptureKeyboardFlag(captureKeyboard: Boolean = false) {}
}
