package com.evtetra.nextGen.recommendation;

public final class EventHub {
  private EventHub() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  
  public  static final class PlaybackEventBase extends
      com.google.protobuf.GeneratedMessageLite<
          PlaybackEventBase, PlaybackEventBase.Builder> implements
      PlaybackEventBaseOrBuilder {
    private PlaybackEventBase() {
      postId_ = "";
      videoId_ = "";
    }
    private int bitField0_;
    public static final int POSTID_FIELD_NUMBER = 1;
    private java.lang.String postId_;

    @java.lang.Override
    public boolean hasPostId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public java.lang.String getPostId() {
      return postId_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString getPostIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(postId_);
    }

    private void setPostId(
        java.lang.String value) {
      value.getClass();
    bitField0_ |= 0x00000001;
      postId_ = value;
    }
    private void clearPostId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      postId_ = getDefaultInstance().getPostId();
    }
    private void setPostIdBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      postId_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;

    }

    public static final int VIDEOID_FIELD_NUMBER = 2;
    private java.lang.String videoId_;
    @java.lang.Override
    public java.lang.String getVideoId() {
      return videoId_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString getVideoIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(videoId_);
    }

    private void setVideoId(
        java.lang.String value) {
      value.getClass();

      videoId_ = value;
    }
    private void clearVideoId() {

      videoId_ = getDefaultInstance().getVideoId();
    }
    private void setVideoIdBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      videoId_ = value.toStringUtf8();

    }

    public static final int STARTTIMESTAMP_FIELD_NUMBER = 3;
    private float startTimestamp_;
    @java.lang.Override
    public float getStartTimestamp() {
      return startTimestamp_;
    }
    private void setStartTimestamp(float value) {
      
      startTimestamp_ = value;
    }
    private void clearStartTimestamp() {
      
      startTimestamp_ = 0F;
    }

    public static final int ENDTIMESTAMP_FIELD_NUMBER = 4;
    private float endTimestamp_;
    @java.lang.Override
    public float getEndTimestamp() {
      return endTimestamp_;
    }
    private void setEndTimestamp(float value) {
      
      endTimestamp_ = value;
    }
    private void clearEndTimestamp() {
      
      endTimestamp_ = 0F;
    }

    public static PlaybackEventBase parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PlaybackEventBase parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.google.protobuf.Parser<PlaybackEventBase> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PlaybackEventBase();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "postId_",
              "videoId_",
              "startTimestamp_",
              "endTimestamp_",
            };
            java.lang.String info =
                "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1208\u0000" +
                "\u0002\u0208\u0003\u0001\u0004\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PlaybackEventBase> parser = PARSER;
          if (parser == null) {
              synchronized (PlaybackEventBase.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER = parser =
                      new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<
                          PlaybackEventBase>(DEFAULT_INSTANCE);
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PlaybackEventBase, Builder> implements
        PlaybackEventBaseOrBuilder {
      private Builder() {
        super(builderDefaultInstance());
      }


      @java.lang.Override
      public boolean hasPostId() {
        return instance.hasPostId();
      }
      @java.lang.Override
      public java.lang.String getPostId() {
        return instance.getPostId();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString getPostIdBytes() {
        return instance.getPostIdBytes();
      }
      public Builder setPostId(
          java.lang.String value) {
        copyOnWrite();
        builderSetPostId(instance, value);
        return this;
      }
      public Builder clearPostId() {
        copyOnWrite();
        builderClearPostId(instance);
        return this;
      }
      public Builder setPostIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        builderSetPostIdBytes(instance, value);
        return this;
      }


      @java.lang.Override
      public java.lang.String getVideoId() {
        return instance.getVideoId();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString getVideoIdBytes() {
        return instance.getVideoIdBytes();
      }
      public Builder setVideoId(
          java.lang.String value) {
        copyOnWrite();
        builderSetVideoId(instance, value);
        return this;
      }
      public Builder clearVideoId() {
        copyOnWrite();
        builderClearVideoId(instance);
        return this;
      }
      public Builder setVideoIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        builderSetVideoIdBytes(instance, value);
        return this;
      }


      @java.lang.Override
      public float getStartTimestamp() {
        return instance.getStartTimestamp();
      }
      public Builder setStartTimestamp(float value) {
        copyOnWrite();
        builderSetStartTimestamp(instance, value);
        return this;
      }
      public Builder clearStartTimestamp() {
        copyOnWrite();
        builderClearStartTimestamp(instance);
        return this;
      }


      @java.lang.Override
      public float getEndTimestamp() {
        return instance.getEndTimestamp();
      }
      public Builder setEndTimestamp(float value) {
        copyOnWrite();
        builderSetEndTimestamp(instance, value);
        return this;
      }
      public Builder clearEndTimestamp() {
        copyOnWrite();
        builderClearEndTimestamp(instance);
        return this;
      }

    }

    static void builderSetPostId(PlaybackEventBase instance, java.lang.String value) {
        instance.setPostId(value); 
      }

      static void builderClearPostId(PlaybackEventBase instance) {
        instance.clearPostId(); 
      }

      static void builderSetPostIdBytes(PlaybackEventBase instance, com.google.protobuf.ByteString value) {
        instance.setPostIdBytes(value); 
      }

      static void builderSetVideoId(PlaybackEventBase instance, java.lang.String value) {
        instance.setVideoId(value); 
      }

      static void builderClearVideoId(PlaybackEventBase instance) {
        instance.clearVideoId(); 
      }

      static void builderSetVideoIdBytes(PlaybackEventBase instance, com.google.protobuf.ByteString value) {
        instance.setVideoIdBytes(value); 
      }

      static void builderSetStartTimestamp(PlaybackEventBase instance, float value) {
        instance.setStartTimestamp(value); 
      }

      static void builderClearStartTimestamp(PlaybackEventBase instance) {
        instance.clearStartTimestamp(); 
      }

      static void builderSetEndTimestamp(PlaybackEventBase instance, float value) {
        instance.setEndTimestamp(value); 
      }

      static void builderClearEndTimestamp(PlaybackEventBase instance) {
        instance.clearEndTimestamp(); 
      }
    static {
      PlaybackEventBase defaultInstance = new PlaybackEventBase();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          PlaybackEventBase.class, defaultInstance);
    }
    static PlaybackEventBase builderDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static PlaybackEventBase getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    
    public static PlaybackEventBase parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PlaybackEventBase parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PlaybackEventBase parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PlaybackEventBase parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PlaybackEventBase parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PlaybackEventBase parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PlaybackEventBase parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PlaybackEventBase parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PlaybackEventBase parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PlaybackEventBase parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    

    public static Builder newBuilder(PlaybackEventBase prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    

    private static final PlaybackEventBase DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<PlaybackEventBase> PARSER;

  }

  public interface PlaybackEventBaseOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    boolean hasPostId();
    java.lang.String getPostId();
    com.google.protobuf.ByteString
        getPostIdBytes();

    java.lang.String getVideoId();
    com.google.protobuf.ByteString
        getVideoIdBytes();

    float getStartTimestamp();

    float getEndTimestamp();

    @java.lang.Override
    boolean isInitialized();
  }
  public  static final class MetricsEventBase extends
      com.google.protobuf.GeneratedMessageLite<
          MetricsEventBase, MetricsEventBase.Builder> implements
      MetricsEventBaseOrBuilder {
    private MetricsEventBase() {
      jwtToken_ = "";
    }
    // Field number of the event currently held in msg_, or 0 when none is set.
    private int msgCase_ = 0;
    private java.lang.Object msg_;

    public enum MsgCase {
      WATCH(3),
      FF(4),
      REWIND(5),
      SHARE(6),
      PRODUCT(7),
      MUTE(8),
      REACTION(9),
      COMMENT(10),
      MSG_NOT_SET(0);
      private final int value;
      private MsgCase(int value) {
        this.value = value;
      }
      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static MsgCase valueOf(int value) {
        return forNumber(value);
      }


      public static MsgCase forNumber(int value) {
        switch (value) {
          case 3: return WATCH;
          case 4: return FF;
          case 5: return REWIND;
          case 6: return SHARE;
          case 7: return PRODUCT;
          case 8: return MUTE;
          case 9: return REACTION;
          case 10: return COMMENT;
          case 0: return MSG_NOT_SET;
          default: return null;
        }
      }

      public int getNumber() {
        return this.value;
      }
    };

    @java.lang.Override
    public MsgCase getMsgCase() {
      return MsgCase.forNumber(
          msgCase_);
    }

    private void clearMsg() {
      msgCase_ = 0;
      msg_ = null;
    }

    public static final int JWTTOKEN_FIELD_NUMBER = 1;
    private java.lang.String jwtToken_;
    @java.lang.Override
    public java.lang.String getJwtToken() {
      return jwtToken_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString getJwtTokenBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(jwtToken_);
    }

    private void setJwtToken(
        java.lang.String value) {
      value.getClass();

      jwtToken_ = value;
    }
    private void clearJwtToken() {

      jwtToken_ = getDefaultInstance().getJwtToken();
    }
    private void setJwtTokenBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      jwtToken_ = value.toStringUtf8();

    }

    public static final int EVENTTIME_FIELD_NUMBER = 2;
    private long eventTime_;
    @java.lang.Override
    public long getEventTime() {
      return eventTime_;
    }
    private void setEventTime(long value) {
      
      eventTime_ = value;
    }
    private void clearEventTime() {
      
      eventTime_ = 0L;
    }

    public static final int WATCH_FIELD_NUMBER = 3;
    @java.lang.Override
    public boolean hasWatch() {
      return msgCase_ == 3;
    }
    @java.lang.Override
    public WatchEvent getWatch() {
      if (msgCase_ == 3) {
         return (WatchEvent) msg_;
      }
      return WatchEvent.getDefaultInstance();
    }
    private void setWatch(WatchEvent value) {
      value.getClass();
    msg_ = value;
      msgCase_ = 3;
    }
    private void mergeWatch(WatchEvent value) {
      value.getClass();
    if (msgCase_ == 3 &&
        msg_ != WatchEvent.getDefaultInstance()) {
      msg_ = WatchEvent.newBuilder((WatchEvent) msg_)
          .mergeFrom(value).buildPartial();
    } else {
      msg_ = value;
    }
      msgCase_ = 3;
    }
    private void clearWatch() {
      if (msgCase_ == 3) {
        msgCase_ = 0;
        msg_ = null;
      }
    }
    public static final int FF_FIELD_NUMBER = 4;
    @java.lang.Override
    public boolean hasFf() {
      return msgCase_ == 4;
    }
    @java.lang.Override
    public FastForwardEvent getFf() {
      if (msgCase_ == 4) {
         return (FastForwardEvent) msg_;
      }
      return FastForwardEvent.getDefaultInstance();
    }
    private void setFf(FastForwardEvent value) {
      value.getClass();
    msg_ = value;
      msgCase_ = 4;
    }
    private void mergeFf(FastForwardEvent value) {
      value.getClass();
    if (msgCase_ == 4 &&
        msg_ != FastForwardEvent.getDefaultInstance()) {
      msg_ = FastForwardEvent.newBuilder((FastForwardEvent) msg_)
          .mergeFrom(value).buildPartial();
    } else {
      msg_ = value;
    }
      msgCase_ = 4;
    }
    private void clearFf() {
      if (msgCase_ == 4) {
        msgCase_ = 0;
        msg_ = null;
      }
    }
    public static final int REWIND_FIELD_NUMBER = 5;
    @java.lang.Override
    public boolean hasRewind() {
      return msgCase_ == 5;
    }
    @java.lang.Override
    public RewindEvent getRewind() {
      if (msgCase_ == 5) {
         return (RewindEvent) msg_;
      }
      return RewindEvent.getDefaultInstance();
    }
    private void setRewind(RewindEvent value) {
      value.getClass();
    msg_ = value;
      msgCase_ = 5;
    }
    private void mergeRewind(RewindEvent value) {
      value.getClass();
    if (msgCase_ == 5 &&
        msg_ != RewindEvent.getDefaultInstance()) {
      msg_ = RewindEvent.newBuilder((RewindEvent) msg_)
          .mergeFrom(value).buildPartial();
    } else {
      msg_ = value;
    }
      msgCase_ = 5;
    }
    private void clearRewind() {
      if (msgCase_ == 5) {
        msgCase_ = 0;
        msg_ = null;
      }
    }
    public static final int SHARE_FIELD_NUMBER = 6;
    @java.lang.Override
    public boolean hasShare() {
      return msgCase_ == 6;
    }
    @java.lang.Override
    public ShareEvent getShare() {
      if (msgCase_ == 6) {
         return (ShareEvent) msg_;
      }
      return ShareEvent.getDefaultInstance();
    }
    private void setShare(ShareEvent value) {
      value.getClass();
    msg_ = value;
      msgCase_ = 6;
    }
    private void mergeShare(ShareEvent value) {
      value.getClass();
    if (msgCase_ == 6 &&
        msg_ != ShareEvent.getDefaultInstance()) {
      msg_ = ShareEvent.newBuilder((ShareEvent) msg_)
          .mergeFrom(value).buildPartial();
    } else {
      msg_ = value;
    }
      msgCase_ = 6;
    }
    private void clearShare() {
      if (msgCase_ == 6) {
        msgCase_ = 0;
        msg_ = null;
      }
    }
    public static final int PRODUCT_FIELD_NUMBER = 7;
    @java.lang.Override
    public boolean hasProduct() {
      return msgCase_ == 7;
    }
    @java.lang.Override
    public ProductViewEvent getProduct() {
      if (msgCase_ == 7) {
         return (ProductViewEvent) msg_;
      }
      return ProductViewEvent.getDefaultInstance();
    }
    private void setProduct(ProductViewEvent value) {
      value.getClass();
    msg_ = value;
      msgCase_ = 7;
    }
    private void mergeProduct(ProductViewEvent value) {
      value.getClass();
    if (msgCase_ == 7 &&
        msg_ != ProductViewEvent.getDefaultInstance()) {
      msg_ = ProductViewEvent.newBuilder((ProductViewEvent) msg_)
          .mergeFrom(value).buildPartial();
    } else {
      msg_ = value;
    }
      msgCase_ = 7;
    }
    private void clearProduct() {
      if (msgCase_ == 7) {
        msgCase_ = 0;
        msg_ = null;
      }
    }
    public static final int MUTE_FIELD_NUMBER = 8;
    @java.lang.Override
    public boolean hasMute() {
      return msgCase_ == 8;
    }
    @java.lang.Override
    public MuteEvent getMute() {
      if (msgCase_ == 8) {
         return (MuteEvent) msg_;
      }
      return MuteEvent.getDefaultInstance();
    }
    private void setMute(MuteEvent value) {
      value.getClass();
    msg_ = value;
      msgCase_ = 8;
    }
    private void mergeMute(MuteEvent value) {
      value.getClass();
    if (msgCase_ == 8 &&
        msg_ != MuteEvent.getDefaultInstance()) {
      msg_ = MuteEvent.newBuilder((MuteEvent) msg_)
          .mergeFrom(value).buildPartial();
    } else {
      msg_ = value;
    }
      msgCase_ = 8;
    }
    private void clearMute() {
      if (msgCase_ == 8) {
        msgCase_ = 0;
        msg_ = null;
      }
    }
    public static final int REACTION_FIELD_NUMBER = 9;
    @java.lang.Override
    public boolean hasReaction() {
      return msgCase_ == 9;
    }
    @java.lang.Override
    public ReactionEvent getReaction() {
      if (msgCase_ == 9) {
         return (ReactionEvent) msg_;
      }
      return ReactionEvent.getDefaultInstance();
    }
    private void setReaction(ReactionEvent value) {
      value.getClass();
    msg_ = value;
      msgCase_ = 9;
    }
    private void mergeReaction(ReactionEvent value) {
      value.getClass();
    if (msgCase_ == 9 &&
        msg_ != ReactionEvent.getDefaultInstance()) {
      msg_ = ReactionEvent.newBuilder((ReactionEvent) msg_)
          .mergeFrom(value).buildPartial();
    } else {
      msg_ = value;
    }
      msgCase_ = 9;
    }
    private void clearReaction() {
      if (msgCase_ == 9) {
        msgCase_ = 0;
        msg_ = null;
      }
    }
    public static final int COMMENT_FIELD_NUMBER = 10;
    @java.lang.Override
    public boolean hasComment() {
      return msgCase_ == 10;
    }
    @java.lang.Override
    public CommentEvent getComment() {
      if (msgCase_ == 10) {
         return (CommentEvent) msg_;
      }
      return CommentEvent.getDefaultInstance();
    }
    private void setComment(CommentEvent value) {
      value.getClass();
    msg_ = value;
      msgCase_ = 10;
    }
    private void mergeComment(CommentEvent value) {
      value.getClass();
    if (msgCase_ == 10 &&
        msg_ != CommentEvent.getDefaultInstance()) {
      msg_ = CommentEvent.newBuilder((CommentEvent) msg_)
          .mergeFrom(value).buildPartial();
    } else {
      msg_ = value;
    }
      msgCase_ = 10;
    }
    private void clearComment() {
      if (msgCase_ == 10) {
        msgCase_ = 0;
        msg_ = null;
      }
    }

    public static MetricsEventBase parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MetricsEventBase parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.google.protobuf.Parser<MetricsEventBase> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MetricsEventBase();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "msg_",
              "msgCase_",
              "jwtToken_",
              "eventTime_",
              WatchEvent.class,
              FastForwardEvent.class,
              RewindEvent.class,
              ShareEvent.class,
              ProductViewEvent.class,
              MuteEvent.class,
              ReactionEvent.class,
              CommentEvent.class,
            };
            java.lang.String info =
                "\u0000\n\u0001\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0208\u0002\u0002\u0003" +
                "<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000" +
                "\n<\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<MetricsEventBase> parser = PARSER;
          if (parser == null) {
              synchronized (MetricsEventBase.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER = parser =
                      new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<
                          MetricsEventBase>(DEFAULT_INSTANCE);
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MetricsEventBase, Builder> implements
        MetricsEventBaseOrBuilder {
      private Builder() {
        super(builderDefaultInstance());
      }

      @java.lang.Override
      public MsgCase getMsgCase() {
        return instance.getMsgCase();
      }

      public Builder clearMsg() { copyOnWrite();
      builderClearMsg(instance);
      return this;
      }


      @java.lang.Override
      public java.lang.String getJwtToken() {
        return instance.getJwtToken();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString getJwtTokenBytes() {
        return instance.getJwtTokenBytes();
      }
      public Builder setJwtToken(
          java.lang.String value) {
        copyOnWrite();
        builderSetJwtToken(instance, value);
        return this;
      }
      public Builder clearJwtToken() {
        copyOnWrite();
        builderClearJwtToken(instance);
        return this;
      }
      public Builder setJwtTokenBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        builderSetJwtTokenBytes(instance, value);
        return this;
      }


      @java.lang.Override
      public long getEventTime() {
        return instance.getEventTime();
      }
      public Builder setEventTime(long value) {
        copyOnWrite();
        builderSetEventTime(instance, value);
        return this;
      }
      public Builder clearEventTime() {
        copyOnWrite();
        builderClearEventTime(instance);
        return this;
      }


      @java.lang.Override
      public boolean hasWatch() {
        return instance.hasWatch();
      }
      @java.lang.Override
      public WatchEvent getWatch() {
        return instance.getWatch();
      }
      public Builder setWatch(WatchEvent value) {
        copyOnWrite();
        builderSetWatch(instance, value);
        return this;
      }
      public Builder setWatch(
          WatchEvent.Builder builderForValue) {
        copyOnWrite();
        builderSetWatch(instance, builderForValue.build());
        return this;
      }
      public Builder mergeWatch(WatchEvent value) {
        copyOnWrite();
        builderMergeWatch(instance, value);
        return this;
      }
      public Builder clearWatch() {
        copyOnWrite();
        builderClearWatch(instance);
        return this;
      }


      @java.lang.Override
      public boolean hasFf() {
        return instance.hasFf();
      }
      @java.lang.Override
      public FastForwardEvent getFf() {
        return instance.getFf();
      }
      public Builder setFf(FastForwardEvent value) {
        copyOnWrite();
        builderSetFf(instance, value);
        return this;
      }
      public Builder setFf(
          FastForwardEvent.Builder builderForValue) {
        copyOnWrite();
        builderSetFf(instance, builderForValue.build());
        return this;
      }
      public Builder mergeFf(FastForwardEvent value) {
        copyOnWrite();
        builderMergeFf(instance, value);
        return this;
      }
      public Builder clearFf() {
        copyOnWrite();
        builderClearFf(instance);
        return this;
      }


      @java.lang.Override
      public boolean hasRewind() {
        return instance.hasRewind();
      }
      @java.lang.Override
      public RewindEvent getRewind() {
        return instance.getRewind();
      }
      public Builder setRewind(RewindEvent value) {
        copyOnWrite();
        builderSetRewind(instance, value);
        return this;
      }
      public Builder setRewind(
          RewindEvent.Builder builderForValue) {
        copyOnWrite();
        builderSetRewind(instance, builderForValue.build());
        return this;
      }
      public Builder mergeRewind(RewindEvent value) {
        copyOnWrite();
        builderMergeRewind(instance, value);
        return this;
      }
      public Builder clearRewind() {
        copyOnWrite();
        builderClearRewind(instance);
        return this;
      }


      @java.lang.Override
      public boolean hasShare() {
        return instance.hasShare();
      }
      @java.lang.Override
      public ShareEvent getShare() {
        return instance.getShare();
      }
      public Builder setShare(ShareEvent value) {
        copyOnWrite();
        builderSetShare(instance, value);
        return this;
      }
      public Builder setShare(
          ShareEvent.Builder builderForValue) {
        copyOnWrite();
        builderSetShare(instance, builderForValue.build());
        return this;
      }
      public Builder mergeShare(ShareEvent value) {
        copyOnWrite();
        builderMergeShare(instance, value);
        return this;
      }
      public Builder clearShare() {
        copyOnWrite();
        builderClearShare(instance);
        return this;
      }


      @java.lang.Override
      public boolean hasProduct() {
        return instance.hasProduct();
      }
      @java.lang.Override
      public ProductViewEvent getProduct() {
        return instance.getProduct();
      }
      public Builder setProduct(ProductViewEvent value) {
        copyOnWrite();
        builderSetProduct(instance, value);
        return this;
      }
      public Builder setProduct(
          ProductViewEvent.Builder builderForValue) {
        copyOnWrite();
        builderSetProduct(instance, builderForValue.build());
        return this;
      }
      public Builder mergeProduct(ProductViewEvent value) {
        copyOnWrite();
        builderMergeProduct(instance, value);
        return this;
      }
      public Builder clearProduct() {
        copyOnWrite();
        builderClearProduct(instance);
        return this;
      }


      @java.lang.Override
      public boolean hasMute() {
        return instance.hasMute();
      }
      @java.lang.Override
      public MuteEvent getMute() {
        return instance.getMute();
      }
      public Builder setMute(MuteEvent value) {
        copyOnWrite();
        builderSetMute(instance, value);
        return this;
      }
      public Builder setMute(
          MuteEvent.Builder builderForValue) {
        copyOnWrite();
        builderSetMute(instance, builderForValue.build());
        return this;
      }
      public Builder mergeMute(MuteEvent value) {
        copyOnWrite();
        builderMergeMute(instance, value);
        return this;
      }
      public Builder clearMute() {
        copyOnWrite();
        builderClearMute(instance);
        return this;
      }


      @java.lang.Override
      public boolean hasReaction() {
        return instance.hasReaction();
      }
      @java.lang.Override
      public ReactionEvent getReaction() {
        return instance.getReaction();
      }
      public Builder setReaction(ReactionEvent value) {
        copyOnWrite();
        builderSetReaction(instance, value);
        return this;
      }
      public Builder setReaction(
          ReactionEvent.Builder builderForValue) {
        copyOnWrite();
        builderSetReaction(instance, builderForValue.build());
        return this;
      }
      public Builder mergeReaction(ReactionEvent value) {
        copyOnWrite();
        builderMergeReaction(instance, value);
        return this;
      }
      public Builder clearReaction() {
        copyOnWrite();
        builderClearReaction(instance);
        return this;
      }


      @java.lang.Override
      public boolean hasComment() {
        return instance.hasComment();
      }
      @java.lang.Override
      public CommentEvent getComment() {
        return instance.getComment();
      }
      public Builder setComment(CommentEvent value) {
        copyOnWrite();
        builderSetComment(instance, value);
        return this;
      }
      public Builder setComment(
          CommentEvent.Builder builderForValue) {
        copyOnWrite();
        builderSetComment(instance, builderForValue.build());
        return this;
      }
      public Builder mergeComment(CommentEvent value) {
        copyOnWrite();
        builderMergeComment(instance, value);
        return this;
      }
      public Builder clearComment() {
        copyOnWrite();
        builderClearComment(instance);
        return this;
      }

    }

    static void builderClearMsg(MetricsEventBase instance) {
        instance.clearMsg(); 
      }

      static void builderSetJwtToken(MetricsEventBase instance, java.lang.String value) {
        instance.setJwtToken(value); 
      }

      static void builderClearJwtToken(MetricsEventBase instance) {
        instance.clearJwtToken(); 
      }

      static void builderSetJwtTokenBytes(MetricsEventBase instance, com.google.protobuf.ByteString value) {
        instance.setJwtTokenBytes(value); 
      }

      static void builderSetEventTime(MetricsEventBase instance, long value) {
        instance.setEventTime(value); 
      }

      static void builderClearEventTime(MetricsEventBase instance) {
        instance.clearEventTime(); 
      }

      static void builderSetWatch(MetricsEventBase instance, WatchEvent value) {
        instance.setWatch(value); 
      }

      static void builderMergeWatch(MetricsEventBase instance, WatchEvent value) {
        instance.mergeWatch(value); 
      }

      static void builderClearWatch(MetricsEventBase instance) {
        instance.clearWatch(); 
      }

      static void builderSetFf(MetricsEventBase instance, FastForwardEvent value) {
        instance.setFf(value); 
      }

      static void builderMergeFf(MetricsEventBase instance, FastForwardEvent value) {
        instance.mergeFf(value); 
      }

      static void builderClearFf(MetricsEventBase instance) {
        instance.clearFf(); 
      }

      static void builderSetRewind(MetricsEventBase instance, RewindEvent value) {
        instance.setRewind(value); 
      }

      static void builderMergeRewind(MetricsEventBase instance, RewindEvent value) {
        instance.mergeRewind(value); 
      }

      static void builderClearRewind(MetricsEventBase instance) {
        instance.clearRewind(); 
      }

      static void builderSetShare(MetricsEventBase instance, ShareEvent value) {
        instance.setShare(value); 
      }

      static void builderMergeShare(MetricsEventBase instance, ShareEvent value) {
        instance.mergeShare(value); 
      }

      static void builderClearShare(MetricsEventBase instance) {
        instance.clearShare(); 
      }

      static void builderSetProduct(MetricsEventBase instance, ProductViewEvent value) {
        instance.setProduct(value); 
      }

      static void builderMergeProduct(MetricsEventBase instance, ProductViewEvent value) {
        instance.mergeProduct(value); 
      }

      static void builderClearProduct(MetricsEventBase instance) {
        instance.clearProduct(); 
      }

      static void builderSetMute(MetricsEventBase instance, MuteEvent value) {
        instance.setMute(value); 
      }

      static void builderMergeMute(MetricsEventBase instance, MuteEvent value) {
        instance.mergeMute(value); 
      }

      static void builderClearMute(MetricsEventBase instance) {
        instance.clearMute(); 
      }

      static void builderSetReaction(MetricsEventBase instance, ReactionEvent value) {
        instance.setReaction(value); 
      }

      static void builderMergeReaction(MetricsEventBase instance, ReactionEvent value) {
        instance.mergeReaction(value); 
      }

      static void builderClearReaction(MetricsEventBase instance) {
        instance.clearReaction(); 
      }

      static void builderSetComment(MetricsEventBase instance, CommentEvent value) {
        instance.setComment(value); 
      }

      static void builderMergeComment(MetricsEventBase instance, CommentEvent value) {
        instance.mergeComment(value); 
      }

      static void builderClearComment(MetricsEventBase instance) {
        instance.clearComment(); 
      }
    static {
      MetricsEventBase defaultInstance = new MetricsEventBase();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          MetricsEventBase.class, defaultInstance);
    }
    static MetricsEventBase builderDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static MetricsEventBase getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  
    public static MetricsEventBase parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MetricsEventBase parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MetricsEventBase parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MetricsEventBase parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MetricsEventBase parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MetricsEventBase parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MetricsEventBase parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MetricsEventBase parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MetricsEventBase parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MetricsEventBase parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    

    public static Builder newBuilder(MetricsEventBase prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    

    private static final MetricsEventBase DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<MetricsEventBase> PARSER;

  }

  public interface MetricsEventBaseOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    java.lang.String getJwtToken();
    com.google.protobuf.ByteString
        getJwtTokenBytes();

    long getEventTime();

    boolean hasWatch();
    WatchEvent getWatch();

    boolean hasFf();
    FastForwardEvent getFf();

    boolean hasRewind();
    RewindEvent getRewind();

    boolean hasShare();
    ShareEvent getShare();

    boolean hasProduct();
    ProductViewEvent getProduct();

    boolean hasMute();
    MuteEvent getMute();

    boolean hasReaction();
    ReactionEvent getReaction();

    boolean hasComment();
    CommentEvent getComment();

    MetricsEventBase.MsgCase getMsgCase();

    @java.lang.Override
    boolean isInitialized();
  }
  
  
  public  static final class WatchEvent extends
      com.google.protobuf.GeneratedMessageLite<
          WatchEvent, WatchEvent.Builder> implements
      WatchEventOrBuilder {
    private WatchEvent() {
    }
    private int bitField0_;
    public static final int PLAYBACKEVENTBASE_FIELD_NUMBER = 1;
    private PlaybackEventBase playbackEventBase_;
    @java.lang.Override
    public boolean hasPlaybackEventBase() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public PlaybackEventBase getPlaybackEventBase() {
      return playbackEventBase_ == null ? PlaybackEventBase.getDefaultInstance() : playbackEventBase_;
    }
    private void setPlaybackEventBase(PlaybackEventBase value) {
      value.getClass();
    playbackEventBase_ = value;
      bitField0_ |= 0x00000001;
    }
    private void mergePlaybackEventBase(PlaybackEventBase value) {
      value.getClass();
    if (playbackEventBase_ != null &&
        playbackEventBase_ != PlaybackEventBase.getDefaultInstance()) {
      playbackEventBase_ =
          PlaybackEventBase.newBuilder(playbackEventBase_).mergeFrom(value).buildPartial();
    } else {
      playbackEventBase_ = value;
    }
      bitField0_ |= 0x00000001;
    }
    private void clearPlaybackEventBase() {  playbackEventBase_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static WatchEvent parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WatchEvent parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.google.protobuf.Parser<WatchEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new WatchEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "playbackEventBase_",
            };
            java.lang.String info =
                "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<WatchEvent> parser = PARSER;
          if (parser == null) {
              synchronized (WatchEvent.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER = parser =
                      new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<
                          WatchEvent>(DEFAULT_INSTANCE);
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          WatchEvent, Builder> implements
        WatchEventOrBuilder {
      private Builder() {
        super(builderDefaultInstance());
      }


      @java.lang.Override
      public boolean hasPlaybackEventBase() {
        return instance.hasPlaybackEventBase();
      }
      @java.lang.Override
      public PlaybackEventBase getPlaybackEventBase() {
        return instance.getPlaybackEventBase();
      }
      public Builder setPlaybackEventBase(PlaybackEventBase value) {
        copyOnWrite();
        builderSetPlaybackEventBase(instance, value);
        return this;
      }
      public Builder setPlaybackEventBase(
          PlaybackEventBase.Builder builderForValue) {
        copyOnWrite();
        builderSetPlaybackEventBase(instance, builderForValue.build());
        return this;
      }
      public Builder mergePlaybackEventBase(PlaybackEventBase value) {
        copyOnWrite();
        builderMergePlaybackEventBase(instance, value);
        return this;
      }
      public Builder clearPlaybackEventBase() {
        copyOnWrite();
        builderClearPlaybackEventBase(instance);
        return this;
      }

    }

    static void builderSetPlaybackEventBase(WatchEvent instance, PlaybackEventBase value) {
        instance.setPlaybackEventBase(value); 
      }

      static void builderMergePlaybackEventBase(WatchEvent instance, PlaybackEventBase value) {
        instance.mergePlaybackEventBase(value); 
      }

      static void builderClearPlaybackEventBase(WatchEvent instance) {
        instance.clearPlaybackEventBase(); 
      }
    static {
      WatchEvent defaultInstance = new WatchEvent();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          WatchEvent.class, defaultInstance);
    }
    static WatchEvent builderDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static WatchEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
   
    public static WatchEvent parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WatchEvent parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WatchEvent parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WatchEvent parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WatchEvent parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WatchEvent parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WatchEvent parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WatchEvent parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WatchEvent parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WatchEvent parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    

    public static Builder newBuilder(WatchEvent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    

    private static final WatchEvent DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<WatchEvent> PARSER;

  }

  public interface WatchEventOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    boolean hasPlaybackEventBase();
    PlaybackEventBase getPlaybackEventBase();

    @java.lang.Override
    boolean isInitialized();
  }
  public  static final class FastForwardEvent extends
      com.google.protobuf.GeneratedMessageLite<
          FastForwardEvent, FastForwardEvent.Builder> implements
      FastForwardEventOrBuilder {
    private FastForwardEvent() {
    }
    private int bitField0_;
    public static final int PLAYBACKEVENTBASE_FIELD_NUMBER = 1;
    private PlaybackEventBase playbackEventBase_;
    @java.lang.Override
    public boolean hasPlaybackEventBase() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public PlaybackEventBase getPlaybackEventBase() {
      return playbackEventBase_ == null ? PlaybackEventBase.getDefaultInstance() : playbackEventBase_;
    }
    private void setPlaybackEventBase(PlaybackEventBase value) {
      value.getClass();
    playbackEventBase_ = value;
      bitField0_ |= 0x00000001;
    }
    private void mergePlaybackEventBase(PlaybackEventBase value) {
      value.getClass();
    if (playbackEventBase_ != null &&
        playbackEventBase_ != PlaybackEventBase.getDefaultInstance()) {
      playbackEventBase_ =
          PlaybackEventBase.newBuilder(playbackEventBase_).mergeFrom(value).buildPartial();
    } else {
      playbackEventBase_ = value;
    }
      bitField0_ |= 0x00000001;
    }
    private void clearPlaybackEventBase() {  playbackEventBase_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static FastForwardEvent parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FastForwardEvent parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.google.protobuf.Parser<FastForwardEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new FastForwardEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "playbackEventBase_",
            };
            java.lang.String info =
                "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<FastForwardEvent> parser = PARSER;
          if (parser == null) {
              synchronized (FastForwardEvent.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER = parser =
                      new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<
                          FastForwardEvent>(DEFAULT_INSTANCE);
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          FastForwardEvent, Builder> implements
        FastForwardEventOrBuilder {
      private Builder() {
        super(builderDefaultInstance());
      }


      @java.lang.Override
      public boolean hasPlaybackEventBase() {
        return instance.hasPlaybackEventBase();
      }
      @java.lang.Override
      public PlaybackEventBase getPlaybackEventBase() {
        return instance.getPlaybackEventBase();
      }
      public Builder setPlaybackEventBase(PlaybackEventBase value) {
        copyOnWrite();
        builderSetPlaybackEventBase(instance, value);
        return this;
      }
      public Builder setPlaybackEventBase(
          PlaybackEventBase.Builder builderForValue) {
        copyOnWrite();
        builderSetPlaybackEventBase(instance, builderForValue.build());
        return this;
      }
      public Builder mergePlaybackEventBase(PlaybackEventBase value) {
        copyOnWrite();
        builderMergePlaybackEventBase(instance, value);
        return this;
      }
      public Builder clearPlaybackEventBase() {
        copyOnWrite();
        builderClearPlaybackEventBase(instance);
        return this;
      }

    }

    static void builderSetPlaybackEventBase(FastForwardEvent instance, PlaybackEventBase value) {
        instance.setPlaybackEventBase(value); 
      }

      static void builderMergePlaybackEventBase(FastForwardEvent instance, PlaybackEventBase value) {
        instance.mergePlaybackEventBase(value); 
      }

      static void builderClearPlaybackEventBase(FastForwardEvent instance) {
        instance.clearPlaybackEventBase(); 
      }
    static {
      FastForwardEvent defaultInstance = new FastForwardEvent();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          FastForwardEvent.class, defaultInstance);
    }
    static FastForwardEvent builderDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static FastForwardEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    
    public static FastForwardEvent parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FastForwardEvent parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FastForwardEvent parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FastForwardEvent parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FastForwardEvent parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FastForwardEvent parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static FastForwardEvent parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FastForwardEvent parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FastForwardEvent parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static FastForwardEvent parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    

    public static Builder newBuilder(FastForwardEvent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static final FastForwardEvent DEFAULT_INSTANCE;
    
    private static volatile com.google.protobuf.Parser<FastForwardEvent> PARSER;

  }

  public interface FastForwardEventOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    boolean hasPlaybackEventBase();
    PlaybackEventBase getPlaybackEventBase();

    @java.lang.Override
    boolean isInitialized();
  }
  public  static final class RewindEvent extends
      com.google.protobuf.GeneratedMessageLite<
          RewindEvent, RewindEvent.Builder> implements
      RewindEventOrBuilder {
    private RewindEvent() {
    }
    private int bitField0_;
    public static final int PLAYBACKEVENTBASE_FIELD_NUMBER = 1;
    private PlaybackEventBase playbackEventBase_;
    @java.lang.Override
    public boolean hasPlaybackEventBase() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public PlaybackEventBase getPlaybackEventBase() {
      return playbackEventBase_ == null ? PlaybackEventBase.getDefaultInstance() : playbackEventBase_;
    }
    private void setPlaybackEventBase(PlaybackEventBase value) {
      value.getClass();
    playbackEventBase_ = value;
      bitField0_ |= 0x00000001;
    }
    private void mergePlaybackEventBase(PlaybackEventBase value) {
      value.getClass();
    if (playbackEventBase_ != null &&
        playbackEventBase_ != PlaybackEventBase.getDefaultInstance()) {
      playbackEventBase_ =
          PlaybackEventBase.newBuilder(playbackEventBase_).mergeFrom(value).buildPartial();
    } else {
      playbackEventBase_ = value;
    }
      bitField0_ |= 0x00000001;
    }
    private void clearPlaybackEventBase() {  playbackEventBase_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static RewindEvent parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RewindEvent parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.google.protobuf.Parser<RewindEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RewindEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "playbackEventBase_",
            };
            java.lang.String info =
                "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<RewindEvent> parser = PARSER;
          if (parser == null) {
              synchronized (RewindEvent.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER = parser =
                      new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<
                          RewindEvent>(DEFAULT_INSTANCE);
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          RewindEvent, Builder> implements
        RewindEventOrBuilder {
      private Builder() {
        super(builderDefaultInstance());
      }


      @java.lang.Override
      public boolean hasPlaybackEventBase() {
        return instance.hasPlaybackEventBase();
      }
      @java.lang.Override
      public PlaybackEventBase getPlaybackEventBase() {
        return instance.getPlaybackEventBase();
      }
      public Builder setPlaybackEventBase(PlaybackEventBase value) {
        copyOnWrite();
        builderSetPlaybackEventBase(instance, value);
        return this;
      }
      public Builder setPlaybackEventBase(
          PlaybackEventBase.Builder builderForValue) {
        copyOnWrite();
        builderSetPlaybackEventBase(instance, builderForValue.build());
        return this;
      }
      public Builder mergePlaybackEventBase(PlaybackEventBase value) {
        copyOnWrite();
        builderMergePlaybackEventBase(instance, value);
        return this;
      }
      public Builder clearPlaybackEventBase() {
        copyOnWrite();
        builderClearPlaybackEventBase(instance);
        return this;
      }

    }

    static void builderSetPlaybackEventBase(RewindEvent instance, PlaybackEventBase value) {
        instance.setPlaybackEventBase(value); 
      }

      static void builderMergePlaybackEventBase(RewindEvent instance, PlaybackEventBase value) {
        instance.mergePlaybackEventBase(value); 
      }

      static void builderClearPlaybackEventBase(RewindEvent instance) {
        instance.clearPlaybackEventBase(); 
      }
    static {
      RewindEvent defaultInstance = new RewindEvent();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          RewindEvent.class, defaultInstance);
    }
    static RewindEvent builderDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static RewindEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    
    public static RewindEvent parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RewindEvent parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RewindEvent parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RewindEvent parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RewindEvent parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RewindEvent parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RewindEvent parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RewindEvent parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RewindEvent parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RewindEvent parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    

    public static Builder newBuilder(RewindEvent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static final RewindEvent DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<RewindEvent> PARSER;

  }

  public interface RewindEventOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    boolean hasPlaybackEventBase();
    PlaybackEventBase getPlaybackEventBase();

    @java.lang.Override
    boolean isInitialized();
  }
  public  static final class ShareEvent extends
      com.google.protobuf.GeneratedMessageLite<
          ShareEvent, ShareEvent.Builder> implements
      ShareEventOrBuilder {
    private ShareEvent() {
      videoId_ = "";
    }
    public static final int VIDEOID_FIELD_NUMBER = 1;
    private java.lang.String videoId_;
    @java.lang.Override
    public java.lang.String getVideoId() {
      return videoId_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString getVideoIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(videoId_);
    }

    private void setVideoId(
        java.lang.String value) {
      value.getClass();

      videoId_ = value;
    }
    private void clearVideoId() {

      videoId_ = getDefaultInstance().getVideoId();
    }
    private void setVideoIdBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      videoId_ = value.toStringUtf8();

    }

    public static ShareEvent parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ShareEvent parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.google.protobuf.Parser<ShareEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ShareEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "videoId_",
            };
            java.lang.String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ShareEvent> parser = PARSER;
          if (parser == null) {
              synchronized (ShareEvent.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER = parser =
                      new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<
                          ShareEvent>(DEFAULT_INSTANCE);
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ShareEvent, Builder> implements
        ShareEventOrBuilder {
      private Builder() {
        super(builderDefaultInstance());
      }


      @java.lang.Override
      public java.lang.String getVideoId() {
        return instance.getVideoId();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString getVideoIdBytes() {
        return instance.getVideoIdBytes();
      }
      public Builder setVideoId(
          java.lang.String value) {
        copyOnWrite();
        builderSetVideoId(instance, value);
        return this;
      }
      public Builder clearVideoId() {
        copyOnWrite();
        builderClearVideoId(instance);
        return this;
      }
      public Builder setVideoIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        builderSetVideoIdBytes(instance, value);
        return this;
      }

    }

    static void builderSetVideoId(ShareEvent instance, java.lang.String value) {
        instance.setVideoId(value); 
      }

      static void builderClearVideoId(ShareEvent instance) {
        instance.clearVideoId(); 
      }

      static void builderSetVideoIdBytes(ShareEvent instance, com.google.protobuf.ByteString value) {
        instance.setVideoIdBytes(value); 
      }
    static {
      ShareEvent defaultInstance = new ShareEvent();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          ShareEvent.class, defaultInstance);
    }
    static ShareEvent builderDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static ShareEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    
    public static ShareEvent parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ShareEvent parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ShareEvent parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ShareEvent parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ShareEvent parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ShareEvent parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ShareEvent parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ShareEvent parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ShareEvent parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ShareEvent parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    

    public static Builder newBuilder(ShareEvent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static final ShareEvent DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<ShareEvent> PARSER;

  }

  public interface ShareEventOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    java.lang.String getVideoId();
    com.google.protobuf.ByteString
        getVideoIdBytes();

    @java.lang.Override
    boolean isInitialized();
  }
  public  static final class ProductViewEvent extends
      com.google.protobuf.GeneratedMessageLite<
          ProductViewEvent, ProductViewEvent.Builder> implements
      ProductViewEventOrBuilder {
    private ProductViewEvent() {
      productId_ = "";
    }
    public static final int PRODUCTID_FIELD_NUMBER = 1;
    private java.lang.String productId_;
    @java.lang.Override
    public java.lang.String getProductId() {
      return productId_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString getProductIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(productId_);
    }

    private void setProductId(
        java.lang.String value) {
      value.getClass();

      productId_ = value;
    }
    private void clearProductId() {

      productId_ = getDefaultInstance().getProductId();
    }
    private void setProductIdBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      productId_ = value.toStringUtf8();

    }

    public static ProductViewEvent parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ProductViewEvent parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.google.protobuf.Parser<ProductViewEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ProductViewEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "productId_",
            };
            java.lang.String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ProductViewEvent> parser = PARSER;
          if (parser == null) {
              synchronized (ProductViewEvent.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER = parser =
                      new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<
                          ProductViewEvent>(DEFAULT_INSTANCE);
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ProductViewEvent, Builder> implements
        ProductViewEventOrBuilder {
      private Builder() {
        super(builderDefaultInstance());
      }


      @java.lang.Override
      public java.lang.String getProductId() {
        return instance.getProductId();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString getProductIdBytes() {
        return instance.getProductIdBytes();
      }
      public Builder setProductId(
          java.lang.String value) {
        copyOnWrite();
        builderSetProductId(instance, value);
        return this;
      }
      public Builder clearProductId() {
        copyOnWrite();
        builderClearProductId(instance);
        return this;
      }
      public Builder setProductIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        builderSetProductIdBytes(instance, value);
        return this;
      }

    }

    static void builderSetProductId(ProductViewEvent instance, java.lang.String value) {
        instance.setProductId(value); 
      }

      static void builderClearProductId(ProductViewEvent instance) {
        instance.clearProductId(); 
      }

      static void builderSetProductIdBytes(ProductViewEvent instance, com.google.protobuf.ByteString value) {
        instance.setProductIdBytes(value); 
      }
    static {
      ProductViewEvent defaultInstance = new ProductViewEvent();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          ProductViewEvent.class, defaultInstance);
    }
    static ProductViewEvent builderDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static ProductViewEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
   
    public static ProductViewEvent parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ProductViewEvent parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProductViewEvent parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProductViewEvent parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ProductViewEvent parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProductViewEvent parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ProductViewEvent parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProductViewEvent parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProductViewEvent parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ProductViewEvent parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    

    public static Builder newBuilder(ProductViewEvent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static final ProductViewEvent DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<ProductViewEvent> PARSER;

  }

  public interface ProductViewEventOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    java.lang.String getProductId();
    com.google.protobuf.ByteString
        getProductIdBytes();

    @java.lang.Override
    boolean isInitialized();
  }
  public  static final class MuteEvent extends
      com.google.protobuf.GeneratedMessageLite<
          MuteEvent, MuteEvent.Builder> implements
      MuteEventOrBuilder {
    private MuteEvent() {
      videoId_ = "";
    }
    public static final int VIDEOID_FIELD_NUMBER = 1;
    private java.lang.String videoId_;
    @java.lang.Override
    public java.lang.String getVideoId() {
      return videoId_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString getVideoIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(videoId_);
    }

    private void setVideoId(
        java.lang.String value) {
      value.getClass();

      videoId_ = value;
    }
    private void clearVideoId() {

      videoId_ = getDefaultInstance().getVideoId();
    }
    private void setVideoIdBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      videoId_ = value.toStringUtf8();

    }

    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    private long timestamp_;
    @java.lang.Override
    public long getTimestamp() {
      return timestamp_;
    }
    private void setTimestamp(long value) {
      
      timestamp_ = value;
    }
    private void clearTimestamp() {
      
      timestamp_ = 0L;
    }

    public static final int MUTED_FIELD_NUMBER = 3;
    private boolean muted_;
    @java.lang.Override
    public boolean getMuted() {
      return muted_;
    }
    private void setMuted(boolean value) {
      
      muted_ = value;
    }
    private void clearMuted() {
      
      muted_ = false;
    }

    public static MuteEvent parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MuteEvent parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.google.protobuf.Parser<MuteEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MuteEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "videoId_",
              "timestamp_",
              "muted_",
            };
            java.lang.String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0002" +
                "\u0003\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<MuteEvent> parser = PARSER;
          if (parser == null) {
              synchronized (MuteEvent.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER = parser =
                      new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<
                          MuteEvent>(DEFAULT_INSTANCE);
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MuteEvent, Builder> implements
        MuteEventOrBuilder {
      private Builder() {
        super(builderDefaultInstance());
      }


      @java.lang.Override
      public java.lang.String getVideoId() {
        return instance.getVideoId();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString getVideoIdBytes() {
        return instance.getVideoIdBytes();
      }
      public Builder setVideoId(
          java.lang.String value) {
        copyOnWrite();
        builderSetVideoId(instance, value);
        return this;
      }
      public Builder clearVideoId() {
        copyOnWrite();
        builderClearVideoId(instance);
        return this;
      }
      public Builder setVideoIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        builderSetVideoIdBytes(instance, value);
        return this;
      }


      @java.lang.Override
      public long getTimestamp() {
        return instance.getTimestamp();
      }
      public Builder setTimestamp(long value) {
        copyOnWrite();
        builderSetTimestamp(instance, value);
        return this;
      }
      public Builder clearTimestamp() {
        copyOnWrite();
        builderClearTimestamp(instance);
        return this;
      }


      @java.lang.Override
      public boolean getMuted() {
        return instance.getMuted();
      }
      public Builder setMuted(boolean value) {
        copyOnWrite();
        builderSetMuted(instance, value);
        return this;
      }
      public Builder clearMuted() {
        copyOnWrite();
        builderClearMuted(instance);
        return this;
      }

    }

    static void builderSetVideoId(MuteEvent instance, java.lang.String value) {
        instance.setVideoId(value); 
      }

      static void builderClearVideoId(MuteEvent instance) {
        instance.clearVideoId(); 
      }

      static void builderSetVideoIdBytes(MuteEvent instance, com.google.protobuf.ByteString value) {
        instance.setVideoIdBytes(value); 
      }

      static void builderSetTimestamp(MuteEvent instance, long value) {
        instance.setTimestamp(value); 
      }

      static void builderClearTimestamp(MuteEvent instance) {
        instance.clearTimestamp(); 
      }

      static void builderSetMuted(MuteEvent instance, boolean value) {
        instance.setMuted(value); 
      }

      static void builderClearMuted(MuteEvent instance) {
        instance.clearMuted(); 
      }
    static {
      MuteEvent defaultInstance = new MuteEvent();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          MuteEvent.class, defaultInstance);
    }
    static MuteEvent builderDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static MuteEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    
    public static MuteEvent parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MuteEvent parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MuteEvent parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MuteEvent parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MuteEvent parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MuteEvent parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MuteEvent parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MuteEvent parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MuteEvent parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MuteEvent parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    

    public static Builder newBuilder(MuteEvent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static final MuteEvent DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<MuteEvent> PARSER;

  }

  public interface MuteEventOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    java.lang.String getVideoId();
    com.google.protobuf.ByteString
        getVideoIdBytes();

    long getTimestamp();

    boolean getMuted();

    @java.lang.Override
    boolean isInitialized();
  }
  public  static final class ReactionEvent extends
      com.google.protobuf.GeneratedMessageLite<
          ReactionEvent, ReactionEvent.Builder> implements
      ReactionEventOrBuilder {
    private ReactionEvent() {
      postId_ = "";
      reaction_ = "";
    }
    public static final int POSTID_FIELD_NUMBER = 1;
    private java.lang.String postId_;
    @java.lang.Override
    public java.lang.String getPostId() {
      return postId_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString getPostIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(postId_);
    }

    private void setPostId(
        java.lang.String value) {
      value.getClass();

      postId_ = value;
    }
    private void clearPostId() {

      postId_ = getDefaultInstance().getPostId();
    }
    private void setPostIdBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      postId_ = value.toStringUtf8();

    }

    public static final int REACTION_FIELD_NUMBER = 2;
    private java.lang.String reaction_;
    @java.lang.Override
    public java.lang.String getReaction() {
      return reaction_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString getReactionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(reaction_);
    }

    private void setReaction(
        java.lang.String value) {
      value.getClass();

      reaction_ = value;
    }
    private void clearReaction() {

      reaction_ = getDefaultInstance().getReaction();
    }
    private void setReactionBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      reaction_ = value.toStringUtf8();

    }

    public static ReactionEvent parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ReactionEvent parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.google.protobuf.Parser<ReactionEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ReactionEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "postId_",
              "reaction_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ReactionEvent> parser = PARSER;
          if (parser == null) {
              synchronized (ReactionEvent.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER = parser =
                      new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<
                          ReactionEvent>(DEFAULT_INSTANCE);
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ReactionEvent, Builder> implements
        ReactionEventOrBuilder {
      private Builder() {
        super(builderDefaultInstance());
      }


      @java.lang.Override
      public java.lang.String getPostId() {
        return instance.getPostId();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString getPostIdBytes() {
        return instance.getPostIdBytes();
      }
      public Builder setPostId(
          java.lang.String value) {
        copyOnWrite();
        builderSetPostId(instance, value);
        return this;
      }
      public Builder clearPostId() {
        copyOnWrite();
        builderClearPostId(instance);
        return this;
      }
      public Builder setPostIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        builderSetPostIdBytes(instance, value);
        return this;
      }


      @java.lang.Override
      public java.lang.String getReaction() {
        return instance.getReaction();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString getReactionBytes() {
        return instance.getReactionBytes();
      }
      public Builder setReaction(
          java.lang.String value) {
        copyOnWrite();
        builderSetReaction(instance, value);
        return this;
      }
      public Builder clearReaction() {
        copyOnWrite();
        builderClearReaction(instance);
        return this;
      }
      public Builder setReactionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        builderSetReactionBytes(instance, value);
        return this;
      }

    }

    static void builderSetPostId(ReactionEvent instance, java.lang.String value) {
        instance.setPostId(value); 
      }

      static void builderClearPostId(ReactionEvent instance) {
        instance.clearPostId(); 
      }

      static void builderSetPostIdBytes(ReactionEvent instance, com.google.protobuf.ByteString value) {
        instance.setPostIdBytes(value); 
      }

      static void builderSetReaction(ReactionEvent instance, java.lang.String value) {
        instance.setReaction(value); 
      }

      static void builderClearReaction(ReactionEvent instance) {
        instance.clearReaction(); 
      }

      static void builderSetReactionBytes(ReactionEvent instance, com.google.protobuf.ByteString value) {
        instance.setReactionBytes(value); 
      }
    static {
      ReactionEvent defaultInstance = new ReactionEvent();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          ReactionEvent.class, defaultInstance);
    }
    static ReactionEvent builderDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static ReactionEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    
    public static ReactionEvent parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ReactionEvent parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReactionEvent parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReactionEvent parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ReactionEvent parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReactionEvent parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ReactionEvent parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ReactionEvent parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ReactionEvent parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ReactionEvent parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    

    public static Builder newBuilder(ReactionEvent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static final ReactionEvent DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<ReactionEvent> PARSER;

  }

  public interface ReactionEventOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    java.lang.String getPostId();
    com.google.protobuf.ByteString
        getPostIdBytes();

    java.lang.String getReaction();
    com.google.protobuf.ByteString
        getReactionBytes();

    @java.lang.Override
    boolean isInitialized();
  }
  public  static final class CommentEvent extends
      com.google.protobuf.GeneratedMessageLite<
          CommentEvent, CommentEvent.Builder> implements
      CommentEventOrBuilder {
    private CommentEvent() {
      postId_ = "";
    }
    public static final int POSTID_FIELD_NUMBER = 1;
    private java.lang.String postId_;
    @java.lang.Override
    public java.lang.String getPostId() {
      return postId_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString getPostIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(postId_);
    }

    private void setPostId(
        java.lang.String value) {
      value.getClass();

      postId_ = value;
    }
    private void clearPostId() {

      postId_ = getDefaultInstance().getPostId();
    }
    private void setPostIdBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      postId_ = value.toStringUtf8();

    }

    public static CommentEvent parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CommentEvent parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.google.protobuf.Parser<CommentEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CommentEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "postId_",
            };
            java.lang.String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<CommentEvent> parser = PARSER;
          if (parser == null) {
              synchronized (CommentEvent.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER = parser =
                      new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<
                          CommentEvent>(DEFAULT_INSTANCE);
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          CommentEvent, Builder> implements
        CommentEventOrBuilder {
      private Builder() {
        super(builderDefaultInstance());
      }


      @java.lang.Override
      public java.lang.String getPostId() {
        return instance.getPostId();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString getPostIdBytes() {
        return instance.getPostIdBytes();
      }
      public Builder setPostId(
          java.lang.String value) {
        copyOnWrite();
        builderSetPostId(instance, value);
        return this;
      }
      public Builder clearPostId() {
        copyOnWrite();
        builderClearPostId(instance);
        return this;
      }
      public Builder setPostIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        builderSetPostIdBytes(instance, value);
        return this;
      }

    }

    static void builderSetPostId(CommentEvent instance, java.lang.String value) {
        instance.setPostId(value); 
      }

      static void builderClearPostId(CommentEvent instance) {
        instance.clearPostId(); 
      }

      static void builderSetPostIdBytes(CommentEvent instance, com.google.protobuf.ByteString value) {
        instance.setPostIdBytes(value); 
      }
    static {
      CommentEvent defaultInstance = new CommentEvent();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          CommentEvent.class, defaultInstance);
    }
    static CommentEvent builderDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static CommentEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    
    public static CommentEvent parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CommentEvent parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CommentEvent parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CommentEvent parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CommentEvent parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CommentEvent parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CommentEvent parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CommentEvent parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CommentEvent parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CommentEvent parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    

    public static Builder newBuilder(CommentEvent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static final CommentEvent DEFAULT_INSTANCE;
    
    private static volatile com.google.protobuf.Parser<CommentEvent> PARSER;

  }

  public interface CommentEventOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    java.lang.String getPostId();
    com.google.protobuf.ByteString
        getPostIdBytes();

    @java.lang.Override
    boolean isInitialized();
  }

}
