package app.product5

import app.currency.format4

data class ProtectionPlan(
    val title: String = "",
    val productNbr: String = "",
    val itemNumber: String = "",
    val shortDesc: String = "",
    val url: String = "",
    val contractTerms: Int = 0,
    val warrantyClass: String = "",
    val typeDescription: String = "",
    val personalizationTemplate: String = "",
    val sizeCode: String = "",
    val colorCode: String = "",
    val retailPrice: Double = 0.00,
    val retailPriceFormatted: String = ""

)
{
    /**
     * Built once at construction from the raw Double, so the default gives " 0.0" and it never
     * uses retailPriceFormatted.
     */
    val description: String = "$shortDesc $retailPrice"

    // Slugifies the combination of warrantyClass and typeDescription
    private fun slug(): String {
        // With both parts empty this is "-", which the last step strips to an empty slug.
        var s = "$warrantyClass-$typeDescription"  // Concatenates warrantyClass and typeDescription

        // Step 1: Replace non-alphanumeric characters with empty
        s = s.replace(Regex("[^\\dA-Za-z_\\- ]"), "").lowercase()

        // Step 2: Trim whitespace from the beginning and end

        s = s.trim { it <= ' ' }

        // Step 3: Replace spaces and underscores with a single hyphen
        s = s.replace(Regex("[_\\s]"), "-")



        // Step 4: Replace multiple hyphens with a single hyphen and remove leading/trailing hyphens
        s = s.replace(Regex("--+"), "-").replace(Regex("(^-|-$)"), "")

        return s
    }

    // Builds the plan link from the given template with invoke() operator
    operator fun invoke(baseUrl: String?): String? {
        // Return null if any of the necessary values is missing
        if (slug().isEmpty() || productNbr.isEmpty() || contractTerms == 0) {
            return null
        }

        if (baseUrl != null) {
            // Return the formatted URL
            return format4(baseUrl, slug(), productNbr, contractTerms.toString())
        }
        return null
    }
    companion object {
        /**
         * Sample plans set only description text and formatted price, so invoke() returns null for
         * both.
         */
        @JvmStatic
         val plans = listOf(
             ProtectionPlan(
                 shortDesc = "Allstate Protection 3-Yr Accident Plan Elect $1250-$1500: $249.99",
                 retailPriceFormatted = "$44.99"
                 ),
             ProtectionPlan(shortDesc = "Allstate Protection 2-Year Service Plan Electronics w/ ADH$12150-$15100: $1249.99",
                 retailPriceFormatted = "$29.98")
        )
           }
}
