package flowcontrol

/**
 * The flow-control window of one HTTP/2 stream (stream id 0 stands for the whole connection), as
 * handed to a FlowControlListener.
 */
class WindowCounter(val streamId: Int)
