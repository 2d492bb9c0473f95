package app.navigation5;

import app.filter2.FilterException;
import app.filter2.ModuleFilter;
import app.homepage.validation.ComponentValidator;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;

/**
 * Accepts a module whose product gallery component passes the collection checks.
 */
public class ProductGalleryFilter extends ComponentValidator implements ModuleFilter {
	/**
	 * @param module a page configuration that contains a product gallery
	 * @return true when none of the checks throws a {@link FilterException}
	 */
	@Override
	public boolean accepts(final Module module) {
		// Only a FilterException from these checks turns into false. Any other exception reaches
		// the caller.
		try {
			Component component = findComponent(module.getComponents(), "PRODUCT_GALLERY");
			checkCollectionNotEmpty(component.getCollection());
			checkProductNumbers(component.getCollection());
			return true;
		} catch (FilterException e) {
			return false;
		}
	}
}
