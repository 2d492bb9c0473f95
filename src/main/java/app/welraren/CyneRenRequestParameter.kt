/*
 * Holds the three string values produced by CyneRenRequestFactory; all are mutable.
 */
package app.welraren

data class CyneRenRequestParameter(
    var programDate: String,
    var salesDivCode: String,
    var timezone: String
)
