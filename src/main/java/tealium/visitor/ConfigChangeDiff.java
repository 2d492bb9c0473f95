package tealium.visitor;

/**
 * object for dispatching configuration changes.
 */
final class ConfigChangeDiff extends pritavia.ListenerAction<nq0.h_2> {

    private final oq0.b_2 oldConfig;
    private final oq0.b_2 newConfig;

    /**
     * create a new object to dispatch the change in configuration.
     *
     * @param oldConfig The old configuration we had before.
     * @param newConfig The new configuration that we just loaded.
     */
    public ConfigChangeDiff(oq0.b_2 oldConfig, oq0.b_2 newConfig) {
        super(nq0.h_2.class);

        this.oldConfig = oldConfig;
        this.newConfig = newConfig;
    }

    /**
     * Passes both configurations on unchanged. oldConfig is null when no configuration was held
     * before the new one arrived.
     */
    @Override
    public void dispatch(nq0.h_2 listener) {
        listener.v(oldConfig, newConfig);
    }
}
