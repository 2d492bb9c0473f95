package network.model

/** The experience as the app keeps it, plugins with encoded schemas: [PartnerExperienceResponse]. */
internal typealias ExperienceResponse = PartnerExperienceResponse
