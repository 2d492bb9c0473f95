/*
 * Exposes a Types.Ref for DismissibleFinding, created as an anonymous subclass instance.
 */
package app.validation2

import typing.Types

val type: Types.Ref<DismissibleFinding> = object : Types.Ref<DismissibleFinding>() {}
