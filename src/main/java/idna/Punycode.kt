/*
 * Converts domain names between Unicode and ASCII one dot-separated label at a time: toAscii and
 * toUnicode split the string on '.', hand each label to encodeLabel or decodeLabel, which append
 * to one shared Buffer, and return null as soon as any label fails. Encoding writes the ASCII code
 * points first, then each non-ASCII code point, smallest first, as a variable-length base-36
 * delta. Decoding reverses this by inserting code points among the ASCII ones. Both sides step n,
 * bias and the delta the same way, call adaptBias after each code point, and reject input that
 * would overflow Int.
 */
package idna

import okio.Buffer
import okio.ByteString.Companion.encodeUtf8

/**
 * Punycode is a simple encoding for Unicode code points as ASCII.
 */
object Punycode {
   private const val PREFIX = "xn--"
   private val PREFIX_BYTES = PREFIX.encodeUtf8()

   /**
    * Rescales the bias after each code point: divide delta by 700 on the first one and by 2
    * otherwise, add delta / numpoints, then divide by 35 until it is at most 455, adding 36 each
    * time. Example: delta 700, first, numpoints 1 gives 1, then 2, then 0 + 72 / 40 = 1.
    */
   private fun adaptBias(delta: Int, numpoints: Int, first: Boolean): Int {
      var delta = delta

      delta = if (first) {
         delta / 700
      } else {
         delta / 2
      }

      delta += delta / numpoints

      var count = 0
      while (delta > 455) {
         delta /= 35
         count += 36
      }

      return count + (36 * delta) / (delta + 38)
   }

   /**
    * Turns the UTF-16 chars in [pos, limit) into code points and joins surrogate pairs; a high
    * surrogate with no low surrogate after it before limit becomes '?'.
    */
   private fun String.toCodePoints(pos: Int, limit: Int) = buildList<Int> {
      var i = pos
      while (i < limit) {
         var c = this@toCodePoints[i].code
         if (this@toCodePoints[i].isHighSurrogate()) {
            val low = if (i + 1 < limit) this@toCodePoints[i + 1] else 0.toChar()
            if (this@toCodePoints[i].isLowSurrogate() || !low.isLowSurrogate()) {
               c = '?'.code
            } else {
               c = 0x010000 + (c and 0x03ff shl 10) + (low.code and 0x03ff)
               ++i // Low surrogate consumed.
            }
         }
         add(c)
         i++
      }
   }

   /** Loops over all the characters in [string], converting xn-- labels into unicode. */
   fun toUnicode(string: String): String? {
      val length = string.length
      val result = Buffer()
      var i = 0
      while (i < length) {
         var dot = string.indexOf('.', i)
         if (dot == -1) dot = length

         if (!decodeLabel(string, i, dot, result)) return null
         // Stops after the last label; a trailing dot is still written, so "a." returns "a." and
         // an empty string returns "".
         if (dot >= length) break
         result.writeByte('.'.code)
         i = dot + 1
      }

      return result.readUtf8()
   }

   /** Loops over all the characters in [string], converting non-ASCII labels into xn-- labels. */
   fun toAscii(string: String): String? {
      val length = string.length
      val result = Buffer()
      var i = 0
      while (i < length) {
         var dot = string.indexOf('.', i)
         if (dot == -1) dot = length

         if (!encodeLabel(string, i, dot, result)) return null
         if (dot >= length) break
         result.writeByte('.'.code)
         i = dot + 1
      }

      return result.readUtf8()
   }

   private fun decodeLabel(string: String, pos: Int, limit: Int, result: Buffer): Boolean {
      // Labels without the prefix, compared ignoring case, are copied unchanged.
      if (!string.regionMatches(pos, PREFIX, 0, 4, ignoreCase = true)) {
         result.writeUtf8(string, pos, limit)
         return true
      }

      var n = 128
      var bias = 72
      var i = 0

      var c = pos + 4

      val nonDelta = mutableListOf<Int>()
      // The last '-' before limit ends the ASCII part; if that is the prefix's own hyphen, it lies
      // before c and the label has no ASCII part.
      val deltaEnd = string.lastIndexOf('-', startIndex = limit)
      if (deltaEnd >= c) {
         while (c < deltaEnd) {
            val d = string[c++]

            if (d in 'a'..'z' || d in 'A'..'Z' || d in '0'..'9' || d == '-') {
               nonDelta += d.code
            } else {
               return false
            }
         }

         c++ // '-'
      }

      while (c < limit) {
         val oldi = i
         var w = 1
         // Reads one variable-length number: each digit adds d * w to i, and a digit below the
         // threshold t ends it. With bias 72, k = 36 and k = 72 give t = 1, and k = 108 gives t =
         // 26.
         for (k in 36 until Int.MAX_VALUE step 36) {
            if (c == limit) return false
            val code = string[c++].code

            // Digit values: 'a'..'z' and 'A'..'Z' are 0..25, and '0'..'9' are 26..35.
            val d = if (code in 97..122) {
               code - 97
            } else if (code in 65..90) {
               code - 65
            } else if (code in 48..57) {
               code - 22
            } else {
               return false // Bad character.
            }

            val deltaI = d * w
            if (i > Int.MAX_VALUE - deltaI) return false
            i += deltaI

            val t = when {
               k <= bias -> 1
               k >= bias + 26 -> 26
               else -> k - bias
            }
            if (d < t) break

            if (w > Int.MAX_VALUE / (36 - t)) return false
            w *= 36 - t
         }

         bias = adaptBias(i - oldi, nonDelta.size + 1, oldi == 0)
         // i counts positions across an output list that has nonDelta.size + 1 slots, so the
         // quotient advances the code point n and the remainder is where n is inserted.
         val deltaN = i / (nonDelta.size + 1)
         if (n > Int.MAX_VALUE - deltaN) return false
         n += deltaN
         i %= nonDelta.size + 1
         if (n > 0x10ffff) return false

         nonDelta.add(i, n)
         i++
      }

      for (cp in nonDelta) {
         result.writeUtf8CodePoint(cp)
      }
      return true
   }

   private fun encodeLabel(string: String, pos: Int, limit: Int, result: Buffer): Boolean {
      // Fast track: no unicode.
      if (!string.containsNonAscii(pos, limit)) {
         // A label with no char at or above 0x80 is copied as is, so ASCII labels, including ones
         // that already start with xn--, get no prefix.
         result.writeUtf8(string, pos, limit)
         return true
      }

      var n = 128
      var bias = 72
      var delta = 0

      result.write(PREFIX_BYTES)

      // h counts the code points already written; b keeps the count of ASCII ones, which decides
      // both the '-' separator and the first-call damping in adaptBias.
      var h = 0
      val cc = string.toCodePoints(pos, limit)
      for (c in cc) {
         if (c < 128) {
            result.writeByte(c)
            h++
         }
      }

      val b = h

      if (h > 0) result.writeByte('-'.code)

      while (h < cc.size) {
         // All non-basic code points < n have been handled already. Find the next larger one:
         val m = cc.minBy { if (it >= n) it else Integer.MAX_VALUE }

         // Increase [delta] enough to advance the decoder's <n,i> state to <m,0>, but guard against
         // overflow.
         val advance = (m - n) * (h + 1)
         if (delta > Int.MAX_VALUE - advance) return false
         delta += advance

         n = m
         // Walks every code point: each one below n adds 1 to delta, and each one equal to n
         // writes delta and resets it, so a repeated code point gets its own delta.
         for (c in cc) {
            if (c < n) {
               if (delta != Int.MAX_VALUE) {
                  delta++
               } else {
                  return false
               }
            }

            if (c == n) {
               var q = delta
               // Writes delta as digits, least significant first, using the same threshold rule as
               // decodeLabel; the final digit, which is below t, ends the number.
               for (k in 36 until Int.MAX_VALUE step 36) {
                  val t = when {
                     k <= bias -> 1
                     k >= bias + 26 -> 26
                     else -> k - bias
                  }
                  if (q < t) break

                  val codePoint = t + (q - t) % (36 - t)
                  result.writeByte(codePoint.encodeDigit())
                  q = (q - t) / (36 - t)
               }

               result.writeByte(q.encodeDigit())
               bias = adaptBias(delta, h + 1, h == b)
               delta = 0
               h++
            }
         }

         // After each round, delta and n step past m so the next search starts above it.
         delta++
         n++
      }

      return true
   }

   /**
    * Maps 0..25 to 'a'..'z' and 26..35 to '0'..'9', the inverse of the digit decoding in
    * decodeLabel.
    */
   private fun Int.encodeDigit(): Int {
      return when {
         this < 26 -> this + 97
         this < 36 -> this + 22
         else -> throw IllegalStateException("unexpected digit: $this")
      }
   }

   private fun String.containsNonAscii(pos: Int, limit: Int): Boolean {
      for (i in pos until limit) {
         if (get(i).code >= 0x80) {
            return true
         }
      }
      return false
   }
}
