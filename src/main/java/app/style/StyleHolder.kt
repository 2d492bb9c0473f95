/*
 * Pairs a style model with untyped data that travels alongside it.
 */
package app.style

import app.layout2.ExperienceModel

interface StyleHolder {
    val style: ExperienceModel
    val data: Any?
}
