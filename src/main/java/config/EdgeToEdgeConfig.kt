package config

import app.events5.ColorMode
import app.events5.PartnerAppConfigMode

/**
 * The partner's display settings (colour mode, edge to edge) under the name RoktLayout builds them
 * with; RoktScreen takes them as its PartnerAppConfigMode.
 */
typealias EdgeToEdgeConfig = PartnerAppConfigMode

/** The colour mode of [EdgeToEdgeConfig] under the name RoktLayout uses. */
typealias ColorScheme = ColorMode
