package com.evtetra.IROA.restapi

import iu0.q_2
import o11.f_2
import o11.k_2
import o11.s_2
import o11.t_2
import okhttp3.ResponseBody
import retrofit2.x_2

/**
 * All four calls share one path and differ only in which optional query parameter is added.
 */
interface LegacyIroaApi {
    /**
     * Path placeholders must be filled by the matching country, salesDivCode and programDate
     * arguments.
     */
    @k_2("Content-Type:application/json")
    @f_2("api/sales/execution/v1/{country}/programs/on-air-products/channel/{salesDivCode}/start-date-time/{programDate}?&mediaType=json")
    fun getIroaBySelectedProgramTime(
        @s_2("country") country: String,
        @s_2("salesDivCode") salesDivCode: String,
        @s_2("programDate") programDate: String,
        @t_2("selected-program-time") startDateTime: String,
    ): q_2<x_2<ResponseBody>>

    /**
     * The count is passed as a String and sent unchanged as the number-of-hours query value.
     */
    @k_2("Content-Type:application/json")
    @f_2("api/sales/execution/v1/{country}/programs/on-air-products/channel/{salesDivCode}/start-date-time/{programDate}?&mediaType=json")
    fun getIroaByNumberOfHours(
        @s_2("country") country: String,
        @s_2("salesDivCode") salesDivCode: String,
        @s_2("programDate") programDate: String,
        @t_2("number-of-hours") numberOfHours: String,
    ): q_2<x_2<ResponseBody>>

    /**
     * The count is passed as a String and sent unchanged as the number-of-programs query value.
     */
    @k_2("Content-Type:application/json")
    @f_2("api/sales/execution/v1/{country}/programs/on-air-products/channel/{salesDivCode}/start-date-time/{programDate}?&mediaType=json")
    fun getIroaByNumberOfPrograms(
        @s_2("country") country: String,
        @s_2("salesDivCode") salesDivCode: String,
        @s_2("programDate") programDate: String,
        @t_2("number-of-programs") numberOfPrograms: String,
    ): q_2<x_2<ResponseBody>>

    /**
     * No extra query parameter; the raw ResponseBody is returned for the caller to parse.
     */
    @k_2("Content-Type:application/json")
    @f_2("api/sales/execution/v1/{country}/programs/on-air-products/channel/{salesDivCode}/start-date-time/{programDate}?&mediaType=json")
    fun getIroa(
        @s_2("country") country: String,
        @s_2("salesDivCode") salesDivCode: String,
        @s_2("programDate") programDate: String,
    ): q_2<x_2<ResponseBody>>
}
