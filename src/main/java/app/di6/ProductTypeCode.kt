/*
 * Lists product type codes as plain enum constants without properties.
 */
package app.di6

enum class ProductTypeCode {
    TSV, IP, VAL, SOP, TP, TPG, ZBT, ZBTG, ZBS, ZBSG, EVT, EVTG, BIG, BIGG, WSV
}
