package app.reviewsgeo

/**
 * The product reviews features that differ between the countries the app serves. The reviews
 * header takes it with the reviews feature config; nothing in the header asks it anything yet.
 */
interface ProductReviewsGeoSpecificFeatures
