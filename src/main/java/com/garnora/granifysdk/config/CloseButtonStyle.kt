package com.garnora.granifysdk.config

enum class CloseButtonStyle(
    /** Identifier of the style */
    val identifier: String
) {
    /**
     * The identifier strings give each style its serialized name, so changing one changes what is
     * matched.
     */
    DEFAULT("default"),

    PLAIN("plain"),

    /** Close button with outline */
    OUTLINE("outline");
}
