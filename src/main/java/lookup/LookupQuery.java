package lookup;

/**
 * One lookup request, handed as given to services.LookupService by app.checkout10.LookupViewModel.
 */
public class LookupQuery {
}
