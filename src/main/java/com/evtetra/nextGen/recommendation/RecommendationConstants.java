/*
 * Final class with no members, so it declares nothing to use yet.
 */
package com.evtetra.nextGen.recommendation;

public final class RecommendationConstants
{
}
