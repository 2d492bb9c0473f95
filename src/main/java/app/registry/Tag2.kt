/*
 * Empty interface with no members; ScopeProvider returns values of this type.
 */
package app.registry

interface Tag2
