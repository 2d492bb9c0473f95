/*
 * Exposes the playbackEventBase field of a FastForwardEvent builder as a Kotlin property inside
 * DSL blocks. Each accessor forwards to the wrapped builder. The has check and the nullable
 * property let callers separate an unset field from a default one, which the plain getter cannot
 * do.
 */
package com.evtetra.nextGen.recommendation

public object FastForwardEventKt {
  public class Dsl private constructor(
    private val _builder: EventHub.FastForwardEvent.Builder
  ) {
    public companion object {
      @kotlin.PublishedApi
      internal fun _create(builder: EventHub.FastForwardEvent.Builder): Dsl = Dsl(builder)
    }
    @kotlin.PublishedApi
    internal fun _build(): EventHub.FastForwardEvent = _builder.build()

    public var playbackEventBase: EventHub.PlaybackEventBase
      @JvmName("getPlaybackEventBase")
      get() = _builder.getPlaybackEventBase()
      @JvmName("setPlaybackEventBase")
      set(value) {
        _builder.setPlaybackEventBase(value)
      }
    public fun clearPlaybackEventBase() {
      _builder.clearPlaybackEventBase()
    }
    /**
     * @return Whether the playbackEventBase field is set.
     */
    public fun hasPlaybackEventBase(): kotlin.Boolean {
      return _builder.hasPlaybackEventBase()
    }
    /**
     * Declared as a Dsl extension inside Dsl, so it can only be used within a DSL block. It reuses
     * getPlaybackEventBaseOrNull, which applies because the builder is a
     * FastForwardEventOrBuilder.
     */
    public val Dsl.playbackEventBaseOrNull: EventHub.PlaybackEventBase?
      get() = this._builder.getPlaybackEventBaseOrNull()
  }
}
