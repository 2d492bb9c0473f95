/*
 * Member-less singleton; every reference names the same single instance.
 */
package app.util3

object SharedInstance
