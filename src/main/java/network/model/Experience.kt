package network.model

/** The experience as the network returns it: the same object as [NetworkExperienceResponse]. */
typealias Experience = NetworkExperienceResponse
