/*
 * Declares no members of its own; it fixes PresentableListener to PresentableHost.
 */
package plp.mapping

import presentable.PresentableHost
import presentable.PresentableListener

interface ModuleNavigationMapper : PresentableListener<PresentableHost>
