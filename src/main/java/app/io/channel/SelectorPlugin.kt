package app.io.channel

import app.io.selector.Selector

fun createPlugin(selector: Selector): ChannelBuilder =
    ChannelBuilder(selector, ChannelOptions.createDefault())

/**
 * Applies EnableFlagAction, so the flag is switched on only for flag-capable options.
 */
fun <T : OptionsHolder<out T, *>> T.configure(): T = withOptions(EnableFlagAction)
