/*
 * Holds the add-address screen's module list, together with direct references to seven address
 * fields, a header and a selection-state module. It answers lookups by scanning the list linearly,
 * and the first match wins. findField checks only top-level CheckoutMultiFieldModel items by
 * fieldType. findOptionByKey checks CommonFieldModel items and their extracted children by
 * dataApiName. findOptionWithParent does the same by fieldType and also returns the top-level item
 * that holds the match. The selection methods read and write the ShippingAddressSaveStateModel
 * directly, so they need a non-null selectionModule. equals and hashCode cover every field,
 * including the derived fieldModules list.
 */
package app.checkout.modules;

import com.evtetra.common.utils.Optional;

import app.converter.ModuleItem;
import app.checkout.module.ExpandableModule;
import app.module3.FieldListExtractor;
import util.pool.Pair2;
import checkout.modules.AddButtonModel;
import checkout.modules.CheckoutMultiFieldModel;
import checkout.modules.CheckoutSubmitButtonItem;
import checkout.modules.CommonFieldModel;
import checkout3.ShippingAddressSaveStateModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class AddShippingAddressDataSource {

    private final List<ModuleItem> modules;
    /**
     * The seven field references in fixed order, with nulls kept in place. Nothing reads it except
     * equals and hashCode.
     */
    private final List<ExpandableModule> fieldModules;
    private final CheckoutMultiFieldModel firstField;
    private final CheckoutMultiFieldModel secondField;
    private final ExpandableModule thirdSection;
    private final CheckoutMultiFieldModel fourthField;
    private final CheckoutMultiFieldModel fifthField;
    private final CheckoutMultiFieldModel sixthField;
    private final CheckoutMultiFieldModel seventhField;
    private final AddButtonModel headerModule;
    private final ShippingAddressSaveStateModel selectionModule;

    public AddShippingAddressDataSource(List<ModuleItem> modules, CheckoutMultiFieldModel firstField, CheckoutMultiFieldModel secondField, ExpandableModule thirdSection, CheckoutMultiFieldModel fourthField, CheckoutMultiFieldModel fifthField, CheckoutMultiFieldModel sixthField, CheckoutMultiFieldModel seventhField, AddButtonModel headerModule, ShippingAddressSaveStateModel selectionModule) {
        this.modules = modules;
        // An anonymous ArrayList subclass filled by an instance initializer. ArrayList accepts
        // nulls, so a builder without address sections yields seven null entries. Its equals is
        // still the element-wise List equals.
        this.fieldModules = new ArrayList<ExpandableModule>() {
            {
                this.add(firstField);
                this.add(secondField);
                this.add(thirdSection);
                this.add(fourthField);
                this.add(fifthField);
                this.add(sixthField);
                this.add(seventhField);
            }
        };
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdSection = thirdSection;
        this.fourthField = fourthField;
        this.fifthField = fifthField;
        this.sixthField = sixthField;
        this.seventhField = seventhField;
        this.headerModule = headerModule;
        this.selectionModule = selectionModule;
    }

    /**
     * Only top-level items are searched, with no descent into nested fields. A null
     * searchIdentifier throws a NullPointerException on the first CheckoutMultiFieldModel.
     */
    public Optional<CheckoutMultiFieldModel> findField(String searchIdentifier) {
        Iterator iterator = this.modules.iterator();

        while(iterator.hasNext()) {
            ModuleItem datum = (ModuleItem)iterator.next();
            if (datum instanceof CheckoutMultiFieldModel) {
                CheckoutMultiFieldModel multiFieldsModel = (CheckoutMultiFieldModel)datum;
                // The call is searchIdentifier.equals(...), so a model whose fieldType is null
                // simply does not match.
                if (searchIdentifier.equals(multiFieldsModel.fieldType)) {
                    return Optional.of(multiFieldsModel);
                }
            }
        }

        return Optional.empty();
    }

    public Set<Integer> getSelectedIds() {
        // Returns the module's own set. Changes made by callers show up in the selection module.
        return this.selectionModule.uniqueIdentifierSet;
    }


    public AddButtonModel getHeaderModule() {
        return this.headerModule;
    }

    public ExpandableModule getThirdSection() {
        return this.thirdSection;
    }

    /**
     * Returns null rather than an empty Optional when nothing matches. Each item is tested on its
     * own dataApiName first, then through its extracted fields. For example, the relationship
     * field the builder adds under SHIPPING_ADDRESS_RELATIONSHIP_TYPE is found by the first test.
     */
    public CommonFieldModel findOptionByKey(String searchIdentifier) {
        FieldListExtractor optionItemHelper = new FieldListExtractor();
        Iterator iterator = this.modules.iterator();

        while(iterator.hasNext()) {
            ModuleItem datum = (ModuleItem)iterator.next();
            if (datum instanceof CommonFieldModel) {
                CommonFieldModel commonOption = (CommonFieldModel)datum;
                if (searchIdentifier.equals(commonOption.dataApiName)) {
                    return commonOption;
                }
            }

            // Extraction runs for every item, including a CommonFieldModel whose own key did not
            // match.
            Iterator fieldIterator = optionItemHelper.extractFields(datum).iterator();

            while(fieldIterator.hasNext()) {
                // The cast requires every extracted field to be a CommonFieldModel; any other type
                // throws a ClassCastException.
                CommonFieldModel optionItem = (CommonFieldModel)fieldIterator.next();
                if (searchIdentifier.equals(optionItem.dataApiName)) {
                    return optionItem;
                }
            }
        }

        return null;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            AddShippingAddressDataSource that = (AddShippingAddressDataSource)o;
            if (this.modules != null) {
                if (!this.modules.equals(that.modules)) {
                    return false;
                }
            } else if (that.modules != null) {
                return false;
            }

            if (this.fieldModules != null) {
                if (!this.fieldModules.equals(that.fieldModules)) {
                    return false;
                }
            } else if (that.fieldModules != null) {
                return false;
            }

            if (this.firstField != null) {
                if (!this.firstField.equals(that.firstField)) {
                    return false;
                }
            } else if (that.firstField != null) {
                return false;
            }

            if (this.secondField != null) {
                if (!this.secondField.equals(that.secondField)) {
                    return false;
                }
            } else if (that.secondField != null) {
                return false;
            }

            if (this.thirdSection != null) {
                if (!this.thirdSection.equals(that.thirdSection)) {
                    return false;
                }
            } else if (that.thirdSection != null) {
                return false;
            }

            if (this.fourthField != null) {
                if (!this.fourthField.equals(that.fourthField)) {
                    return false;
                }
            } else if (that.fourthField != null) {
                return false;
            }

            if (this.fifthField != null) {
                if (!this.fifthField.equals(that.fifthField)) {
                    return false;
                }
            } else if (that.fifthField != null) {
                return false;
            }

            if (this.sixthField != null) {
                if (!this.sixthField.equals(that.sixthField)) {
                    return false;
                }
            } else if (that.sixthField != null) {
                return false;
            }

            if (this.seventhField != null) {
                if (!this.seventhField.equals(that.seventhField)) {
                    return false;
                }
            } else if (that.seventhField != null) {
                return false;
            }

            if (this.headerModule != null) {
                if (!this.headerModule.equals(that.headerModule)) {
                    return false;
                }
            } else if (that.headerModule != null) {
                return false;
            }

            if (this.selectionModule != null) {
                if (!this.selectionModule.equals(that.selectionModule)) {
                    return false;
                }
            } else if (that.selectionModule != null) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * The first element of the pair is always the top-level item. For a top-level match, both
     * elements are the same object.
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

            // Unlike findOptionByKey, children that are not CommonFieldModel are skipped rather
            // than cast.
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

    public CheckoutMultiFieldModel getFirstField() {
        return this.firstField;
    }

    public CheckoutMultiFieldModel getSecondField() {
        return this.secondField;
    }

    public List<ModuleItem> getModules() {
        return this.modules;
    }

    /**
     * Folds the fields in the same order equals compares them, multiplying by 31 at each step. A
     * null field contributes 0, so equal instances get equal hashes.
     */
    public int hashCode() {
        int result = this.modules != null ? this.modules.hashCode() : 0;

        result = 31 * result + (this.fieldModules != null ? this.fieldModules.hashCode() : 0);
        result = 31 * result + (this.firstField != null ? this.firstField.hashCode() : 0);
        result = 31 * result + (this.secondField != null ? this.secondField.hashCode() : 0);
        result = 31 * result + (this.thirdSection != null ? this.thirdSection.hashCode() : 0);
        result = 31 * result + (this.fourthField != null ? this.fourthField.hashCode() : 0);
        result = 31 * result + (this.fifthField != null ? this.fifthField.hashCode() : 0);
        result = 31 * result + (this.sixthField != null ? this.sixthField.hashCode() : 0);
        result = 31 * result + (this.seventhField != null ? this.seventhField.hashCode() : 0);
        result = 31 * result + (this.headerModule != null ? this.headerModule.hashCode() : 0);
        result = 31 * result + (this.selectionModule != null ? this.selectionModule.hashCode() : 0);
        return result;
    }

    public CheckoutMultiFieldModel getSeventhField() {
        return this.seventhField;
    }

    public CheckoutMultiFieldModel getSixthField() {
        return this.sixthField;
    }

    /**
     * Returns the first CheckoutSubmitButtonItem in list order. It throws IllegalArgumentException
     * when the list has none, for example when the builder's addEditSection was never called.
     */
    public CheckoutSubmitButtonItem getSubmitButton() {
        Iterator iterator = this.modules.iterator();

        ModuleItem o;
        do {
            if (!iterator.hasNext()) {
                throw new IllegalArgumentException("Add Shipping Address screen must contain CommonSubmitButtonModel module");
            }

            o = (ModuleItem)iterator.next();
        } while(!(o instanceof CheckoutSubmitButtonItem));

        CheckoutSubmitButtonItem module = (CheckoutSubmitButtonItem)o;
        return module;
    }

    public int getSelectedIndex() {
        // The selected index is stored in the module's snackBarShowingId field.
        return this.selectionModule.snackBarShowingId;
    }

    public CheckoutMultiFieldModel getFifthField() {
        return this.fifthField;
    }

    public boolean hasSelectedIndex() {
        // 0 means nothing is selected. clearSelectedIndex writes 0 back, so 0 cannot serve as a
        // real selection.
        return selectionModule.snackBarShowingId != 0;
    }

    public void refreshSelection() {
        // Sets the module's override flag, which isSelectionValid then reads back.
        selectionModule.setShouldOverride();
    }

    public boolean isSelectionValid() {
        return selectionModule.getShouldOverride();
    }

    public void clearSelectedIndex() {
        selectionModule.snackBarShowingId = 0;
    }

    public void setSelectedIndex(int selectedIndex) {
        selectionModule.snackBarShowingId = selectedIndex;
    }
}
