/*
 * Assembles the modules of the order confirmation screen from the stored order, the cart, sign-in
 * data and app resources. Each add call appends to one list in call order and returns the builder.
 * Several calls add nothing when their condition fails, such as no alerts, an unmerged order, no
 * removed coupon or accessibility turned off. Ids that must survive state saving collect in a set,
 * which build wraps in a save-state model appended as the last module. The screen keeps the
 * builder's own list, so build belongs after the last add; restore instead wraps a saved list and
 * model.
 */
package app.checkout.modules

import android.content.Context
import androidx.collection.ArraySet
import carousel.CarouselOptions
import app.checkout.ShoppingAccessibilityItem
import app.checkout.benefits.CustomerAccountBenefitsProvider
import app.checkout.confirmation.OrderConfirmationEmailModule
import app.checkout.confirmation.OrderConfirmationMultiTextModule
import app.checkout.confirmation.OrderConfirmationSaveStateModel
import app.checkout.confirmation.OrderNumberModel
import core.IdGenerator
import javax.inject.Provider
import resource.Resource
import app.converter.ModuleItem
import app.detail.model.DetailInfo
import app.telsatia.model.CircleImageModule
import app.marketing.MarketingPreferencesFailureStorage
import builders.FixedSizeSpacerModel
import checkout.modules.CheckoutSubmitButtonItem
import checkout.modules.TextWithLinksModel
import com.google.android.gms.common.util.CollectionUtils
import com.evtetra.common.appsettings.SettingsRegistry
import com.evtetra.common.auth.AuthenticationStorage
import com.evtetra.common.di.ApplicationContext
import com.evtetra.common.interfaces.AccessibilityHelper
import com.evtetra.common.storages.Storage
import com.evtetra.models.bo.checkout.CartBO
import com.evtetra.models.bo.checkout.CreatePasswordBO
import com.evtetra.models.bo.checkout.SubmitOrderBO
import com.evtetra.R

class OrderConfirmationBuilder(
    private val identifierGenerator: IdGenerator,
    private val submitButtonProvider: Provider<CheckoutSubmitButtonItem.Builder>,
    private val orderBOStorage: Storage<Resource<SubmitOrderBO>>,
    cartStorage: Storage<Resource<CartBO>>,
    private val authenticationStorage: AuthenticationStorage,
    @ApplicationContext private val context: Context,
    private val accessibilityHelper: AccessibilityHelper,
    private val customerAccountBenefitsProvider: CustomerAccountBenefitsProvider,
    private val settingsRegistry: SettingsRegistry,
    private val createPasswordStorage: Storage<CreatePasswordBO>,
    private val marketingPreferencesApiFailureStorageInteractor: MarketingPreferencesFailureStorage
) {

    private val modules = mutableListOf<ModuleItem>()
    /**
     * A set, so an id added by both addSpacer and addSubmitButton is kept only once.
     */
    private val saveStateIds: MutableSet<Int> = ArraySet()
    /**
     * The cart is fetched once, when the builder is made, and every later call reuses it; the
     * order, by contrast, is read from its storage on each call.
     */
    private val cart: CartBO = cartStorage.get().data

    fun addSpacer(height: Int): OrderConfirmationBuilder {
        // Adds an item only when accessibility is on; otherwise the call appends nothing and
        // records no id.
        if (accessibilityHelper.isEnabled()) {
            saveStateIds.add(ORDER_NUMBER)
            modules.add(ShoppingAccessibilityItem(ORDER_NUMBER, height))
        }
        return this
    }

    fun addDivider(): OrderConfirmationBuilder {
        modules.add(FixedSizeSpacerModel())
        return this
    }

    private fun isGuestCart() = (CartBO.CartType.GUEST == cart.cartType)

    /**
     * An empty cart takes the signed-in user's email, a guest cart takes the email kept with the
     * create-password data, and any other cart type gets an empty string; a null stored value also
     * yields an empty string.
     */
    private fun getGuestEmail(): String {
        return when {
            CartBO.CartType.EMPTY == cart.cartType -> {
                authenticationStorage.getUserEmail().orEmpty()
            }
            isGuestCart() -> {
                val webOrderCreateRequest = createPasswordStorage.get()
                webOrderCreateRequest?.emailId.orEmpty()
            }
            else -> {
                ""
            }
        }
    }

    fun addMergedOrderAlerts(): OrderConfirmationBuilder {
        val orderResource = orderBOStorage.get()
        val orderData = orderResource.data
        val hasAlerts = orderData.alerts.isNotEmpty()
        // Needs both a non-empty alert list and a merged order; then one alert text is added per
        // order id, so ids A and B give two texts, each formatted with its own id.
        if (hasAlerts && orderData.isOrderMerged) {
            orderData.orderIds.forEach { orderId ->
                val textWithLinksModel = TextWithLinksModel(
                    context.getString(R.string.txt_merged_order_preamble, orderId)
                ).apply {
                    startIndex = R.style.customercare_blue
                    setMaxLines(4)
                    gravity = R.drawable.alert_background
                    color = R.dimen.row_item_checkbox_size
                    padding = R.dimen.alert_padding
                }
                modules.add(textWithLinksModel)
            }
        }
        return this
    }

    fun addCouponRemovedMessage(): OrderConfirmationBuilder {
        // Adds a single bold alert with a details link text, and only when the stored order
        // reports a removed coupon.
        if (orderBOStorage.get().data.isCouponRemoved) {
            val textWithLinksModel =
                TextWithLinksModel(context.getString(R.string.txt_coupon_removed)).apply {
                    startIndex = R.style.customercare_blue
                    bold = true
                    setMaxLines(4)
                    gravity = R.drawable.alert_background
                    color = R.dimen.row_item_checkbox_size
                    padding = R.dimen.alert_padding
                    linkUrls = arrayOf(context.getString(R.string.txt_coupon_details_again))
                }
            modules.add(textWithLinksModel)
        }
        return this
    }

    fun addPasswordModule(): OrderConfirmationBuilder {
        val email = getGuestEmail()
        val emailModule = OrderConfirmationEmailModule(email).apply {
            // An empty email, as for a cart that is neither empty nor guest, marks the module as
            // secured.
            emailSecured = email.isEmpty()
        }
        modules.add(emailModule)
        return this
    }

    fun addSubmitButton(enabled: Boolean): OrderConfirmationBuilder {
        val orderData = orderBOStorage.get().data
        // The button can only be enabled for a merged order that came with alerts
        val isEnabled = if (CollectionUtils.isEmpty(orderData.alerts) || !orderData.isOrderMerged) false else enabled
        // The id is recorded whether or not the button ends up enabled.
        saveStateIds.add(ORDER_NUMBER)
        val createCustomerAccountButtonBuilder = submitButtonProvider.get()
            .setButtonType(R.string.create_account)
            .setButtonId(CREATE_CUSTOMER_ACCOUNT)
            .setFullWidth(true)
            .setEnabled(isEnabled)
        // Guest carts get the button without its icon.
        if (!isGuestCart()) {
            createCustomerAccountButtonBuilder.enableIcon()
        }
        val createCustomerAccountButtonModel: CheckoutSubmitButtonItem = createCustomerAccountButtonBuilder.build()
        // Set after build, directly on the built model rather than through the builder.
        createCustomerAccountButtonModel.position = R.string.create_account_button_description
        modules.add(createCustomerAccountButtonModel)
        return this
    }

    fun addOrderIds(): OrderConfirmationBuilder {
        val orderResource = orderBOStorage.get().data
        // Adds one order number model per order id, each with its own thank-you text; the payment
        // info is added after them, so it follows the numbers on screen.
        orderResource.orderIds.forEach { orderId ->
            val orderNumberModel = OrderNumberModel(
                orderId,
                orderResource.isOrderMerged,
                context.getString(R.string.txt_order_number_thank_you_placeholder, orderId)
            )
            modules.add(orderNumberModel)
        }
        addPaymentInfo(orderResource.orderIds)
        return this
    }

    fun addPaymentInfo(orderIds: List<String>?) {
        val paymentMethods = cart.paymentMethods
        // Without payment methods, no payment info is added, even when order ids exist.
        if (paymentMethods.isNullOrEmpty()) {
            return
        }
        // The plural form follows the number of order ids, while the text lists only the non-empty
        // ids; ids A, empty and B give quantity 3 with the text A, B.
        val title = context.resources.getQuantityString(
            R.plurals.txt_order_confirmation_payment_info_title,
            getPaymentMethodCount(orderIds),
            joinNonBlank(orderIds)
        )
        val stringsArray = arrayOf(
            title,
            context.getString(R.string.finance_option_string),
            context.getString(R.string.finance_installments_title),
            context.getString(R.string.finance_cost_title),
            context.getString(R.string.finance_total_cost_title),
            context.getString(R.string.finance_total_amount_title),
            context.getString(R.string.txt_details_of_payment)
        )
        // Adds at most one payment info module, and only when some payment method has the exact
        // type Check; the loop stops at the first match.
        for (paymentItem in cart.paymentMethods) {
            if ("Check" == paymentItem.paymentMethodType) {
                val model = OrderConfirmationMultiTextModule(stringsArray)
                modules.add(model)
                break
            }
        }
    }

    fun getPaymentMethodCount(orderIds: List<String>?): Int {
        // A null list counts as zero.
        return orderIds?.size ?: 0
    }

    fun joinNonBlank(orderIds: List<String>?): String {
        // Drops only empty strings, so an id made of spaces is kept; null or empty input gives an
        // empty string.
        return if (!orderIds.isNullOrEmpty()) {
            orderIds.map { string ->
                string
            }
                .filter { string ->
                    string.isNotEmpty()
                }
                .joinToString(separator = ", ")
        } else {
            ""
        }
    }

    fun addProductCarousel(title: Int): OrderConfirmationBuilder {
        val productCarousel = DetailInfo().apply {
            thumbnail = "ORDER_CONFIRMATION_SHOPPING_CATEGORY"
            headline = "ORDER_CONFIRMATION_FEATURE_NAME"
            url = "PRODUCT_CAROUSEL"
            moduleType = "PRODUCT_CAROUSEL"
            meta = CarouselOptions().apply {
                // The title is a string resource id, resolved to text now through the app context.
                carouselTitle = context.getString(title)
                isShowNavigation = R.bool.enable_carousel_nav_buttons
                applyItemSpacing = R.dimen.carousel_item_spacing
            }
            flagB = true
            flagC = true
        }
        modules.add(productCarousel)
        return this
    }

    fun addTopBanner(): OrderConfirmationBuilder {
        val okModel = CircleImageModule(R.drawable.img_success_64).apply {
            variant = R.dimen.padding_medium
            index = context.resources.getDimensionPixelSize(R.dimen.row_item_checkbox_size)
        }
        modules.add(okModel)
        return this
    }

    fun build(): OrderConfirmationScreen {
        // Each build appends another save-state model, so calling it twice leaves two of them in
        // the list.
        val saveStateModel = OrderConfirmationSaveStateModel(saveStateIds)
        modules.add(saveStateModel)
        return OrderConfirmationScreen(modules, saveStateModel)
    }

    /**
     * Takes the saved list and model as they are; the builder's own list and id set are neither
     * used nor changed.
     */
    fun restore(dataList: List<ModuleItem>, saveStateModel: OrderConfirmationSaveStateModel): OrderConfirmationScreen {
        return OrderConfirmationScreen(
            dataList,
            saveStateModel
        )
    }

    companion object {
        private const val ORDER_NUMBER = 3
        private const val CREATE_CUSTOMER_ACCOUNT = 3
    }
}
