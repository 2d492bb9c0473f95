/*
 * Wires the posts state, middlewares and reducers into AbstractStore, and exposes one subscription
 * object for each slice of PostsState. Each subscription is built from state() during
 * construction. Each is then registered with subscribe in the init block, which runs after all the
 * property initializers above it. Callers reach the slices through these public properties.
 */
package com.evtetra.integratedexperience.store

import com.evtetra.integratedexperience.core.services.IServices
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.core.store.AbstractStore
import com.evtetra.integratedexperience.core.store.Middleware
import com.evtetra.integratedexperience.core.store.Reducer
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO
import com.evtetra.integratedexperience.integration.analytics.AnalyticsDispatcher

public class PostsStore(
    initialState: PostsState,
    middlewares: List<Middleware<PostsState>>,
    reducers: List<Reducer<PostsState>>,
    services: IServices,
    appDatabase: AppDatabase,
    environmentDto: IEEnvironmentDTO,
    analyticsDispatcher: AnalyticsDispatcher
) : AbstractStore<PostsState>(
    initialState,
    middlewares,
    reducers,
    services,
    appDatabase,
    environmentDto,
    analyticsDispatcher
) {
    /**
     * Property initializers run in declaration order after the AbstractStore constructor has
     * finished, so state() is read once that constructor has run. Each subscription therefore
     * exists before the init block below passes it to subscribe.
     */
    val postsSubscription = PostsSubscription(state())
    val singlePostSubscription = SinglePostSubscription(state())
    val tagsSubscription = TagSubscription(state())
    val commentsSubscription = CommentsSubscription(state())
    val createCommentSubscription = CreateCommentSubscription(state())
    val commentReactionSubscription = CommentReactionSubscription(state())
    val postReactionSubscription = PostReactionSubscription(state())
    val commentReportSubscription = CommentReportSubscription(state())
    val postByIdsSubscription = PostByIdsSubscription(state())
    val postsByTagsSubscription = PostByTagsSubscription(state())
    val singleModulePostSubscription = SingleModulePostSubscription(state())


    /**
     * Each of the eleven subscriptions declared above is passed to subscribe exactly once, in
     * declaration order.
     */
    init {
        subscribe(postsSubscription)
        subscribe(singlePostSubscription)
        subscribe(tagsSubscription)
        subscribe(commentsSubscription)
        subscribe(createCommentSubscription)
        subscribe(commentReactionSubscription)
        subscribe(postReactionSubscription)
        subscribe(commentReportSubscription)
        subscribe(postByIdsSubscription)
        subscribe(postsByTagsSubscription)
        subscribe(singleModulePostSubscription)
    }
}
