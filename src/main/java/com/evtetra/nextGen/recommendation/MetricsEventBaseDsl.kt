/*
 * Wraps a MetricsEventBase builder for Kotlin DSL use. jwtToken and eventTime are scalar fields.
 * watch, rewind, ff, mute, product, comment, reaction and share are message fields, each with set,
 * clear and has helpers. msgCase and clearMsg expose the builder's msg oneof. Every accessor
 * forwards directly to the single wrapped builder, so reads see earlier writes made in the same
 * block. _create must wrap a builder before use, and _build produces the final message.
 */
package com.evtetra.nextGen.recommendation

public object MetricsEventBaseKt {
  public class Dsl private constructor(
    private val _builder: EventHub.MetricsEventBase.Builder
  ) {
    public companion object {
      @kotlin.PublishedApi
      internal fun _create(builder: EventHub.MetricsEventBase.Builder): Dsl = Dsl(builder)
    }
    @kotlin.PublishedApi
    internal fun _build(): EventHub.MetricsEventBase = _builder.build()

    /**
     * Clearing resets the token to the field's protobuf default rather than to null.
     */
    public var jwtToken: kotlin.String
      @JvmName("getJwtToken")
      get() = _builder.getJwtToken()
      @JvmName("setJwtToken")
      set(value) {
        _builder.setJwtToken(value)
      }
    public fun clearJwtToken() {
      _builder.clearJwtToken()
    }

    /**
     * No time unit is fixed here. The value is stored as given, and clearEventTime resets it to
     * the field's default.
     */
    public var eventTime: kotlin.Long
      @JvmName("getEventTime")
      get() = _builder.getEventTime()
      @JvmName("setEventTime")
      set(value) {
        _builder.setEventTime(value)
      }
    public fun clearEventTime() {
      _builder.clearEventTime()
    }

    /**
     * When unset, the getter returns the default WatchEvent. Check hasWatch before treating the
     * value as meaningful.
     */
    public var watch: EventHub.WatchEvent
      @JvmName("getWatch")
      get() = _builder.getWatch()
      @JvmName("setWatch")
      set(value) {
        _builder.setWatch(value)
      }
    public fun clearWatch() {
      _builder.clearWatch()
    }
    /**
     * @return Whether the watch field is set.
     */
    public fun hasWatch(): kotlin.Boolean {
      return _builder.hasWatch()
    }

    public var rewind: EventHub.RewindEvent
      @JvmName("getRewind")
      get() = _builder.getRewind()
      @JvmName("setRewind")
      set(value) {
        _builder.setRewind(value)
      }
    public fun clearRewind() {
      _builder.clearRewind()
    }
    /**
     * @return Whether the rewind field is set.
     */
    public fun hasRewind(): kotlin.Boolean {
      return _builder.hasRewind()
    }

    /**
     * Takes the EventHub.FastForwardEvent built by initializefastForwardEvent or copy.
     */
    public var ff: EventHub.FastForwardEvent
      @JvmName("getFf")
      get() = _builder.getFf()
      @JvmName("setFf")
      set(value) {
        _builder.setFf(value)
      }
    public fun clearFf() {
      _builder.clearFf()
    }
    /**
     * @return Whether the ff field is set.
     */
    public fun hasFf(): kotlin.Boolean {
      return _builder.hasFf()
    }

    public var mute: EventHub.MuteEvent
      @JvmName("getMute")
      get() = _builder.getMute()
      @JvmName("setMute")
      set(value) {
        _builder.setMute(value)
      }
    public fun clearMute() {
      _builder.clearMute()
    }
    /**
     * @return Whether the mute field is set.
     */
    public fun hasMute(): kotlin.Boolean {
      return _builder.hasMute()
    }

    public var product: EventHub.ProductViewEvent
      @JvmName("getProduct")
      get() = _builder.getProduct()
      @JvmName("setProduct")
      set(value) {
        _builder.setProduct(value)
      }
    public fun clearProduct() {
      _builder.clearProduct()
    }
    /**
     * @return Whether the product field is set.
     */
    public fun hasProduct(): kotlin.Boolean {
      return _builder.hasProduct()
    }

    /**
     * Takes the CommentEvent built by initializecommentEvent or copy.
     */
    public var comment: EventHub.CommentEvent
      @JvmName("getComment")
      get() = _builder.getComment()
      @JvmName("setComment")
      set(value) {
        _builder.setComment(value)
      }
    public fun clearComment() {
      _builder.clearComment()
    }
    /**
     * @return Whether the comment field is set.
     */
    public fun hasComment(): kotlin.Boolean {
      return _builder.hasComment()
    }

    public var reaction: EventHub.ReactionEvent
      @JvmName("getReaction")
      get() = _builder.getReaction()
      @JvmName("setReaction")
      set(value) {
        _builder.setReaction(value)
      }
    public fun clearReaction() {
      _builder.clearReaction()
    }
    /**
     * @return Whether the reaction field is set.
     */
    public fun hasReaction(): kotlin.Boolean {
      return _builder.hasReaction()
    }

    public var share: EventHub.ShareEvent
      @JvmName("getShare")
      get() = _builder.getShare()
      @JvmName("setShare")
      set(value) {
        _builder.setShare(value)
      }
    public fun clearShare() {
      _builder.clearShare()
    }
    /**
     * @return Whether the share field is set.
     */
    public fun hasShare(): kotlin.Boolean {
      return _builder.hasShare()
    }

    /**
     * Read-only, and computed from the builder on each access, so it reflects any set or clear
     * made earlier in the block.
     */
    public val msgCase: EventHub.MetricsEventBase.MsgCase
      @JvmName("getMsgCase")
      get() = _builder.getMsgCase()

    /**
     * Clears whichever field of the msg oneof is currently set, without naming it.
     */
    public fun clearMsg() {
      _builder.clearMsg()
    }
  }
}
