/*
 * Declares the navigation operations for reaching filtered posts, a post, a profile, a live
 * stream, a post video, rich text, a web page, search and the assistant, and exposes the
 * NavController behind them.
 */
package com.evtetra.nextGen.common

import androidx.navigation.NavController
import com.evtetra.integratedexperience.core.models.post.Tag

interface IENavigator {
    val navController: NavController
    fun navigateToFilteredPosts(tag: Tag)
    fun navigateToViewPost(postId: String, fromComment: Boolean?)
    fun navigateToUserProfile(userId:String)
    fun navigateToLiveStream(streamId: String)
    fun navigateToPostVideo(postId:String, videoId:String, tag: Tag?, sourceScreenName:String?, searchTerm:String?)
    fun navigateToRichTextView(streamId: String, richTextId: String)
    fun navigateToWebView(url:String, title:String, isEmbedded:Boolean)
    fun navigateToSearch()
    fun navigateToAssistant()
}
