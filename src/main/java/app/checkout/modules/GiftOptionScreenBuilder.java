/*
 * Assembles the gift option screen into a GiftOptionScreenModel. It works either step by step
 * through the fluent add methods or in one pass from existing ModuleItems through
 * buildFromModules. Gift items collect in itemModules; the To, From and message fields and the
 * circle image collect in extraModules; the submit button is kept on its own. build appends these
 * to modules in that order, after anything placed there directly such as spacers, then binds the
 * whole list to validators through the layout provider. Submit button ids collect in sectionIds
 * and are passed to the model.
 */
package app.checkout.modules;

import android.content.Context;


import app.converter.ModuleItem;
import app.telsatia.model.CircleImageModule;
import app.telsatia.model.GiftOptionItemModule;
import app.telsatia.model.ToggleModule;
import app.resources4.BoolIds;
import app.resources4.ColorIds;
import app.resources4.DimenIds;
import app.resources4.ResourceIds;
import checkout.modules.CheckoutSubmitButtonItem;
import checkout.modules.CommonTextViewModel;
import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.models.bo.checkout.AdditionalGiftOptionAttributesBO;
import com.evtetra.models.bo.checkout.GiftOptionBO;
import layout.LayoutProvider;
import javax.inject.Provider;
import core.IdGenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

//use for gift option screen
public class GiftOptionScreenBuilder {
    /**
     * Holds the final screen order. Spacers land here at once; everything else is added only when
     * build runs.
     */
    final List<ModuleItem> modules;
    final List<GiftOptionItemModule> itemModules;
    private final List<ModuleItem> extraModules;
    private final Context context;
    private final ValidatorRegistry validator;
    private final LayoutProvider checkoutProvider;
    private final IdGenerator idGenerator;
    /**
     * Ids of submit buttons, whether created by addSubmitButton or found by buildFromModules.
     */
    private Set<Integer> sectionIds = new androidx.collection.ArraySet<>();
    /**
     * Last hidden item seen, or the item addDefaultItem made; stays null if neither ran.
     */
    private GiftOptionItemModule giftOptionItemModuleDefault;
    private ToggleModule toField;
    private ToggleModule fromField;
    private ToggleModule messageField;
    private CircleImageModule submitButtonModules;
    private CheckoutSubmitButtonItem submitButton;
    private SettingsRegistry settings;
    private Provider<CheckoutSubmitButtonItem.Builder> submitProvider;

    public GiftOptionScreenBuilder(Context context, FormValidators module, SettingsRegistry settings,
                                   LayoutProvider checkoutProvider, IdGenerator idGenerator,
                                   ValidatorRegistry validator, Provider<CheckoutSubmitButtonItem.Builder> submitProvider) {
        this.context = context;
        this.settings = settings;
        this.checkoutProvider = checkoutProvider;
        this.idGenerator = idGenerator;
        this.validator = validator;
        this.submitProvider = submitProvider;
        modules = new ArrayList<>(5);
        itemModules = new ArrayList<>(5);
        extraModules = new ArrayList<>(5);
    }

    /**
     * Copies image values and codes onto the item. The paper fields are copied only when
     * messageText equals "03". addGiftOption sets messageText from giftOptionType just before
     * calling this, so that assignment must stay ahead of the call.
     */
    private void copyGiftAttributes(GiftOptionItemModule module, AdditionalGiftOptionAttributesBO giftAttr) {
        module.options = giftAttr.getImageValues();
        module.detailText = giftAttr.getGiftOptionTypeCode();
        module.priceText = giftAttr.getGiftOptionSubCode();
        if ("03".equals(module.messageText)) {
            module.paperType = giftAttr.getPaperTypeCode();
            module.footerText = giftAttr.getPaperSubCode();
        }
    }

    /**
     * The cast relies on moduleType having matched the submit button identifier. A later button
     * replaces the field, but every button's id is added to sectionIds.
     */
    private void addSubmitButtonModule(ModuleItem moduleItem) {
        submitButton = (CheckoutSubmitButtonItem) moduleItem;
        sectionIds.add(submitButton.buttonId); //NOSONAR
    }

    /**
     * Every circle image is appended to extraModules, while the field keeps only the last one.
     */
    private void addCircleImage(ModuleItem moduleItem) {
        submitButtonModules = (CircleImageModule) moduleItem;
        extraModules.add(submitButtonModules);
    }

    /**
     * Only the three known field types are kept. A toggle with any other fieldType is left out of
     * the screen entirely, and a null fieldType throws NullPointerException from the string
     * switch.
     */
    private void addCountField(ModuleItem moduleItem) {
        ToggleModule toggle = (ToggleModule) moduleItem;

        switch (toggle.fieldType) {
            case "GIFT_OPTION_TO_FIELD_TYPE":
                toField = toggle;
                extraModules.add(toggle);
                break;

            case "GIFT_OPTION_FROM_FIELD_TYPE":
                fromField = toggle;
                extraModules.add(toggle);
                break;

            case "GIFT_OPTION_MESSAGE_FIELD_TYPE":
                messageField = toggle;
                extraModules.add(toggle);
                break;
        }
    }

    /**
     * Every item is kept, visible or not. When several items are hidden, the last one becomes the
     * default.
     */
    private void addGiftItem(ModuleItem moduleItem) {
        GiftOptionItemModule giftOptionItemModule = (GiftOptionItemModule) moduleItem;

        // a hidden item serves as the default option
        if (!giftOptionItemModule.visible) {
            giftOptionItemModuleDefault = giftOptionItemModule;
        }
        itemModules.add(giftOptionItemModule);

    }

    /**
     * A null option still adds an item, carrying only the optional and highlighted flags.
     */
    public GiftOptionScreenBuilder addGiftOption(GiftOptionBO option, boolean optional) {
        GiftOptionItemModule item = new GiftOptionItemModule();
        if (ReferenceCheckerHelper.isNotNull(option)) {
            item.checked = option.giftWrapFlag;
            item.title = option.name;
            item.subtitle = option.description;
            item.sortOrder = option.giftWrapCost;
            item.messageText = option.giftOptionType;
            if (ReferenceCheckerHelper.isNotNull(option.additionalGiftOptionAttributesBO)) {
                copyGiftAttributes(item, option.additionalGiftOptionAttributesBO);
            }
        }
        item.optional = optional;
        item.highlighted = true;
        itemModules.add(item);
        return this;
    }


    /**
     * Spacers go straight into modules, so in the built list they come before all items, however
     * late they were added.
     */
    public GiftOptionScreenBuilder addSpacer() {
		CommonTextViewModel spacer = new CommonTextViewModel(ResourceIds.spacerText, ColorIds.spacerColor, BoolIds.spacerStyle);
		spacer.marginEnd = DimenIds.spacerMarginEnd;
		modules.add(spacer);
        return this;
    }

    /**
     * Replaces any default found earlier, but the earlier item stays in itemModules.
     */
    public GiftOptionScreenBuilder addDefaultItem() {
        this.giftOptionItemModuleDefault = new GiftOptionItemModule();
        giftOptionItemModuleDefault.title = context.getString(ResourceIds.defaultGiftOptionTitle);
        giftOptionItemModuleDefault.wrapped = true;
        giftOptionItemModuleDefault.visible = false;
        itemModules.add(giftOptionItemModuleDefault); //NOSONAR
        return this;
    }

    /**
     * Each call draws a new id and a fresh builder from the provider. The button reaches modules
     * only when build runs.
     */
    public GiftOptionScreenBuilder addSubmitButton() {
        int id = idGenerator.nextId();
        sectionIds.add(id); //NOSONAR
        this.submitButton = submitProvider.get()
                .setButtonId(id)
                .setPrimary(true)
				.setButtonType(ResourceIds.submitButtonLabel)
                .setEnabled(true)
                .build();
        return this;
    }

    /**
     * Order in the result is spacers, items, extras, then the submit button if one was set. The
     * validator map comes from binding this complete list, so anything added after build has no
     * validator. Each call appends to modules again.
     */
    public GiftOptionScreenModel build() {
        modules.addAll(itemModules);
        modules.addAll(extraModules);
        if (ReferenceCheckerHelper.isNotNull(submitButton)) {
            modules.add(submitButton); //NOSONAR
        }
        validator.setValidatorMap(checkoutProvider.bind(modules));

        return new GiftOptionScreenModel(modules, itemModules, validator, extraModules, giftOptionItemModuleDefault, toField, fromField, submitButtonModules, messageField, sectionIds);
    }

    /**
     * Module types other than the four listed are skipped. build regroups the rest into items,
     * extras and button, so the output order can differ from the input order.
     */
    public GiftOptionScreenModel buildFromModules(List<ModuleItem> moduleItems) {
        for (ModuleItem moduleItem : moduleItems) {
            switch (moduleItem.moduleType) {
                case "CHECKOUT_GIFT_OPTION_ITEM_MODULE_IDENTIFIER":
                    addGiftItem(moduleItem);
                    break;
                case "CHECKOUT_GIFT_OPTION_CIRCLE_IMAGE_MODULE_IDENTIFIER":
                    addCircleImage(moduleItem);
                    break;
                case "CHECKOUT_GIFT_OPTION_COUNT_FIELD_MODULE_IDENTIFIER":
                    addCountField(moduleItem);
                    break;
                case "CHECKOUT_COMMON_SUBMIT_BUTTON_ITEM_MODULE_IDENTIFIER":
                    addSubmitButtonModule(moduleItem);
            }
        }

        return build();
    }


}
