/*
 * Contract whose single method supplies a Tag2 value.
 */
package app.registry

interface ScopeProvider {
    fun provide(): Tag2
}
