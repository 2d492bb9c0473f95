/*
 * Adds nothing to ModuleDataHolder; the preload view holds its presenter through this type and
 * calls refresh() on it.
 */
package search.preload;

import app.module.ModuleDataHolder;

interface SearchPreloadBindings extends ModuleDataHolder {
}
