/*
 * Wraps an EventHub.CommentEvent builder so postId can be read, set or cleared as a Kotlin
 * property. Instances come only from _create, and _build turns the builder into a message.
 */
package com.evtetra.nextGen.recommendation

public object CommentEventKt {
  public class Dsl private constructor(
    private val _builder: EventHub.CommentEvent.Builder
  ) {
    public companion object {
      @kotlin.PublishedApi
      internal fun _create(builder: EventHub.CommentEvent.Builder): Dsl = Dsl(builder)
    }
    @kotlin.PublishedApi
    internal fun _build(): EventHub.CommentEvent = _builder.build()

    /**
     * Reads and writes go straight to the builder, so setting postId inside a copy block replaces
     * the copied value.
     */
    public var postId: kotlin.String
      @JvmName("getPostId")
      get() = _builder.getPostId()
      @JvmName("setPostId")
      set(value) {
        _builder.setPostId(value)
      }
    public fun clearPostId() {
      _builder.clearPostId()
    }
  }
}
