package app.checkout.mapper;

/**
 * The stateless converter StatelessConverterFactory builds. No caller reads a member of it yet,
 * so it declares none.
 */
public class StatelessConverter {
}
