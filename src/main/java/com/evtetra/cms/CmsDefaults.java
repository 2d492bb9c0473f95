/*
 * Declares an empty final class with no fields or methods.
 */
package com.evtetra.cms;

public final class CmsDefaults {
}
