package tealium.visitor;

/**
 * object for dispatching configuration changes.
 */
final class ConfigChangeDiff extends pritavia.ListenerAction<nq0.ProfileChangeListener> {

    private final oq0.VisitorProfile oldConfig;
    private final oq0.VisitorProfile newConfig;

    /**
     * create a new object to dispatch the change in configuration.
     *
     * @param oldConfig The old configuration we had before.
     * @param newConfig The new configuration that we just loaded.
     */
    public ConfigChangeDiff(oq0.VisitorProfile oldConfig, oq0.VisitorProfile newConfig) {
        super(nq0.ProfileChangeListener.class);

        this.oldConfig = oldConfig;
        this.newConfig = newConfig;
    }

    /**
     * Passes both configurations on unchanged. oldConfig is null when no configuration was held
     * before the new one arrived.
     */
    @Override
    public void dispatch(nq0.ProfileChangeListener listener) {
        listener.onProfileChanged(oldConfig, newConfig);
    }
}
