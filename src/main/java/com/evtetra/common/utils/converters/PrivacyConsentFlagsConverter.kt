package com.evtetra.common.utils.converters

import com.evtetra.common.model.bo.privacyconsent.PrivacyConsentBO
import com.evtetra.common.model.dto.users.PrivacyConsentDTO

/**
 * Maps the DTO's consent flags onto the business object; the DTO's doNotSell value feeds
 * doNotSell unchanged.
 */
class PrivacyConsentFlagsConverter : Converter<PrivacyConsentDTO, PrivacyConsentBO> {
    override fun convert(privacyConsentDTO: PrivacyConsentDTO) =
        PrivacyConsentBO(
            targetedAdvertising = privacyConsentDTO.flags.targetedAdvertising,
            doNotSell = privacyConsentDTO.flags.doNotSell,
        )
}
