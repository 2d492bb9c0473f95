package app.checkout.mapper;

/**
 * The mapper ProductDetailsMapperFactory builds (with no arguments). No caller reads a member of it yet, so it
 * declares none.
 */
public class ProductDetailsMapper {
}
