package app.di.screen

/**
 * Common type of the screen-scoped subcomponents in app.di; each one adds the inject methods of
 * its own screen.
 */
interface ScreenComponent
