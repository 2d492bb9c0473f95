/*
 * Wraps the edit-address screen's module list and runs linear lookups over it, always returning
 * the first match in list order. requireField throws when the field is absent, while findOption
 * and findOptionWithParent return an empty Optional. Two mutable values ride along, an editable
 * flag and a selected address id. They are left out of equals, hashCode and toString, so two
 * instances that differ only in them compare equal.
 */
package app.checkout.modules;

import com.evtetra.common.utils.Optional;

import app.converter.ModuleItem;
import app.module3.FieldListExtractor;
import util.pool.Pair2;
import checkout.modules.CheckoutMultiFieldModel;
import checkout.modules.CheckoutSubmitButtonItem;
import checkout.modules.CommonFieldModel;

import java.util.Iterator;
import java.util.List;

public class EditShippingAddressDataSource {
    private final List<ModuleItem> modules;
    /**
     * Defaults to false until setEditable is called.
     */
    private boolean editable;
    /**
     * Null until setSelectedAddressId is called.
     */
    private String selectedAddressId;

    public EditShippingAddressDataSource(List<ModuleItem> modules) {
        this.modules = modules;
    }

    /**
     * Searches only top-level CheckoutMultiFieldModel items by fieldType. The caller must be sure
     * the field exists, since a miss throws IllegalArgumentException with the identifier in its
     * message.
     */
    public CheckoutMultiFieldModel requireField(String searchIdentifier) {
        Iterator iterator = this.modules.iterator();

        while(iterator.hasNext()) {
            ModuleItem datum = (ModuleItem)iterator.next();
            if (datum instanceof CheckoutMultiFieldModel) {
                CheckoutMultiFieldModel multiFieldsModel = (CheckoutMultiFieldModel)datum;
                if (searchIdentifier.equals(multiFieldsModel.fieldType)) {
                    return multiFieldsModel;
                }
            }
        }

        throw new IllegalArgumentException("The CommonMultiFieldsModel item with searchIdentifier=" + searchIdentifier + " must exist within the moduleDatas list.");
    }

    public Optional<CommonFieldModel> findOption(String searchIdentifier) {
        FieldListExtractor optionItemHelper = new FieldListExtractor();
        Iterator iterator = this.modules.iterator();

        // The loops amount to one full scan. The do-while repeats for items that are not
        // CommonFieldModel, and the outer while(true) restarts it for items that are. Traced on
        // [button, option A], the button is checked, then A, and only then does the exhausted
        // iterator return empty.
        while(true) {
            ModuleItem datum;
            do {
                if (!iterator.hasNext()) {
                    return Optional.empty();
                }

                datum = (ModuleItem)iterator.next();
                if (datum instanceof CommonFieldModel) {
                    CommonFieldModel commonOption = (CommonFieldModel)datum;
                    if (searchIdentifier.equals(commonOption.fieldType)) {
                        return Optional.of(commonOption);
                    }
                }

                // Children are searched even when the item itself is a CommonFieldModel whose
                // fieldType did not match.
                Iterator fieldIterator = optionItemHelper.extractFields(datum).iterator();

                while(fieldIterator.hasNext()) {
                    // The cast requires every extracted field to be a CommonFieldModel, otherwise
                    // a ClassCastException is thrown.
                    CommonFieldModel optionItem = (CommonFieldModel)fieldIterator.next();
                    if (searchIdentifier.equals(optionItem.fieldType)) {
                        return Optional.of(optionItem);
                    }
                }
            } while(!(datum instanceof CommonFieldModel));
        }
    }

    /**
     * The first element of the pair is the top-level item holding the match. For a top-level
     * match, both elements are the same object.
     */
    public Optional<Pair2<ModuleItem, CommonFieldModel>> findOptionWithParent(String searchIdentifier) {
        FieldListExtractor optionItemHelper = new FieldListExtractor();
        Iterator iterator = this.modules.iterator();

        while(iterator.hasNext()) {
            ModuleItem datum = (ModuleItem)iterator.next();
            if (datum instanceof CommonFieldModel) {
                CommonFieldModel commonOption = (CommonFieldModel)datum;
                if (searchIdentifier.equals(commonOption.fieldType)) {
                    return Optional.of(Pair2.create(datum, commonOption));
                }
            }

            // Non-CommonFieldModel children are skipped here, not cast as in findOption.
            for (ModuleItem parent : optionItemHelper.extractFields(datum)) {
                if (parent instanceof CommonFieldModel) {
                    CommonFieldModel optionItem = (CommonFieldModel)parent;
                    if (searchIdentifier.equals(optionItem.fieldType)) {
                        return Optional.of(Pair2.create(datum, optionItem));
                    }
                }
            }
        }

        return Optional.empty();
    }

    public List<ModuleItem> getModules() {
        return this.modules;
    }

    /**
     * Returns the first CheckoutSubmitButtonItem in the list, or throws IllegalArgumentException
     * when there is none.
     */
    public CheckoutSubmitButtonItem getSubmitButton() {
        Iterator iterator = this.modules.iterator();

        ModuleItem o;
        do {
            if (!iterator.hasNext()) {
                throw new IllegalArgumentException("Edit Shipping Address screen must contain CommonSubmitButtonModel module");
            }

            o = (ModuleItem)iterator.next();
        } while(!(o instanceof CheckoutSubmitButtonItem));

        return (CheckoutSubmitButtonItem)o;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            EditShippingAddressDataSource that = (EditShippingAddressDataSource)o;
            // Only the module list takes part in the comparison. The editable flag and the
            // selected address id are ignored, which keeps equals consistent with hashCode.
            return this.modules != null ? this.modules.equals(that.modules) : that.modules == null;
        } else {
            return false;
        }
    }

    public String getSelectedAddressId() {
        return this.selectedAddressId;
    }

    public boolean isEditable() {
        return this.editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public int hashCode() {
        return this.modules != null ? this.modules.hashCode() : 0;
    }

    public void setSelectedAddressId(String selectedAddressId) {
        this.selectedAddressId = selectedAddressId;
    }

    /**
     * Prints only the module list, matching what equals compares.
     */
    public String toString() {
        return "EditShippingAddressDataSource{modules=" + this.modules + '}';
    }
}
