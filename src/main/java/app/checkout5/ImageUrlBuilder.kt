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
        // Without lowercasing, the image number is appended as given, followed by the suffix.
        return "$template${imageNumber}.${primarySknImage}"
    }

    companion object {
        private const val DEFAULT_SKN_IMAGE_ID = "001"
    }
}
