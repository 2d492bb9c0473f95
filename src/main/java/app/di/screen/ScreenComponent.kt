package app.di.screen

/**
 * Common type of the screen-scoped subcomponents in app.di; each one adds the inject methods of
 * its own screen. They are CMS screens' components (their injectors are ComponentFragments).
 */
interface ScreenComponent : cms.fragment.CmsFragmentComponent
