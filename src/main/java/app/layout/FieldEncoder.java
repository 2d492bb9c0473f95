package app.layout;

/**
 * The first value the brand list's view model (brand.inject.BrandListViewModel) is built with.
 * Nothing reads a member of it yet, so it declares none.
 */
public class FieldEncoder {
}
