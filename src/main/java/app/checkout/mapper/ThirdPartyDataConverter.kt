/*
 * Turns third-party data into its DTO only when that data is present and enabled, storing the
 * subscribed flag as the string true or false; otherwise it returns null.
 */
package app.checkout.mapper

import app.registration.model.ThirdPartyData
import com.evtetra.common.model.dto.yourinformation.ThirdPartyDataDTO
import com.evtetra.common.utils.converters.Converter

internal class ThirdPartyDataConverter : Converter<ThirdPartyData, ThirdPartyDataDTO?> {
    override fun convert(thirdPartyData: ThirdPartyData?): ThirdPartyDataDTO? {
        return if (thirdPartyData?.isEnabled() == true) {
            ThirdPartyDataDTO(thirdPartyData.isSubscribed().toString())
        } else null
    }
}
