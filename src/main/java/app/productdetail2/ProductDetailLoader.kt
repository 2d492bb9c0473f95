/*
 * Assembles a ProductDetailsModel for one product number from several asynchronous RxJava sources
 * combined with Single.zip. The standard path first loads the product. It then starts media,
 * option, solbelio and experiment lookups for that product and packs their results into a
 * ProductDetailTriple. That triple is zipped with reviews, review overview, Q&A and CMS content.
 * The IOA or TSV path loads the product by number alone and gathers media, options, reviews, CMS
 * content and experiment flags inside one flat-map. In both paths, experiment flags (and solbelio
 * data on the standard path) are written onto the loaded ProductModel instance itself before it is
 * emitted.
 */
package app.productdetail2

import app.featureconfig.SolbelioDescriptionParser
import app.product.media.ProductMediaData
import app.product2.OrderLine
import app.product2.ProductModel
import app.product2.RelatedItemsModel
import app.productdetail.model.ProductDetailsModel
import com.evtetra.common.utils.scheduler.SchedulerProvider
import com.evtetra.models.bo.solbelio.SolbelioBO
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import pdp.experiment.WelteRenExperimentManager
import productdetail.review.ProductDetailRepository

/**
 * Builds ProductDetailsModel by combining repository, review, CMS, media, related-item, solbelio
 * and experiment streams. All must succeed, so one failing source fails the whole load.
 */
class ProductDetailLoader constructor(
    private val productDetailRepository: ProductDetailRepository,
    private val cmsContentLoader: ProductRepository2,
    private val welteRenPdpAATestManager: WelteRenExperimentManager,
    private val productDetailRelatedItems: ProductOptionsLoader,
    private val productMediaDownloader: MediaLoader,
    private val productReviewAndCommunityQAProvider: ReviewDataSource,
    private val schedulerProvider: SchedulerProvider,
    private val solbelioHandler: SolbelioDescriptionParser
) {

    /**
     * The five zip sources start in parallel, but the first is a chain, so its inner lookups begin
     * only after the product has loaded. Every source except the CMS fetch is subscribed on the IO
     * scheduler. The zipper destructures the triple by component order, so the field order of
     * ProductDetailTriple must match the names used here.
     */
    fun loadProductDetails(productNumber: String,
          shoppingCategory: String): Single<ProductDetailsModel> {
        // ProductDetailsModel is built positionally in the zipper, so the argument order must
        // follow that constructor: product, review response, review overview, CMS content, related
        // items, media, then Q&A.
        return Single.zip(
            productDetailRepository.getProductDetail(productNumber, shoppingCategory)
                .flatMap(fetchTsvDetailResult(productNumber))
                .subscribeOn(schedulerProvider.getIoScheduler()),
            productReviewAndCommunityQAProvider.getReviewResponse(productNumber).subscribeOn(schedulerProvider.getIoScheduler()),
            productReviewAndCommunityQAProvider.getReviewOverview(productNumber).subscribeOn(schedulerProvider.getIoScheduler()),
            productReviewAndCommunityQAProvider.getQuestionsAndAnswers(productNumber).subscribeOn(schedulerProvider.getIoScheduler()),
            cmsContentLoader.fetchProduct(productNumber),
            { (productModel, relatedItemsModel, productMediaData), productReviewResponse, productReviewOverView, questionsAndAnswers, contentPageData ->
                    ProductDetailsModel(productModel, productReviewResponse, productReviewOverView, contentPageData, relatedItemsModel, productMediaData, questionsAndAnswers)
                }
        )
    }

    // Loads the detail of an on-air (IOA) or TSV product
    fun loadIoaOrTsvProductDetails(ioaOrTsvProductNumber: String): Single<ProductDetailsModel> {
        // The product is fetched by number without a shopping category and passed through the
        // scheduler transformer. All other sources for this path start only after this fetch
        // succeeds.
        return productDetailRepository.getProductDetail(ioaOrTsvProductNumber)
            .compose(schedulerProvider.completableTransformer())
            .flatMap(fetchIoaDetailResult(ioaOrTsvProductNumber))
    }

    /**
     * Returns the flat-map function for the standard path. Given the loaded product, it starts
     * four lookups in parallel and emits one ProductDetailTriple once all of them succeed.
     */
    private fun fetchTsvDetailResult(productNumber: String): (ProductModel) -> SingleSource<ProductDetailTriple> {
        return { productModel ->
            val mediaRsp = productMediaDownloader.loadMedia(productModel)
                .subscribeOn(schedulerProvider.getIoScheduler())
            val relatedItemsSingle = productDetailRelatedItems.loadOptions(productModel)
                .subscribeOn(schedulerProvider.getIoScheduler())
            // The experiment lookup is keyed on the productNumber argument rather than
            // productModel.productNumber, together with the model's short description and group
            // state.
            val orderLine = OrderLine(
                productNumber = productNumber,
                description = productModel.shortDescription,
                isGroup = productModel.isGroup()
            )
            // A null long description is sent to the solbelio lookup as an empty string. The same
            // fallback is used later when extracting the product code.
            val solbelioSingle = solbelioHandler.fetchSolbelio(productModel.longDescription ?: "")
                .subscribeOn(schedulerProvider.getIoScheduler())
            val pdpABTestsSingle = welteRenPdpAATestManager.loadProductExperiments(orderLine)
                .subscribeOn(schedulerProvider.getIoScheduler())

            // The zipper runs only after all four sources emit. The flag writes below therefore
            // happen after media and options were requested with this same ProductModel instance.
            Single.zip(
                mediaRsp,
                relatedItemsSingle,
                pdpABTestsSingle,
                solbelioSingle,
            ) { productMediaResponse, productRelatedItemsResponse, pdpABTests, solbelio ->

                    val alternateBuyButtonFlag = pdpABTests.getOrElse("PDP_ATC_ANDROID") { false }
                    // A missing key falls back to false, so a map without PDP_ATC_ANDROID leaves
                    // shouldUseAlternateBuyButtons false. A value that is present but not a
                    // Boolean makes the cast throw ClassCastException inside the zipper, which
                    // errors this Single and so the whole load.
                    productModel.shouldUseAlternateBuyButtons = alternateBuyButtonFlag as Boolean
                    val promohubFlag = pdpABTests.getOrElse("PDP_PROMOHUB_ANDROID") { false }
                    productModel.shouldUsePDPPromoHub = promohubFlag as Boolean
                    val priceBlockFlag = pdpABTests.getOrElse("PDP_PRICEBLOCK_STAGE2_ANDROID") { false }
                    productModel.shouldUsePDPPriceBlock = priceBlockFlag as Boolean
                    val pdpZaldeNexFlag = pdpABTests.getOrElse("PDP_ZALDENEX_ANDROID") { false }
                    productModel.shouldUsePDPZaldeNex = pdpZaldeNexFlag as Boolean
                    val pdpHideShipping = pdpABTests.getOrElse("PDP_HIDESHIPPING_ANDROID") { false }
                    productModel.shouldUsePDPHideShipping = pdpHideShipping as Boolean
                    val pdpPinchToZoom = pdpABTests.getOrElse("ANDROID_PDP_PINCHTOZOOM") { false }
                    productModel.shouldUsePDPPinchToZoom = pdpPinchToZoom as Boolean
                    val pdpAlbyFlag = pdpABTests.getOrElse("ANDROID_PDP_ALBY2") { false }
                    // Only the standard path sets the Alby widget flag; fetchIoaDetailResult
                    // assigns the other six flags but not this one.
                    productModel.shouldShowAlbyWidget = pdpAlbyFlag as Boolean
            // Only languageId and distributorId come from the solbelio response. The product code
            // is parsed again from the long description.
            productModel.solbelio = SolbelioBO(languageId = solbelio.languageId, distributorId = solbelio.distributorId, manufacturerId = solbelioHandler.extractCode(productModel.longDescription ?: ""))

                // The triple carries the now-mutated productModel, which loadProductDetails then
                // unpacks positionally.
                ProductDetailTriple(productModel, productRelatedItemsResponse, productMediaResponse)
            }
        }
    }

    /**
     * Groups the three results of the standard flat-map so they travel as a single zip source. As
     * a data class it supports destructuring, in the component order productModel,
     * relatedItemsModel, productMediaData.
     */
    private data class ProductDetailTriple(
        val productModel: ProductModel,
        val relatedItemsModel: RelatedItemsModel,
        val productMediaData: ProductMediaData
    )

    /**
     * The IOA or TSV variant fetches the detail again by productNumber, runs the CMS fetch inside
     * the flat-map, and skips solbelio.
     */
    private fun fetchIoaDetailResult(productNumber: String): (ProductModel) -> SingleSource<ProductDetailsModel> {
        /**
         * On this path the CMS fetch and the review lookup start only after the product has
         * loaded. Reviews come from getProductReviews, and no Q&A or review overview is requested.
         */
        return { productModel ->
            val mediaRsp = productMediaDownloader.loadMedia(productModel)
                .subscribeOn(schedulerProvider.getIoScheduler())
            val relatedItemsSingle = productDetailRelatedItems.loadOptions(productModel)
                .subscribeOn(schedulerProvider.getIoScheduler())
            val pdpModel = productDetailRepository.getProductReviews(productNumber)
                .subscribeOn(schedulerProvider.getIoScheduler())
            val orderLine = OrderLine(
                productNumber = productNumber,
                description = productModel.shortDescription,
                isGroup = productModel.isGroup()
            )
            val pdpABTestsSingle = welteRenPdpAATestManager.loadProductExperiments(orderLine)
                .subscribeOn(schedulerProvider.getIoScheduler())
            // Unlike the other sources here, the CMS Single gets no subscribeOn call.
            val contentPageSingle = cmsContentLoader.fetchProduct(productNumber)
            Single.zip(
                mediaRsp,
                relatedItemsSingle,
                pdpModel,
                contentPageSingle,
                pdpABTestsSingle,
                { productMediaResponse, productRelatedItemsResponse, pdpModelResponse, contentPageData, pdpABTests ->
                    val alternateBuyButtonFlag = pdpABTests.getOrElse("PDP_ATC_ANDROID") { false }
                    productModel.shouldUseAlternateBuyButtons = alternateBuyButtonFlag as Boolean
                    val promohubFlag = pdpABTests.getOrElse("PDP_PROMOHUB_ANDROID") { false }
                    productModel.shouldUsePDPPromoHub = promohubFlag as Boolean
                    val priceBlockFlag = pdpABTests.getOrElse("PDP_PRICEBLOCK_STAGE2_ANDROID") { false }
                    productModel.shouldUsePDPPriceBlock = priceBlockFlag as Boolean
                    val pdpZaldeNexFlag = pdpABTests.getOrElse("PDP_ZALDENEX_ANDROID") { false }
                    productModel.shouldUsePDPZaldeNex = pdpZaldeNexFlag as Boolean
                    val pdpHideShipping = pdpABTests.getOrElse("PDP_HIDESHIPPING_ANDROID") { false }
                    productModel.shouldUsePDPHideShipping = pdpHideShipping as Boolean
                    val pdpPinchToZoom = pdpABTests.getOrElse("ANDROID_PDP_PINCHTOZOOM") { false }
                    productModel.shouldUsePDPPinchToZoom = pdpPinchToZoom as Boolean

                    // Review overview and Q&A are not passed, so they take the default values that
                    // ProductDetailsModel declares.
                    ProductDetailsModel(
                        productModel,
                        pdpModelResponse,
                        contentPageData = contentPageData,
                        relatedItemsModel = productRelatedItemsResponse,
                        productMediaData = productMediaResponse
                    )
                })
        }
    }
}
