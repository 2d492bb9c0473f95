package app.module;

/**
 * An action which can be executed.
 */
public interface ActionHandler2 {

	/**
	 * Shared do-nothing action to use instead of null.
	 */
	ActionHandler2 NO_OP = new ActionHandler2() {
		@Override 
		public void execute() {
		}
	};

	/**
	 * Execute the action.
	 */
	void execute();
}
