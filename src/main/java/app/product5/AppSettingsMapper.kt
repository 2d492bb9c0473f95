package app.product5

import dto.ChannelCollection

class AppSettingsMapper {
    fun mapAppSettings(appSettings: ChannelCollection) = appSettings.channels.map {
        // Each channel keeps its source order; salesDivision becomes the id.
        Channel(
            id = it.salesDivision,
            name = it.displayText
        )
    }
}
