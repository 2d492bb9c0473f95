package app.module;

/**
 * Builder for a default ModuleHost.
 */
public class ModuleHostBuilder implements ExtensionRegistry.Builder<ModuleHost> {
	/**
	 * Each build() gives a new host, so registrations made on one host are not shared with others.
	 */
	@Override 
	public ModuleHost build() {
		return new ModuleHostImpl();
	}
}
