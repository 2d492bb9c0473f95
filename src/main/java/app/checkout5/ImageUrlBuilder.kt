package app.checkout5

class ImageUrlBuilder {
    fun buildImageUrl(
        template: String?,
        imageNumber: String?,
        primarySknImage: String = DEFAULT_SKN_IMAGE_ID,
        lowerCaseImage: Boolean = true
    ): String? {
        if(template.isNullOrEmpty() || imageNumber.isNullOrEmpty()){
            return null
        }
        if(lowerCaseImage){
            // Example: template "x/", imageNumber "AB12" gives "x/ab12.001".
            return "$template${imageNumber.lowercase()}.${primarySknImage}"
        }
        // Without lowercasing, the template is returned alone, with no number or suffix.
        return "$template"
    }

    companion object {
        private const val DEFAULT_SKN_IMAGE_ID = "001"
    }
}
