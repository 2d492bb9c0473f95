package accountscreen

/** Screen ids of the account section, handed to the screen arguments. */
object AccountScreenIds {
    const val ACCOUNT = "account"
}
