/*
 * Decides which shipping service codes a region may use and returns their raw string values. The
 * code lists are fixed per instance. The two public methods map usCodes or defaultCodes to strings
 * only when the region is Country2.US, and return an empty list otherwise.
 */
package app.product5

import app.api.config.Country2
import app.product5.ItemCodeType.*

class ShippingServiceCatalog(private val geo: Country2) {
    private val primaryCodes = listOf(TSV, TSA, TPS, TPA, TES, TEA, BIG, BIA, SPT, BIS, BSA, WSV, TBB, TBA, OTO, TOP)
    private val secondaryCodes = listOf(TSV, TSA, TSB, ODO, OTL, BIG, BIA, SPT, TSD, TSE, TAG, TA0, TA2, TA3, TA4, TA5, TA6, TA7, TA8, TA9, JP, TSS, SPB, TBB, TBA, LPS)
    private val tertiaryCodes = listOf(TSV, TSA, TSB, ODO, ODP, OTO, OTL, BIG, BIA, TSD, TSE, WSV, TAG, TA0, TA2, TA3, TA4, TA5, TA6, TA7, TA8, TA9, JP, TSS, TSP, TSQ, TSR)
    private val tpCodes = listOf(TSV, WSV, TP, TPG, TSA, BIG, BIA, TPA, TEA, TES, REG)
    private val allCodes = listOf(TSV, TSA, TSB, ODO, ODP, OTO, OTL, BIG, BIA, TSD, TSE, WSV, TAG, TA0, TA2, TA3, TA4, TA5, TA6, TA7, TA8, TA9, JP, TSS, TSP, TSQ, TSR, SE, BW, AN, AK)
    // fullCodes refers to the same list object as allCodes, not a copy.
    private val fullCodes = allCodes
    private val usCodes = listOf(CLS, CL, LC, OCP, CPS, CP3, CP2, CP1, CP, CPD, CSC, CSJ, CS, CCP, ECL, FCL, QCS, YEC, BSP, CGR, CSP, CSS, EVL, CPQ, KGR, RWB, SPT, FMD, SPR, SPJ, SPC, SMD, SFP, SSL, YDS, YS)
    private val otherCodes = listOf(CPQ, EVL)
    private val defaultCodes = listOf(TSV, TEA, TES, TPA, TPS, TSA)

    // Only US orders get these codes; every other region gets none.
    fun usCodeNames(): List<String> = if (geo == Country2.US) usCodes.map { it.rawValue } else emptyList()

    // Maps the six default codes in list order, so US callers get TSV's rawValue first and TSA's
    // last.
    fun defaultCodeNames(): List<String> = if (geo == Country2.US) defaultCodes.map { it.rawValue } else emptyList()
}
