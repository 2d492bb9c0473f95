/*
 * The fixed set of roles a User can hold.
 */
package com.evtetra.integratedexperience.core.models.user

import kotlinx.serialization.Serializable

@Serializable
enum class UserRole {
    Customer,
    Presenter
}
