/*
 * Turns a ContentInfo into a NavigationModel by trying rules in a fixed order. Content with both a
 * content type and a content id is mapped by toContentDto first, whatever its link fields hold.
 * Otherwise a link with a type other than "other" and a target goes to toAemDto when embedded and
 * of type aem, webview or pdf, else to toProductDto. Remaining entries go to the
 * ModuleNavigationTracker if it reports an other-link, and everything else, null included, yields
 * NavigationModel.EMPTY.
 */
package app.content.convert2;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.StringUtils;
import com.evtetra.common.utils.converters.Converter;

import app.checkout5.ModuleNavigationTracker;

import app.content.model.ContentInfo;

import navigation.NavigationModel;

public class ContentDtoConverter implements Converter<ContentInfo, NavigationModel> {

    private final ModuleNavigationTracker delegate;

    public ContentDtoConverter(ModuleNavigationTracker delegate) {
        this.delegate = delegate;
    }

    private boolean isTypedContent(ContentInfo content) {
        return ReferenceCheckerHelper.hasNonBlankText(content.getContentType())
                && ReferenceCheckerHelper.hasNonBlankText(content.getContentId());
    }

    private boolean isNamedKind(ContentInfo content) {
        return ReferenceCheckerHelper.hasNonBlankText(content.getLinkType())
                && ReferenceCheckerHelper.hasNonBlankText(content.getLinkTarget())
                && !"other".equals(content.getLinkType());
    }

    private boolean isAemOrWebview(ContentInfo content) {
        return content.isEmbedded()
                && ("aem".equals(content.getLinkType()) || "webview".equals(content.getLinkType()) || "pdf".equals(content.getLinkType()));
    }

    private NavigationModel toContentDto(ContentInfo content) {
        NavigationModel dto = new NavigationModel();
        dto.contentType = StringUtils.trimOrNull(content.getContentType());
        dto.url = StringUtils.trimOrNull(content.getContentId());
        dto.title = content.getContentTitle();
        dto.extras = content.getExtras();
        dto.attributes = content.getAttributes();
        return dto;
    }

    private NavigationModel toProductDto(ContentInfo content) {
        NavigationModel dto = new NavigationModel();
        dto.contentType = StringUtils.trimOrNull(content.getLinkType());
        dto.title = content.getLinkTitle();
        dto.attributes = content.getAttributes();
        // Product and brandsaz links navigate by item id rather than link target; e.g. type
        // "product", target "x" and item id "123" give url "123".
        if ("product".equals(content.getLinkType()) || "brandsaz".equals(content.getLinkType())) {
            dto.url = StringUtils.trimOrNull(content.getItemId());
        } else {
            dto.url = StringUtils.trimOrNull(content.getLinkTarget());
        }
        dto.extras = content.getExtras();
        return dto;
    }

    private NavigationModel toAemDto(ContentInfo content) {
        NavigationModel dto = new NavigationModel();
        // Only this mapping copies the embedded flag, and it takes the title from the embedded
        // title rather than the link title.
        dto.embedded = content.isEmbedded();
        dto.contentType = StringUtils.trimOrNull(content.getLinkType());
        dto.url = StringUtils.trimOrNull(content.getLinkTarget());
        dto.title = content.getEmbeddedTitle();
        dto.extras = content.getExtras();
        dto.attributes = content.getAttributes();
        return dto;
    }

    @Override
    public NavigationModel convert(ContentInfo entity) {
        if (entity != null) {
            if (isTypedContent(entity)) {
                return toContentDto(entity);
            }
            if (isNamedKind(entity)) {
                if (isAemOrWebview(entity)) {
                    return toAemDto(entity);
                }
                return toProductDto(entity);
            } else if (delegate.isOtherLink(entity)) {
                return delegate.buildParams(entity);
            }
        }
        return NavigationModel.EMPTY;
    }
}
