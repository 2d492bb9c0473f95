package http.content

/**
 * Represents an empty content.
 */
public object NullBody
