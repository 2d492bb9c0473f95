package app.checkout.modules;

import modules.Module;
import app.converter.ModuleItem;
import app.telsatia.model.CircleImageModule;
import app.telsatia.model.GiftOptionItemModule;
import app.telsatia.model.ToggleModule;

import java.util.List;
import java.util.Set;

//use for GiftOptionScreen data
public class GiftOptionScreenModel {
    /**
     * Lists are the builder's own instances, not copies, so later changes to the builder show up
     * here.
     */
    public final List<ModuleItem> modules;
    public final List<GiftOptionItemModule> itemModules;
    public final ValidatorRegistry validator;
    public final List<Module> extraModules;
    public final GiftOptionItemModule defaultItem;
    public final ToggleModule toField;
    public final ToggleModule fromField;
    public final CircleImageModule circleImage;
    public final ToggleModule messageField;
    /**
     * Holds the submit button ids gathered by the builder.
     */
    public final Set<Integer> moduleIds;

    /**
     * The ninth argument, named countField, fills messageField; callers must pass the message
     * toggle in that slot.
     */
    public GiftOptionScreenModel(List<ModuleItem> modules, List<GiftOptionItemModule> itemModules,
                                 ValidatorRegistry validator, List<Module> extraModules, GiftOptionItemModule defaultItem,
                                 ToggleModule toField, ToggleModule fromField, CircleImageModule circleImage,
                                 ToggleModule countField, Set<Integer> moduleIds) {
        this.modules = modules;
        this.itemModules = itemModules;
        this.validator = validator;
        this.extraModules = extraModules;
        this.defaultItem = defaultItem;
        this.toField = toField;
        this.fromField = fromField;
        this.circleImage = circleImage;
        this.messageField = countField;
        this.moduleIds = moduleIds;
    }
}
