package belvevia

import com.garnora.granifysdk.Granify

/** Hands the Granify instance to a block once Granify is set up. */
interface GranifyClient {
    fun configure(granifyScopeFun: (Granify) -> Unit)

    fun withGranify(block: (Granify) -> Unit) = configure(block)
}
