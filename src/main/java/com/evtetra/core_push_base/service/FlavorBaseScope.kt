package com.evtetra.core_push_base.service

import javax.inject.Scope

/**
 * Scope of the push receiver's subcomponent: one instance per receiving service.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class FlavorBaseScope
