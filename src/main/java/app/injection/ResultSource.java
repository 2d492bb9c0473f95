/*
 * Supplies a YourInformationDataSource, either by default or for a given list of ModuleItems.
 */
package app.injection;

import java.util.List;

import app.checkout.modules.YourInformationDataSource;
import app.converter.ModuleItem;

public interface ResultSource {
  YourInformationDataSource fetch();
  YourInformationDataSource fetchFor(List<ModuleItem> location);
}
