package app.checkout.mapper;

/**
 * The stateless mapper StatelessMapperFactory builds. No caller reads a member of it yet, so it
 * declares none.
 */
public class StatelessMapper {
}
