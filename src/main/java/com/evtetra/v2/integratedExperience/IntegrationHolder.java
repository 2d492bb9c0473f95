/*
 * Declares an empty final class with no members.
 */
package com.evtetra.v2.integratedExperience;

public final class IntegrationHolder {

}
