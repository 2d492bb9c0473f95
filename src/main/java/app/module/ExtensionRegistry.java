package app.module;

/**
 * Registry of extensions bound by type.
 */
public interface ExtensionRegistry {

	/**
	 * Interface to build an instance of type T.
	 *
	 * @param <T> Type of instance built.
	 */
	interface Builder<T> {
		/**
		 * Builds an instance of T.
		 *
		 * @return The built instance.
		 */
		T build();
	}

	/**
	 * Return a lazy instance which is initialised from the ExtensionRegistry. This instance is stored within a separated cache with a scope provided as a tag.
	 *
	 * @param type Type of instance bound.
	 * @param tag Scope id recognition.
	 * @param <T> Type of instance.
	 * @return The instance.
	 */
	<T> T getLazy(Class<T> type, String tag);

	/**
	 * Adds a binding on the ExtensionRegistry.
	 *
	 * @param type Type of instance bound.
	 * @param instance The instance to bind.
	 */
	<T> void bind(Class<T> type, T instance);

	/**
	 * Returns an instance of T. The instance is initialised to the given default if the type has not previously being bound.  The instance is initialised to its value if the type was previously bound.
	 *
	 * @param type Type of instance bound.
	 * @param instance The instance that is used as default.
	 * @return The instance.
	 */
	<T> T getOrDefault(Class<T> type, T instance);

	/**
	 * Binds the given key type with a builder.
	 *
	 * @param type Type of instance bound.
	 * @param builder Builder to initialize with.
	 */
	<T> void register(Class<T> type, Builder<T> builder);

	/**
	 * Returns the instance bound to the given type.
	 *
	 * @param type Type of instance bound.
	 * @return The instance.
	 */
	<T> T get(Class<T> type);
}
