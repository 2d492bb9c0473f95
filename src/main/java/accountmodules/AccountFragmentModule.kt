package accountmodules

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

/**
 * Module of the account screen: hands its fragment to the bindings that need it.
 */
@Module
class AccountFragmentModule(private val fragment: Fragment) {

    @Provides
    fun provideFragment(): Fragment = fragment
}
