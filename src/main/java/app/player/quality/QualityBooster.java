package app.player.quality;

/**
 * Base of the helpers that speed up a switch to a better video quality. While disabled (for
 * instance while the player's module is hidden) a booster leaves the player alone.
 */
public abstract class QualityBooster {

    protected boolean disabled;

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    /**
     * Asks for a quicker quality change; subclasses that can speed one up override
     * boostQuality().
     */
    public void boost() {
        boostQuality();
    }

    protected void boostQuality() {
    }
}
