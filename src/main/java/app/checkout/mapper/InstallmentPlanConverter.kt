/*
 * Maps cart installment plan DTOs into an InstallmentPlanList, one plan per DTO in input order,
 * each with its item list converted by toItemList. Shipping and codfee amounts are pulled from
 * each plan's named cost entries rather than copied from dedicated fields.
 */
package app.checkout.mapper

import installmentdata.InstallmentItem
import app.installment.InstallmentPlan
import app.installment.InstallmentPlanList
import com.evtetra.common.model.dto.cart.installment.CartInstallmentItemDTO
import com.evtetra.common.model.dto.cart.installment.CartInstallmentPlanDTO
import com.evtetra.common.utils.converters.Converter

internal class InstallmentPlanConverter :
    Converter<List<CartInstallmentPlanDTO>, InstallmentPlanList> {

    /**
     * A null item list yields an empty list. Each item's product fields are read null-safely, and
     * a missing description becomes an empty string.
     */
    private fun toItemList(installmentItemDtoList: List<CartInstallmentItemDTO>?): List<InstallmentItem> {
        val installmentItemList = ArrayList<InstallmentItem>()
        installmentItemDtoList?.forEach {
            installmentItemList.add(
                InstallmentItem(
                    quantity = it.quantity,
                    price = it.price,
                    basePrice = it.basePrice,
                    basePriceText = it.basePriceText,
                    installmentCount = it.installmentCount,
                    installmentAmount = it.installmentAmount,
                    productId = it.product?.id,
                    productDescription = it.product?.description ?: "",
                    productSku = it.product?.sku
                )
            )
        }
        return installmentItemList
    }

    override fun convert(installmetnPlanDtoList: List<CartInstallmentPlanDTO>): InstallmentPlanList {
        val installmentPlanList = ArrayList<InstallmentPlan>()
        installmetnPlanDtoList.forEach {
            // Only the first cost named exactly shipping is used. If costs is null, has no such
            // entry or its amount is null, the value is 0.0. For example, costs [codfee 3.5,
            // shipping 4.0] give shippingCost 4.0 and codFee 3.5.
            val shippingCost =
                it.costs?.firstOrNull { cost -> cost.name == "shipping" }?.amount ?: 0.0
            val codFee = it.costs?.firstOrNull { cost -> cost.name == "codfee" }?.amount ?: 0.0
            installmentPlanList.add(
                InstallmentPlan(
                    installmentNumber = it.installmentNumber,
                    total = it.total,
                    shippingCost = shippingCost,
                    codFee = codFee,
                    installmentItemList = toItemList(it.items)
                )
            )
        }
        return InstallmentPlanList(installmentPlanList)
    }
}
