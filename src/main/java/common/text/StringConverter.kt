/*
 * Appends fixed image query strings to a URL; each adds its own '?', so input that already holds a
 * query gets a second one.
 */
package common.text

fun String.appendLargeImageParams(): String {
    return this + "?op_sharpen=0&resMode=sharp2&wid=535&iccEmbed=0&hei=472&printRes=72&op_usm=1,1,6,0&fmt=jpeg"
}

fun String.appendThumbnailParams(): String {
    return this + "?fmt=jpeg&resMode=sharp2&wid=182&hei=162"
}

fun String.appendZoomParam(): String {
    return this + "?\$aempdzoom\$"
}
