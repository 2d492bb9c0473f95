/*
 * Fetches search screen data over GraphQL through the inherited query helper and maps it into the
 * core search models, wrapped in Result. Every method follows the same path: build a generated
 * query, attach an AuthHeader and a RecommendationTokenHeader, run the query, choose the response
 * data by a shared partial-data rule, then map the nodes with toPost, toProduct or the paging
 * extensions. No exception leaves a method, because each one catches it and returns Result.Error.
 * The two single-type paged methods wrap the cause in PagedDataException together with the
 * caller's pagedId. The only state is the constructor's customerProfile, which every auth header
 * reads, and the immutable regex.
 */
package com.evtetra.integratedexperience.network.services

import com.evtetra.integratedexperience.core.models.search.NextGenSearchPopularData
import com.evtetra.integratedexperience.core.models.search.NextGenSearchRecentData
import com.evtetra.integratedexperience.core.models.search.NextGenSearchResultData
import com.evtetra.integratedexperience.core.models.state.PagedPostData
import com.evtetra.integratedexperience.core.models.state.PagedProductData
import com.evtetra.integratedexperience.core.services.NextGenSearchNetworkService
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.graphql.PostsSearchQuery
import com.evtetra.integratedexperience.graphql.ProductSearchQuery
import com.evtetra.integratedexperience.graphql.SearchPopularDataQuery
import com.evtetra.integratedexperience.graphql.SearchRecentDataQuery
import com.evtetra.integratedexperience.graphql.SearchTermResultsQuery
import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.integratedexperience.network.extensions.toPagedPostData
import com.evtetra.integratedexperience.network.extensions.toPagedProductData
import com.evtetra.integratedexperience.network.extensions.toPost
import com.evtetra.integratedexperience.network.extensions.toProduct
import com.evtetra.integratedexperience.network.models.exception.PagedDataException
import com.evtetra.integratedexperience.network.services.headers.AuthHeader
import com.evtetra.integratedexperience.network.services.headers.RecommendationTokenHeader
import com.apollographql.apollo.ApolloClient
import java.util.UUID

/**
 * Implements NextGenSearchNetworkService on top of ApolloService, passing the same customerProfile
 * both to the base class and to each header built here.
 */
internal class NextGenSearchService(
    apolloClient: ApolloClient,
    private val customerProfile: CustomerProfile,
) : ApolloService(apolloClient, customerProfile), NextGenSearchNetworkService {

    // Responses whose errors only concern null non-nullable fields still use the partial data
    private val nullFieldsRegex = Regex("Cannot return null for non-nullable field", RegexOption.DOT_MATCHES_ALL)

    /**
     * Loads recent and popular search terms, plus trending videos and products, in one request and
     * returns them together in one NextGenSearchPopularData.
     */
    override suspend fun fetchSearchPopularData(
        limit: Int,
        offset: Int,
        recommendationToken: String?,
    ): Result<NextGenSearchPopularData> {
        return try {
            val searchQuery = SearchPopularDataQuery(productListCount = offset, postListCount = limit)
            val headers = listOf(AuthHeader(customerProfile, false), RecommendationTokenHeader(recommendationToken))
            val response = query(searchQuery, headers)
            // Partial data is kept only when all three checks hold: data exists, the response has
            // errors, and at least one error message contains the null-field text. A response with
            // one such error and one unrelated error is still accepted as partial data.
            val data =
                if (response.data != null && response.hasErrors() &&
                    response.errors?.any { it.message.contains(nullFieldsRegex) } == true
                ) {
                    // The !! cannot throw here, because the condition above has already checked
                    // that data is not null.
                    response.data!!
                } else {
                    // dataAssertNoErrors throws when the response carries errors or has no data,
                    // so any other failing response lands in the catch below and becomes
                    // Result.Error.
                    response.dataAssertNoErrors
                }

            val popularSearches = data.popularSearches.searchTerms
            val recentSearches = data.recentSearches.searchTerms
            // Each node is converted one by one, so a response with 4 trending posts yields a list
            // of 4 mapped posts in the same order.
            val popularVideos = data.trendingVideos.posts.map { it.postNode.toPost() }
            val popularProducts = data.trendingProducts.products.map { it.productDetails.toProduct() }

            Result.Success(
                NextGenSearchPopularData(
                    recentSearches = recentSearches,
                    popularSearches = popularSearches,
                    trendingProducts = popularProducts,
                    trendingVideos = popularVideos,
                ),
            )
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /**
     * Loads recently viewed videos and products. It takes no paging arguments, and the same
     * partial-data rule applies to its response.
     */
    override suspend fun fetchSearchRecentData(
        recommendationToken: String?,
    ): Result<NextGenSearchRecentData> {
        return try {
            val searchQuery = SearchRecentDataQuery()
            val headers = listOf(AuthHeader(customerProfile, false), RecommendationTokenHeader(recommendationToken))
            val response = query(searchQuery, headers)
            val data =
                if (response.data != null && response.hasErrors() &&
                    response.errors?.any { it.message.contains(nullFieldsRegex) } == true
                ) {
                    response.data!!
                } else {
                    response.dataAssertNoErrors
                }

            val recentVideos = data.recentVideos.posts.map { it.postNode.toPost() }
            val recentProducts = data.recentProducts.products.map { it.productDetails.toProduct() }

            Result.Success(
                NextGenSearchRecentData(
                    recentViewedVideos = recentVideos,
                    recentViewedProducts = recentProducts,
                ),
            )
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /**
     * Fetches both videos and products for a term in one request, sharing searchTerm, pageSize and
     * cursor between them, and pagedId tags both paged results. Unlike the two methods below, a
     * failure here is returned as a plain Result.Error, not as a PagedDataException.
     */
    override suspend fun searchResultData(
        searchTerm: String,
        cursor: String?,
        pageSize: Int?,
        pagedId: UUID,
        recommendationToken: String?,
    ): Result<NextGenSearchResultData> {
        return try {
            val searchQuery = SearchTermResultsQuery(searchTerm, pageSize, cursor)
            val headers = listOf(AuthHeader(customerProfile, false), RecommendationTokenHeader(recommendationToken))
            val response = query(searchQuery, headers)
            val data =
                if (response.data != null && response.hasErrors() &&
                    response.errors?.any { it.message.contains(nullFieldsRegex) } == true
                ) {
                    response.data!!
                } else {
                    response.dataAssertNoErrors
                }
            val posts = data.videoSearches.paginatedPosts.toPagedPostData(pagedId)

            val products = data.productSearches

            // Products are assembled here by hand rather than with toPagedProductData. Each edge's
            // node becomes one product, while totalCount comes from the server, so a page of 3
            // edges may report a totalCount of 40.
            val productList = products.edges.map { it.node.productDetails.toProduct() }

            val totalCount = products.totalCount

            val pagedProducts = PagedProductData(
                productList,
                requestId = pagedId,
                totalCount = totalCount,
            )

            Result.Success(NextGenSearchResultData(videos = posts, products = pagedProducts))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /**
     * Fetches a single page of product results only, converted by toPagedProductData and tagged
     * with pagedId.
     */
    override suspend fun searchResultProductsData(
        searchTerm: String,
        cursor: String?,
        pageSize: Int?,
        pagedId: UUID,
        recommendationToken: String?,
    ): Result<PagedProductData> {
        try {
            val searchQuery = ProductSearchQuery(searchTerm, pageSize, cursor)
            val headers = listOf(AuthHeader(customerProfile, false), RecommendationTokenHeader(recommendationToken))
            val response = query(searchQuery, headers)
            val data =
                if (response.data != null && response.hasErrors() &&
                    response.errors?.any { it.message.contains(nullFieldsRegex) } == true
                ) {
                    response.data!!
                } else {
                    response.dataAssertNoErrors
                }
            val paginatedProductContent = data.searchProducts
            val pagedProductData = paginatedProductContent.toPagedProductData(pagedId)
            return Result.Success(pagedProductData)
        } catch (e: Exception) {
            // Wrapping the cause in PagedDataException keeps pagedId with the error, so the
            // failure can be matched to the paged request that issued it.
            return Result.Error(exception = PagedDataException(e, pagedId))
        }
    }

    /**
     * Video counterpart of searchResultProductsData: it runs PostsSearchQuery and reads the same
     * videoSearches.paginatedPosts field that searchResultData maps, tagging the page with
     * pagedId.
     */
    override suspend fun searchResultVideosData(
        searchTerm: String,
        cursor: String?,
        pageSize: Int?,
        pagedId: UUID,
        recommendationToken: String?,
    ): Result<PagedPostData> {
        return try {
            val searchQuery = PostsSearchQuery(searchTerm, pageSize, cursor)
            val headers = listOf(AuthHeader(customerProfile, false), RecommendationTokenHeader(recommendationToken))
            val response = query(searchQuery, headers)
            val data =
                if (response.data != null && response.hasErrors() &&
                    response.errors?.any { it.message.contains(nullFieldsRegex) } == true
                ) {
                    response.data!!
                } else {
                    response.dataAssertNoErrors
                }
            val paginatedPosts = data.videoSearches.paginatedPosts
            val pagedPostData = paginatedPosts.toPagedPostData(pagedId)
            Result.Success(pagedPostData)
        } catch (e: Exception) {
            // As in the product method, a failure carries pagedId inside PagedDataException rather
            // than being returned bare.
            Result.Error(exception = PagedDataException(e, pagedId))
        }
    }
}
