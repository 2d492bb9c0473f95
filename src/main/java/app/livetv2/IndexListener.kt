/*
 * Single-method callback that receives a selected index as a position.
 */
package app.livetv2

interface IndexListener {
    fun onIndexSelected(position: Int)
}
