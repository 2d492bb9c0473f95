package dialogs;

/**
 * The object CategoryResultProvider hands out, a new one on each get(). Its only caller builds it
 * with no arguments and nothing calls a member of it, so it declares none.
 */
public class CategoryResult {
}
