package app.io.channel

import kotlin.jvm.functions.Function1

/**
 * Turns the flag on for options that support it; other options are left as they are.
 */
internal object EnableFlagAction : Function1<ChannelOptions, Unit> {

    override fun invoke(config: ChannelOptions) {
        // Other option types pass through unchanged, making the action safe to apply to any
        // options.
        if (config is ChannelOptions.FlagOptions) {
            config.flagEnabled = true
        }
    }
}
