/*
 * Adds nothing: a concrete DialogArgs offering only the inherited builders and readers.
 */
package dialogs;

public class EmptyDialogArgs extends DialogArgs {

}
