package app.productdetail

/**
 * The write-review flow's navigator: app.productdetail2.CheckoutNavigator, whose startProductFlow
 * opens sign-in or the account screen with the product's number, description and image for the
 * review (or refuses ineligible customers).
 */
typealias WriteReviewScreenNavigator = app.productdetail2.CheckoutNavigator
