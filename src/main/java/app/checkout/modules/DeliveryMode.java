package app.checkout.modules;

import app.converter.ModuleItem;
import checkout.modules.CheckoutMultiFieldModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The address section of the add-address screen, as PresenterSource builds it: its modules in
 * display order and the seven field modules (full name, phonetic name, address, optional address,
 * zip, province and country, phone), each null when the builder left it out.
 */
public class DeliveryMode {

    private final List<ModuleItem> modules;
    private final CheckoutMultiFieldModel firstField;
    private final CheckoutMultiFieldModel secondField;
    private final CheckoutMultiFieldModel thirdSection;
    private final CheckoutMultiFieldModel fourthField;
    private final CheckoutMultiFieldModel fifthField;
    private final CheckoutMultiFieldModel sixthField;
    private final CheckoutMultiFieldModel seventhField;

    public DeliveryMode(CheckoutMultiFieldModel firstField, CheckoutMultiFieldModel secondField,
                        CheckoutMultiFieldModel thirdSection, CheckoutMultiFieldModel fourthField,
                        CheckoutMultiFieldModel fifthField, CheckoutMultiFieldModel sixthField,
                        CheckoutMultiFieldModel seventhField) {
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdSection = thirdSection;
        this.fourthField = fourthField;
        this.fifthField = fifthField;
        this.sixthField = sixthField;
        this.seventhField = seventhField;
        this.modules = new ArrayList<>(7);
        CheckoutMultiFieldModel[] fields = {firstField, secondField, thirdSection, fourthField, fifthField, sixthField, seventhField};
        for (CheckoutMultiFieldModel field : fields) {
            if (field != null) {
                modules.add(field);
            }
        }
    }

    public List<ModuleItem> getModules() {
        return modules;
    }

    public CheckoutMultiFieldModel getFirstField() {
        return firstField;
    }

    public CheckoutMultiFieldModel getSecondField() {
        return secondField;
    }

    public CheckoutMultiFieldModel getThirdSection() {
        return thirdSection;
    }

    public CheckoutMultiFieldModel getFourthField() {
        return fourthField;
    }

    public CheckoutMultiFieldModel getFifthField() {
        return fifthField;
    }

    public CheckoutMultiFieldModel getSixthField() {
        return sixthField;
    }

    public CheckoutMultiFieldModel getSeventhField() {
        return seventhField;
    }
}
