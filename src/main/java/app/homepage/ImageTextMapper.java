package app.homepage;

import app.converter.ModuleConverter;
import app.mapper.ModuleItemMapper;
import app.mapper.ModuleListMapper;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import obvelor.DorneZoTextModule;

import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNonEmptyCollection;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNotNull;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNull;

/**
 * Maps an IMAGE_TEXT module into a DorneZoTextModule. The result is kept in a field, so one
 * instance must not convert two modules at the same time.
 */
public class ImageTextMapper implements ModuleConverter<Module, DorneZoTextModule> {

    private DorneZoTextModule result;
    private ModuleListMapper textMapper;
    private ModuleItemMapper thumbnailMapper;

    public ImageTextMapper(ModuleListMapper textMapper, ModuleItemMapper thumbnailMapper) {
        this.textMapper = textMapper;
        this.thumbnailMapper = thumbnailMapper;
    }

    private void addTextAndThumbnail(Component component, Module module) {
        if (isNonEmptyCollection(component.components)) {

            // A ratio is applied only when the component has children. A null textRatio falls back
            // to the default size.
            applyTextRatio(component.textRatio, 0.5f);

            // Later TEXT_SINGLE or THUMBNAIL children overwrite earlier ones.
            for (Component current : component.components) {
                if ("TEXT_SINGLE".equals(current.getComponentType())) {
                    result.text = textMapper.mapComponent(current, module);
                } else if ("THUMBNAIL".equals(current.getComponentType())) {
                    result.image = thumbnailMapper.mapComponent(current, module);
                }

            }

        }
    }

    /**
     * Apply the text ratio value controlling the module layout. The expected format is "text00Side", where "text" is
     * the marker, then a percent, then the side, left or right. Values other than the four handled here fall back to
     * the default size.
     *
     * @param textRatio   layout value of the component
     * @param defaultSize default ratio for when the value is not found
     */
    private void applyTextRatio(String textRatio, float defaultSize) {
        switch (isNull(textRatio) ? "" : textRatio) {
            // enabled is true for right-side text and for the default, and false for left-side
            // text.
            case "text50Right":
                result.enabled = true;
                result.textSize = 0.5f;
                break;
            case "text75Right":
                result.enabled = true;
                // text75Right gives 0.25 while text75Left gives 0.75, so the two 75 values are not
                // mirror images.
                result.textSize = 0.25f;
                break;
            case "text50Left":
                result.enabled = false;
                result.textSize = 0.5f;
                break;
            case "text75Left":
                result.enabled = false;
                result.textSize = 0.75f;
                break;
            default:
                result.enabled = true;
                result.textSize = defaultSize;
        }
    }

    @Override
    public DorneZoTextModule convert(final Module module) {
        result = new DorneZoTextModule();

        if (isNotNull(module) && isNonEmptyCollection(module.getComponents())) {
            for (Component component : module.getComponents()) {
                if (!isNull(component) && "IMAGE_TEXT".equals(component.getComponentType())) {
                    addTextAndThumbnail(component, module);
                }
            }
        }

        return result;
    }
}
