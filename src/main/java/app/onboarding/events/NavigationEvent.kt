package app.onboarding.events

/**
 * Posted on the event bus when the onboarding slider's close button is clicked; the module
 * editor presenter answers it by leaving the onboarding.
 */
class NavigationEvent
