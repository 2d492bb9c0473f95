/*
 * Declares one yes-or-no query that implementations answer to say whether something is enabled.
 */
package api

interface FlagSource {
  fun isEnabled(): Boolean
}
