package app.module;

import java.util.HashMap;
import java.util.Map;

/**
 * A type-safe registry where instances of different types can be bound. The type must be used at registration and accessed later on.
 */
public class ExtensionRegistryImpl implements ExtensionRegistry {

	/**
	 * Stores all instances.
	 */
	private final Map<Class<?>, Object> instances;

	/**
	 * Stores all instance builders.
	 */
	private final Map<Class<?>, Builder> builders;

	/**
	 * A cache where instances qualified with type and a scope are cached.
	 */
	private final Map<Class<?>, Map<String, Object>> cache = new HashMap<>();

	/**
	 * Creates an empty registry.
	 */
	public ExtensionRegistryImpl() {
		// Delegates to the copying constructor, so these empty maps are copied once more.
		this(new HashMap<Class<?>, Object>(), new HashMap<Class<?>, Builder>());
	}

	/**
	 * Creates a registry from copies of the given maps.
	 *
	 * @param instances Default instances to use.
	 * @param builders Default builders to use.
	 */
	public ExtensionRegistryImpl(final Map<Class<?>, Object> instances, final Map<Class<?>, Builder> builders) {
		// The copies mean later changes to the callers' maps do not reach the registry.
		this.instances = new HashMap<>(instances);
		this.builders = new HashMap<>(builders);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getLazy(final Class<T> type, final String tag) {
		// The cache is keyed by type, then by tag; each tag holds one built instance per type.
		Map<String, Object> scoped = cache.get(type);

		if (scoped == null) {
			scoped = new HashMap<>(1);
			cache.put(type, scoped);
		} else {
			T result = (T) scoped.get(tag);

			// A null cached value is treated as missing, so the builder runs again.
			if (result != null) {
				return result;
			}
		}

		if (builders.get(type) == null) {
			throw new IllegalArgumentException("Unknown extension. Did you forget to expose it via dagger?");
		}

		// Each new tag calls build(), so the same type can have separate instances under different
		// tags.
		T builder = (T) builders.get(type).build();

		scoped.put(tag, builder);

		return builder;
	}

	@Override
	public <T> T get(final Class<T> type) {
		// Passing a null default makes an unbound type throw instead of returning null.
		return getOrDefault(type, (T) null);
	}

	@SuppressWarnings("unchecked")
	@Override public <T> T getOrDefault(final Class<T> type, final T defaultValue) {
		T result = (T) instances.get(type);
		result = result == null ? defaultValue : result;

		if (result == null) {
			throw new IllegalArgumentException("Unknown extension. Did you forget to expose it via dagger?");
		}

		return result;
	}

	@Override public <T> void bind(final Class<T> type, final T instance) {
		instances.put(type, instance);
	}

	@Override
	public <T> void register(final Class<T> type, final Builder<T> builder) {
		builders.put(type, builder);
	}
}
