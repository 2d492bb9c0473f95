package app.product5

import dto.ChannelCollection

class AppSettingsMapper {
    fun mapAppSettings(appSettings: ChannelCollection) = appSettings.channels.map {
        // Each channel keeps its source order; salesDivision and displayText carry over.
        Channel(
            salesDivision = it.salesDivision,
            displayText = it.displayText
        )
    }
}
