package com.garnora.granifysdk.models

internal enum class DisplayStatus {
    SHOWN,
    NOT_SHOWN;
}
