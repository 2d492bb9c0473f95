package client.content

import it0.l_2
import it0.m_2

/**
 * Applies the block to a fresh m_2, then returns its o() result.
 */
fun build(block: (m_2) -> Unit): l_2 = m_2().apply(block).o()
