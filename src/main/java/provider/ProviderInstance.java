package provider;

/**
 * The object InstanceProvider hands out, a new one on every get(). Nothing reads a member of it
 * yet, so it declares none.
 */
public class ProviderInstance {
}
