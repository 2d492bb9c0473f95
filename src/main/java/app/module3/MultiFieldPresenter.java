/*
 * Lays out one row of several checkout fields inside a CommonMultiFieldsLayout, with one text or
 * spinner child per model item, each bound through FieldModuleBinder. The presenter keeps the
 * child layouts it built and the item and options objects they came from. On each onLayoutReady it
 * either rebinds those children in place or removes them and builds new ones. Dropdown choices are
 * written back into the option-list model, and key-value items are also posted on the event bus.
 */
package app.module3;

import com.evtetra.common.utils.KeyboardManager;
import com.evtetra.views.common.customviews.AddressFieldsPopulator;
import com.evtetra.views.common.customviews.CommonFieldModuleLayout;
import com.evtetra.views.common.customviews.CommonMultiFieldsLayout;

import app.checkout11.ShippingAddressHolder;
import app.module.BaseModelView;
import app.resources4.StringIds;

import checkout.modules.CheckoutMultiFieldModel;
import checkout.modules.CommonFieldModel;
import checkout.modules.CommonOptionListModel;
import checkout.modules.KeyValueItemModel;

import java.util.ArrayList;
import java.util.List;

public class MultiFieldPresenter
    extends BaseModelView<CommonMultiFieldsLayout, CheckoutMultiFieldModel> {

  private final FieldModuleBinder fieldBinder;
  private final AddressFieldsPopulator dropdownHelper;
  private final KeyboardManager keyboardManager;
  private final org.greenrobot.eventbus.EventBus eventBus;
  /** The fields of the last layout, and the items (with an option list's options) they were made from. */
  private final List<CommonFieldModuleLayout> fieldLayouts = new ArrayList<>(3);
  private List<Object> laidOutFrom = new ArrayList<>();

  public MultiFieldPresenter(
      FieldModuleBinder fieldBinder,
      AddressFieldsPopulator dropdownHelper,
      KeyboardManager keyboardManager,
      org.greenrobot.eventbus.EventBus eventBus) {
    this.fieldBinder = fieldBinder;
    this.dropdownHelper = dropdownHelper;
    this.keyboardManager = keyboardManager;
    this.eventBus = eventBus;
  }

  /**
   * field and commonField are the same model seen as two types. The text is stored and focus
   * dropped even when the value is not an option, but only a listed value sets selectedIndex.
   */
  private void onDropdownValueChanged(CommonOptionListModel field, CommonFieldModel commonField,
      String value) {
    field.hasFocus = false;
    field.text = value;

    if (!field.options.contains(value)) {
      return;
    }

    field.selectedIndex = field.options.indexOf(value);

    // Key-value items also take the value half of the pair at that index and a cached label for
    // the text, and only these items are posted. For example, choosing the option at index 2
    // stores keyValuePairs.get(2).second as the value.
    if (field instanceof KeyValueItemModel) {
      final KeyValueItemModel item = (KeyValueItemModel) field;
      item.value = item.keyValuePairs.get(field.selectedIndex).second.toString();
      item.label = dropdownHelper.getCachedValue(item.text);

      eventBus.post(new ShippingAddressHolder(commonField, true));
    }
  }

  /**
   * A row redrawn in place (ModuleAdapter.refreshItem, or the list's redraw of every row) is bound
   * again on the layout that shows it. Its fields, laid out there by this presenter's last bind from
   * the same items and options, are bound again as they are, so the field in use keeps its focus and
   * text; otherwise the row's fields are made anew, once each.
   */
  private boolean isLaidOut(CommonMultiFieldsLayout binding, List<Object> sources) {
    // Sources are compared by identity, not equals, so a new list with equal contents still forces
    // a rebuild.
    if (fieldLayouts.isEmpty() || sources.size() != laidOutFrom.size()) {
      return false;
    }
    for (int index = 0; index < sources.size(); index++) {
      if (sources.get(index) != laidOutFrom.get(index)) {
        return false;
      }
    }
    // Child ids are 1-based positions, and each must still resolve to the stored layout; a
    // different binding fails this check.
    for (int index = 0; index < fieldLayouts.size(); index++) {
      if (binding.findViewById(index + 1) != fieldLayouts.get(index)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void onLayoutReady(CommonMultiFieldsLayout binding, int position, long id) {
    super.onLayoutReady(binding, position, id);
    binding.setupVisibility(model);

    // sources holds two entries per item: the item, then its options list or null. For example,
    // items [name, country with options O] give [name, null, country, O].
    final List<Object> sources = new ArrayList<>();
    for (CommonFieldModel commonField : model.items) {
      sources.add(commonField);
      sources.add(commonField instanceof CommonOptionListModel ? ((CommonOptionListModel) commonField).options : null);
    }
    if (isLaidOut(binding, sources)) {
      // On the in-place path the same child layouts are rebound, so their views, focus and typed
      // text survive.
      for (int index = 0; index < model.items.size(); index++) {
        fieldBinder.setEnabledState(model.isVisible, model.items.get(index));
        fieldBinder.bindField(fieldLayouts.get(index), model.items.get(index));
      }
      return;
    }
    // Old children are removed before the new sources and layouts are recorded, so fieldLayouts
    // lists only the new children.
    binding.removeAllFields();
    laidOutFrom = sources;
    fieldLayouts.clear();

    final List<Integer> fieldIndexes = new ArrayList<>();

    for (CommonFieldModel commonField : model.items) {
      fieldBinder.setEnabledState(model.isVisible, commonField);

      // View ids start at 1. indexOf uses equals and returns the first match, so two equal items
      // would get the same id.
      final int viewId = model.items.indexOf(commonField) + 1;
      fieldIndexes.add(viewId);

      final CommonFieldModuleLayout fieldLayout;
      if (commonField instanceof CommonOptionListModel) {
        final CommonOptionListModel field = (CommonOptionListModel) commonField;

        // Spinner children send the chosen text to onDropdownValueChanged and hide the keyboard
        // when dismissed.
        fieldLayout = binding.addSpinnerField(field, viewId);
        fieldLayout.secondaryTextListener = value -> {
          onDropdownValueChanged(field, commonField, value);
        };

        fieldLayout.spinnerDismissListener = () -> {
          keyboardManager.hideKeyboard();
        };
      } else {
        fieldLayout = binding.addTextField(commonField, viewId);
      }

      // Each child is bound right after it is added, and setupFields receives all ids only after
      // the loop ends.
      fieldBinder.bindField(fieldLayout, commonField);
      fieldLayouts.add(fieldLayout);
    }

    binding.setupFields(com.google.common.primitives.Ints.toArray(fieldIndexes));
  }

  @Override
  public void onViewCreated(CommonMultiFieldsLayout binding) {
    super.onViewCreated(binding);
    binding.removeAllFields();
  }

  @Override
  public int getLayoutId() {
    return StringIds.multi_fields_module;
  }

  public static class MultiFieldViewHolder
      extends BaseViewBinder<MultiFieldPresenter, CheckoutMultiFieldModel> {

    public MultiFieldViewHolder(MultiFieldPresenter myPresenter) {
      super(myPresenter);
    }
  }
}
