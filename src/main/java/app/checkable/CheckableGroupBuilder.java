/*
 * Builder that gives the extension registry a new, empty CheckableGroupImpl on each build() call.
 */
package app.checkable;

import app.module.ExtensionRegistry;

public class CheckableGroupBuilder implements ExtensionRegistry.Builder<CheckableGroup> {
  @Override
  public CheckableGroup build() {
    return new CheckableGroupImpl();
  }
}
