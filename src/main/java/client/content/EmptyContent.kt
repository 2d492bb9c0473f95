package client.content

/**
 * One shared body whose reported length is always zero.
 */
object EmptyContent : lt0.d_2.b_2() {

    private val contentLength: Long = 0L

    override fun a(): Long = contentLength

    override fun toString(): String = "EmptyContent"
}
