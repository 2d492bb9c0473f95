/*
 * Abstract base for conversion analytics models: subclasses pass in the item, customer, revenue
 * and related values through the constructor.
 */
package analytics6

import com.evtetra.analytics.AnalyticsEventType

import analytics.view.AnalyticsModel

abstract class ConversionAnalyticsEvent(
  private val itemName: String,
  private val customerId: String,
  private val revenue: Double?,
  private val variationId: String?,
  private val sectionName: String?,
  private val searchTerm:String?,
  private val conversionType: String?
) : AnalyticsModel {
  /**
   * Subclasses inherit this conversion type unless they override it.
   */
  override fun type(): AnalyticsEventType {
    return AnalyticsEventType.CONVERSIONEVENT
  }
}
