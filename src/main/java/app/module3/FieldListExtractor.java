/*
 * Gives callers one way to read the field list from any of the three module types that hold
 * several fields.
 */
package app.module3;

import app.converter.ModuleItem;

import checkout.modules.CheckoutMultiFieldModel;
import checkout.modules.CommonFieldModel;
import checkout.modules.FullNameControlModel;
import checkout.modules.TwoFlexibleFieldsModel;

import java.util.ArrayList;
import java.util.List;

public class FieldListExtractor {

  /**
   * For the three known types it returns the model's own list: the getFields result, or the items
   * field itself. Any other item, including null because instanceof is false for null, gets a new
   * empty list.
   */
  public List<CommonFieldModel> extractFields(ModuleItem item) {
    final List<CommonFieldModel> fields = new ArrayList<>();
    if (item instanceof FullNameControlModel) {
      return ((FullNameControlModel) item).getFields();
    } else if (item instanceof TwoFlexibleFieldsModel) {
      return ((TwoFlexibleFieldsModel) item).getFields();
    } else if (item instanceof CheckoutMultiFieldModel) {
      return ((CheckoutMultiFieldModel) item).items;
    }
    return fields;
  }
}
