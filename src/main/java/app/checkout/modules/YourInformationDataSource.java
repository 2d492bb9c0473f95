package app.checkout.modules;

import android.os.Parcel;
import android.os.Parcelable;

import app.checkout.module.ExpandableModule;
import app.converter.ModuleItem;
import app.module3.FieldListExtractor;
import checkout.modules.CheckoutMultiFieldModel;
import checkout.modules.CheckoutSubmitButtonItem;
import checkout.modules.CommonFieldModel;
import checkout.modules.SwitchItemModel;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import androidx.core.util.Pair;

/**
 * The account-information ("your information") screen: its modules, the modules that the
 * additional-info switch shows and hides, the validators bound to the fields, and the screen's saved
 * UI state, which travels in the module list as a {@link StoreState} module so it survives a restore.
 */
public class YourInformationDataSource {

    public final List<ModuleItem> dataSources;
    public final List<ExpandableModule> additionalInfo;
    public final ValidatorRegistry validatorFacade;
    public StoreState storeState;
    private final boolean featureEnabled;

    public YourInformationDataSource(List<ModuleItem> dataSources, List<ExpandableModule> additionalInfo, ValidatorRegistry validatorFacade, boolean featureEnabled) {
        this.dataSources = dataSources;
        this.additionalInfo = additionalInfo;
        this.validatorFacade = validatorFacade;
        this.featureEnabled = featureEnabled;
        this.storeState = findStoreState(dataSources);
    }

    /**
     * The state module in the list; a list without one gets a new one appended, so the state is
     * saved with the modules from then on.
     */
    public static StoreState findStoreState(List<ModuleItem> dataSources) {
        for (ModuleItem item : dataSources) {
            if (item instanceof StoreState) {
                return (StoreState) item;
            }
        }
        StoreState state = new StoreState();
        dataSources.add(state);
        return state;
    }

    public List<ModuleItem> getDataSources() {
        return dataSources;
    }

    public boolean isFeatureEnabled() {
        return featureEnabled;
    }

    /**
     * The first submit button of the screen.
     */
    public ModuleItem getFirstRecord() {
        for (ModuleItem item : dataSources) {
            if (item instanceof CheckoutSubmitButtonItem) {
                return item;
            }
        }
        return null;
    }

    /**
     * The switch whose label is the given name; a switch with no label stands in when there is
     * none, so callers can read its state without a null check.
     */
    public SwitchItemModel findOptionByName(String name) {
        for (ModuleItem item : dataSources) {
            if (item instanceof SwitchItemModel && name.equals(((SwitchItemModel) item).label)) {
                return (SwitchItemModel) item;
            }
        }
        return new SwitchItemModel(0);
    }

    /**
     * The top-level multi-field module with the given search identifier, or null.
     */
    public CheckoutMultiFieldModel findFieldByName(String searchIdentifier) {
        for (ModuleItem item : dataSources) {
            if (item instanceof CheckoutMultiFieldModel && searchIdentifier.equals(((CheckoutMultiFieldModel) item).fieldType)) {
                return (CheckoutMultiFieldModel) item;
            }
        }
        return null;
    }

    /**
     * The field with the given search identifier, at top level or inside a module, paired with the
     * top-level module that holds it (the field itself for a top-level hit); null when absent.
     */
    public Pair<ModuleItem, CommonFieldModel> findFieldPair(String searchIdentifier) {
        FieldListExtractor extractor = new FieldListExtractor();
        for (ModuleItem item : dataSources) {
            if (item instanceof CommonFieldModel && searchIdentifier.equals(((CommonFieldModel) item).fieldType)) {
                return Pair.create(item, (CommonFieldModel) item);
            }
            for (CommonFieldModel field : extractor.extractFields(item)) {
                if (searchIdentifier.equals(field.fieldType)) {
                    return Pair.create(item, field);
                }
            }
        }
        return null;
    }

    /**
     * The module or nested field whose data API name is the given one, or null.
     */
    public ModuleItem findByDataApiName(String dataApiName) {
        FieldListExtractor extractor = new FieldListExtractor();
        for (ModuleItem item : dataSources) {
            if (item instanceof CommonFieldModel && dataApiName.equals(((CommonFieldModel) item).dataApiName)) {
                return item;
            }
            for (CommonFieldModel field : extractor.extractFields(item)) {
                if (dataApiName.equals(field.dataApiName)) {
                    return field;
                }
            }
        }
        return null;
    }

    /**
     * The new-account e-mail as entered: the field's value, else its text; null without the field.
     */
    public String getEmail() {
        ModuleItem item = findByDataApiName("EMAIL_ADDRESS_NEW_ACCOUNT");
        if (!(item instanceof CommonFieldModel)) {
            return null;
        }
        CommonFieldModel field = (CommonFieldModel) item;
        return ReferenceCheckerHelper.hasNonBlankText(field.value) ? field.value.trim() : field.text.trim();
    }

    /**
     * The screen's UI state. The dialog and snackbar shown are held only while the screen lives;
     * the rest is parcelled with the modules.
     */
    public static class StoreState extends ExpandableModule {
        public static final Parcelable.Creator<StoreState> CREATOR = new Parcelable.Creator<StoreState>() {
            @Override
            public StoreState createFromParcel(Parcel source) {
                return new StoreState(source);
            }

            @Override
            public StoreState[] newArray(int size) {
                return new StoreState[size];
            }
        };

        public boolean isContinueClicked;
        public int snackbarSavedMessage;
        /** Ids of the controls whose events this screen handles. */
        public Set<Integer> handledIds = new LinkedHashSet<>();
        public int lastEditedFieldId;
        public boolean addressExpanded;
        public int hintResId;
        public transient Object validationErrorDialog;
        public transient Object snackbar;

        public StoreState() {
            super("YOUR_INFORMATION_SAVE_STATE_MODULE_IDENTIFIER");
        }

        protected StoreState(Parcel in) {
            super(in);
            isContinueClicked = in.readByte() != 0;
            snackbarSavedMessage = in.readInt();
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                handledIds.add(in.readInt());
            }
            lastEditedFieldId = in.readInt();
            addressExpanded = in.readByte() != 0;
            hintResId = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeByte(isContinueClicked ? (byte) 1 : (byte) 0);
            dest.writeInt(snackbarSavedMessage);
            dest.writeInt(handledIds.size());
            for (Integer id : new ArrayList<>(handledIds)) {
                dest.writeInt(id);
            }
            dest.writeInt(lastEditedFieldId);
            dest.writeByte(addressExpanded ? (byte) 1 : (byte) 0);
            dest.writeInt(hintResId);
        }

        /** Drops the validation error dialog once validation state starts over. */
        public void reset() {
            validationErrorDialog = null;
        }

        /** Whether an address error is showing in a snackbar. */
        public boolean hasError() {
            return snackbar != null;
        }

        public void clearError() {
            snackbar = null;
        }
    }
}
