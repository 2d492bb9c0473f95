package guide.model

/**
 * One entry of [CyneRenDto.shows]. Nothing reads a field of a show yet, so none is declared and
 * Gson leaves the JSON fields unread.
 */
class CyneRenItemDto
