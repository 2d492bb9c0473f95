package com.raltetia.core.model.placement

/** What choosing a response option does. */
enum class Action {
    Url,
    CaptureOnly,
    ExternalPaymentTrigger,
}
