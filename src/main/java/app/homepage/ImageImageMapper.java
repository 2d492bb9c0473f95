/*
 * Turns a Module into a DorneZoImageModule by scanning its IMAGE_IMAGE components and mapping
 * their THUMBNAIL collections through the ModuleItemMapper. convert resets the shared result
 * field, then addThumbnail fills image and mobileImage on it, so addThumbnail only works during a
 * convert call.
 */
package app.homepage;

import app.converter.ModuleConverter;
import app.mapper.ModuleItemMapper;
import app.model.parcel.ModuleParcelable;
import com.evtetra.cms.datalayer.content.dto.homepage.Collection;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import obvelor.DorneZoImageModule;

import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNonEmptyCollection;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNotNull;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNull;

/**
 * Maps an IMAGE_IMAGE module into a DorneZoImageModule. The result is kept in a field between
 * calls, so one instance must not convert two modules at the same time.
 */
public class ImageImageMapper implements ModuleConverter<Module, DorneZoImageModule> {

    /**
     * Replaced with a new object at the start of each convert, so a module returned earlier is not
     * changed by later calls.
     */
    private DorneZoImageModule result;
    private ModuleItemMapper assetMapper;

    public ImageImageMapper(ModuleItemMapper assetMapper) {
        this.assetMapper = assetMapper;
    }

    private void addThumbnail(Component component, Module module) {
        if (isNonEmptyCollection(component.getCollection())) {
            boolean done = false;

            // The flag is local to each component, so a second IMAGE_IMAGE component's first
            // thumbnail overwrites image. Within one component, thumbnails A, B and C give image A
            // and mobileImage C, because each later one replaces mobileImage.
            for (Collection current : component.getCollection()) {
                if ("THUMBNAIL".equals(current.getComponentType())) {
                    // Second thumbnail is added as mobile image
                    if (done) {
                        result.mobileImage = assetMapper.mapCollection(current, module, component);
                    } else {
                        result.image = assetMapper.mapCollection(current, module, component);
                        done = true;
                    }
                }
            }

        }
    }

    @Override
    public DorneZoImageModule convert(final Module module) {
        result = new DorneZoImageModule();
        // If fewer than two THUMBNAIL collections are found, mobileImage stays this placeholder
        // instead of null.
        result.mobileImage = new ModuleParcelable("THUMBNAIL");


        if (isNotNull(module) && isNonEmptyCollection(module.getComponents())) {
            for (Component component : module.getComponents()) {
                if (!isNull(component) && "IMAGE_IMAGE".equals(component.getComponentType())) {
                    addThumbnail(component, module);
                }
            }
        }

        return result;
    }
}
