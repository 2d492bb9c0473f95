package app.onboarding.di

import app.converter.ModuleItem

/**
 * The onboarding screen's modules, in the order the builder added them.
 */
class OnboardingDataSource(val items: List<ModuleItem>)
