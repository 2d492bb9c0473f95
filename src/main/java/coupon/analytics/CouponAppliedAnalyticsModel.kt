package coupon.analytics

import android.os.Bundle
import app.order.analytics.CouponBase
import annotations.Generated
import com.evtetra.analytics.AnalyticsEventType

data class CouponAppliedAnalyticsModel(
    override val couponName: String,
    override val code: String?,
    override val additionalCode: String?,
    override val discount: Double
) : CouponBase(couponName, code, additionalCode, discount) {

    @Generated
    override fun onSelected(): Bundle {
        return Bundle()
    }

    override fun onDeselected(): Int {
        return 64
    }

    override fun type(): AnalyticsEventType {
        return AnalyticsEventType.COUPON_APPLIED
    }
}
