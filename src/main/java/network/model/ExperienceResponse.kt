package network.model

/** The experience as the app keeps it, plugins with encoded schemas: [PartnerExperienceResponse]. */
typealias ExperienceResponse = PartnerExperienceResponse
