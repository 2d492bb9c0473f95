package com.evtetra.cms;

/**
 * The role under which a CMS screen binds its list section on the screen's registry.
 */
public interface SectionCallback {
}
