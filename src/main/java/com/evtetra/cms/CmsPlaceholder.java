/*
 * Memberless final class: nothing can extend it, and it has only the default constructor.
 */
package com.evtetra.cms;

public
final
class CmsPlaceholder {
}
