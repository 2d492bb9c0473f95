/*
 * Draws one product cell of a grid as a single custom View: instead of child views, each text
 * block is laid out by a small helper class that measures a string against the content width once
 * and then draws the stored result. bindProduct records which optional sections the product has
 * and clears cached sizes. onMeasure walks the sections in a fixed order, asks each helper for its
 * height, holds each section's trailing gap back until a later section turns up, and caches the
 * total as fixedHeight. onDraw replays the same sections by drawing each helper and translating
 * the canvas by the height it returns plus the matching gap, so measure order and draw order must
 * stay in step. The product image is loaded through Glide into a weakly held target that waits for
 * the measured width, reports width and aspect-ratio height back, and fades the bitmap in; grid
 * padding depends on the cell's column, derived from its index and span count.
 */
package com.evtetra.snpl.module.plp;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.os.TraceCompat;

import app.cms.CmsProduct;
import app.energylabel.EnergyLabelHelper;
import app.filter.BadgePosition;
import app.filter.BadgeState;
import app.image3.SizedImageUrl;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.SizeConsumer;

import java.lang.ref.WeakReference;
import java.util.Arrays;

@SuppressWarnings({"WeakerAccess", "unused"})
public class PlpModuleLayout extends View {

	private static final Float lineSpacing = 0.3f;

	// Single-line label cut at the available width with no ellipsis. Its height and baseline both
	// come from the ink bounds of the text given at construction, so a later string is still drawn
	// at that fixed baseline.
	public static class BoundedText {

		private final TextPaint paint;
		/**
		 * Bounds of the construction text only; measure never updates them, yet layoutImageBlock
		 * uses their right edge to size the touch area beside the energy label.
		 */
		private final Rect bounds;
		private final float textHeight;
		private final float lineHeight;

		private CharSequence text = "";
		private int visibleEnd;

		BoundedText(@NonNull TextPaint paint, @NonNull String initialText) {
			this.paint = paint;
			bounds = new Rect();
			paint.getTextBounds(initialText, 0, initialText.length(), bounds);
			textHeight = bounds.height();
			lineHeight = textHeight;
		}

		/**
		 * Draws the kept prefix with its baseline at textHeight, so the ink of the construction
		 * text starts at the canvas origin; returns the fixed height so the caller can advance.
		 */
		public float draw(@NonNull Canvas canvas) {
			canvas.drawText(text, 0, visibleEnd, 0, textHeight, paint);
			return lineHeight;
		}

		/**
		 * breakText with measureForwards true returns how many leading chars fit in width; e.g. if
		 * 12 of 20 chars fit, only those 12 are drawn, cut without any mark.
		 */
		public float measure(CharSequence candidate, float width) {
			int breakPosition = paint.breakText(candidate, 0, candidate.length(), true, width, null);
			text = candidate;
			visibleEnd = breakPosition;

			return lineHeight;
		}

		public Rect getBounds() {
			return bounds;
		}
	}

	// Same single-line, cut-without-ellipsis behaviour as BoundedText but keeps no bounds;
	// setupFooter uses it for the footer label.
	public static class TextLine {

		private final TextPaint paint;
		private final float textHeight;
		private final float lineHeight;
		private CharSequence text = "";
		private int visibleEnd;

		TextLine(@NonNull TextPaint paint, @NonNull String initialText) {
			this.paint = paint;
			Rect bounds = new Rect();
			paint.getTextBounds(initialText, 0, initialText.length(), bounds);
			textHeight = bounds.height();
			lineHeight = textHeight;
		}

		public float draw(@NonNull Canvas canvas) {
			canvas.drawText(text, 0, visibleEnd, 0, textHeight, paint);

			return lineHeight;
		}

		public float measure(CharSequence text, float width) {
			int end = paint.breakText(text, 0, text.length(), true, width, null);
			this.text = text;
			visibleEnd = end;
			return lineHeight;
		}
	}

	// Single line that ends in an ellipsis when the text does not fit. Its height spans font
	// ascent to descent, while the baseline comes from the ink bounds of the sample string passed
	// in by setupImageDrawables.
	public static class CountLayout {

		private final TextPaint paint;
		private final float ellipsisWidth;
		private final float baseline;
		/**
		 * Out-parameter of breakText: after a truncating measure it holds the width of the kept
		 * text, which is where the ellipsis is drawn.
		 */
		private final float[] ellipsisOffset = new float[1];
		private final float lineHeight;

		private CharSequence text = "";
		private int visibleEnd;
		private boolean truncated;

		CountLayout(@NonNull TextPaint paint, float ellipsisWidth, @NonNull String intiialText) {
			this.paint = paint;
			this.ellipsisWidth = ellipsisWidth;
			Paint.FontMetrics metrics = paint.getFontMetrics();
			lineHeight = metrics.descent - metrics.ascent;
			Rect bounds = new Rect();
			paint.getTextBounds(intiialText, 0, intiialText.length(), bounds);
			// Integer halving of the bottom bound: e.g. bounds top -20 and bottom 5 give height 25
			// and baseline 25 - 2 = 23.
			baseline = bounds.height() - (bounds.bottom / 2);
		}

		public float draw(@NonNull Canvas canvas) {
			canvas.drawText(text, 0, visibleEnd, 0, baseline, paint);

			if (truncated) {
				canvas.drawText("…", 0, 1, ellipsisOffset[0], baseline, paint);
			}

			return lineHeight;
		}

		/**
		 * Measures twice only when the text overflows: first to learn whether it fits, then
		 * against width minus the ellipsis so kept text and ellipsis share the line. E.g. width 60
		 * and ellipsis 8: the text is re-broken at 52 and the ellipsis is drawn at the measured
		 * width of the kept part.
		 */
		public float measure(CharSequence candidate, float width) {
			int length = candidate.length();
			int end = 0;
			boolean truncated = false;
			int breakPosition = paint.breakText(candidate, 0, length, true, width, null);
			end = breakPosition;
			truncated = end < length;
			float firstLineWidth = 0;
			if (truncated) {
				firstLineWidth = width - ellipsisWidth;
				end = paint.breakText(candidate, 0, end, true, firstLineWidth, ellipsisOffset);
			}
			visibleEnd = end;
			this.truncated = truncated;
			text = candidate;

			return lineHeight;
		}
	}

	// Height estimate for a text drawn on one line: measureLines reports one line height, or two
	// when the full text is wider than the width, never more.
	public class WrappedText {

		private final TextPaint paint;
		private final float baseline;
		private final float lineHeight;
		private float measuredHeight = 0;

		public WrappedText(@NonNull TextPaint paint) {
			this.paint = paint;
			Paint.FontMetrics metrics = paint.getFontMetrics();
			lineHeight = metrics.descent - metrics.ascent;
			baseline = -metrics.ascent;
		}

		/**
		 * Draws the whole string unbroken, 20 px above the font baseline, and returns the height
		 * stored by the last measureLines rather than one derived from this text.
		 */
		public float draw(@NonNull Canvas canvas, String text) {
			if (text != null) {
				canvas.drawText(text, 0, baseline - 20, paint);
			}

			return measuredHeight;
		}

		/**
		 * Null text gives 0, which lets the caller skip the section; otherwise e.g. lineHeight 18
		 * gives 18 when the text fits and 36 when it is wider than width.
		 */
		public float measureLines(String text, float width) {
			float lines;
			if (text != null) {
				boolean twoLines = paint.measureText(text) > width;
				lines = twoLines ? lineHeight * 2 : lineHeight;
			} else {
				lines = 0;
			}

			measuredHeight = lines;

			return lines;
		}
	}

	// Lays out a primary price and an optional second price that may continue on the primary's
	// last line, using per-character width tables instead of paint measuring, with an optional
	// suffix after the last drawn price. measurePriceLines must run before drawPrice, and
	// setConfig must have supplied a BadgeState first, because both read it.
	@SuppressWarnings({"StringSplitter", "StringConcatenation"})
	public static class PriceLayout {

		// Shared by every PriceLayout: filled from the paints of the first instance only and
		// reused by later instances whatever paints they get. Indexes follow the order of
		// priceChars in the constructor.
		private static float[] digitWidthsLarge;
		private static float[] digitWidthsSmall;

		// Static setter so the outer view can hand this layout the same BadgeState it uses for its
		// own position checks.
		static void setConfig(PriceLayout priceLayout, BadgeState drawingConfig) {
			priceLayout.config = drawingConfig;
		}

		private final TextPaint primaryPaint;
		private final TextPaint secondaryPaint;
		private final TextPaint strikePaint;
		private final TextPaint suffixPaint;
		private final float lineSpacing;
		private final float baseline;
		private final float secondLineSpacing;
		private final Rect bounds;
		// One-slot out-buffer: after measuring the primary price it holds the x where the second
		// price begins, the primary's last line width plus one space.
		private final float[] cellWidths = new float[1];
		// Break indexes per line; the last entry written is the text length, so the eight slots
		// hold at most seven breaks.
		private final int[] firstBreaks = new int[8];
		private final int[] secondBreaks = new int[8];

		// Number of breaks in the primary price, which therefore has lineCount + 1 lines;
		// suffixLines is the same count for the second price.
		private int lineCount;
		private int suffixLines;
		private float totalHeight;
		private String firstText;
		private String secondText;
		private String suffixText;
		private boolean hasSuffix;
		private BadgeState config;

		// Line metrics come from the first two paints; the strike and suffix paints are only used
		// for drawing suffixes.
		PriceLayout(@NonNull TextPaint primaryPaint, @NonNull TextPaint secondaryPaint, @NonNull TextPaint strikePaint, @NonNull TextPaint suffixPaint) {
			this.primaryPaint = primaryPaint;
			this.secondaryPaint = secondaryPaint;
			this.strikePaint = strikePaint;
			this.suffixPaint = suffixPaint;

			Paint.FontMetrics metrics = primaryPaint.getFontMetrics();
			// Line advance for the primary price from ascent to descent; baseline puts the first
			// line's ink top at the canvas origin.
			lineSpacing = metrics.descent - metrics.ascent;
			baseline = -metrics.ascent;

			// Reuses the metrics object for the secondary paint; the primary values were already
			// copied out above.
			secondaryPaint.getFontMetrics(metrics);
			secondLineSpacing = metrics.descent - metrics.ascent;

			bounds = new Rect();

			// The order here defines the indexes that getCharWidth reads; characters outside this
			// set measure as 0 in wrapText.
			String priceChars = "0123456789$€£¥.,- ";

			if (digitWidthsLarge == null) {
				digitWidthsLarge = new float[priceChars.length()];
				primaryPaint.getTextWidths(priceChars, digitWidthsLarge);
			}

			if (digitWidthsSmall == null) {
				digitWidthsSmall = new float[priceChars.length()];
				secondaryPaint.getTextWidths(priceChars, digitWidthsSmall);
			}
		}

		// Draws one price line by line: line i runs from the previous break to breaks[i], the
		// first line starts at left (the continuation offset) and later lines at x 0, each spacing
		// below the last. Returns the baseline of the last line, which drawPrice uses as the first
		// baseline of the second price.
		private float drawLines(@NonNull Canvas canvas, @NonNull TextPaint primary, @NonNull TextPaint suffix, @NonNull String line, int lines, float spacing, float top, float left, int[] breaks) {
			float y = top;
			int lineStart = 0;
			float lineX = left;
			int lastLineStart = 0;
			// lines is the break count, so the loop is inclusive to also draw the tail up to the
			// text length held in the last slot.
			for (int i = 0; i <= lines; i++) {
				int priceBreak = breaks[i];
				if (i != 0) {
					y += spacing;
				}
				lineX = 0 == i ? left : 0;
				canvas.drawText(line, lineStart, priceBreak, lineX, y, primary);
				lastLineStart = lineStart;
				lineStart = priceBreak;
			}

			// The suffix is placed once, after the end of the last price's last line.
			if (config.isDiscounted() && hasSuffix && (secondText == null || primary == secondaryPaint)) {
				// x after the last line: its start x plus the width of its text, measured with the
				// paint that drew it.
				float suffixX = lineX + primary.measureText(line, lastLineStart, line.length());
				canvas.drawText(String.format(" %1$s", suffixText), suffixX, y, suffix);
			}

			return y;
		}

		// The second price starts on the primary's last baseline at the stored offset; if wrapText
		// moved it to a fresh line, its first slice is empty and the visible text begins one
		// spacing lower.
		public float drawPrice(@NonNull Canvas canvas) {
			float secondY = 0;
			if (firstText != null) {
				secondY = drawLines(canvas, primaryPaint, strikePaint, firstText, lineCount, lineSpacing, baseline, 0, firstBreaks);
			}

			if (secondText != null) {
				float secondX = cellWidths[0];
				drawLines(canvas, secondaryPaint, suffixPaint, secondText, suffixLines, secondLineSpacing, secondY, secondX, secondBreaks);
			}

			// Returns the height computed in measurePriceLines, not one recomputed while drawing.
			return totalHeight;
		}

		// The second price may share the primary's last line unless config.isNew() forces the
		// full-width offset.
		public float measurePrice(String first, String second, String suffix, float width) {
			return measurePriceLines(first, second, suffix, width, false);
		}

		// Height in px: the primary takes breaks + 1 lines, the second price only its extra lines
		// when it continues a primary line. E.g. a primary with 1 break and lineSpacing 30 gives
		// 60; a second price fitting on that line adds 0, one wrapping once adds one
		// secondLineSpacing.
		public float measurePriceLines(String primary, String secondary, String suffix, float width, boolean wrapAlways) {
			firstText = primary;
			secondText = secondary;
			suffixText = suffix;
			hasSuffix = !TextUtils.isEmpty(suffix);
			cellWidths[0] = 0;
			float lines = 0;
			if (primary != null) {
				// Filling the width makes the second price's start offset exceed the width, so
				// wrapText breaks it at index 0 and it starts on its own line.
				boolean fillWidth = wrapAlways || config.isNew();
				lines = wrapText(primary, width, 0, firstBreaks, digitWidthsLarge, cellWidths, fillWidth);
				lineCount = (int) lines;
				lines = (lines + 1) * lineSpacing;
				// One space between the two prices, taken from the large-digit table.
				cellWidths[0] += getCharWidth(' ', digitWidthsLarge);
			}

			if (secondary != null) {
				// The second price continues on the first price's last line
				int minimum = primary != null ? 0 : 1;
				// Passes null for the width buffer, so cellWidths keeps the primary's value for
				// drawPrice.
				float secondLines = wrapText(secondary, width, cellWidths[0], secondBreaks, digitWidthsSmall, null, false);
				lines += (secondLines + minimum) * secondLineSpacing;
				suffixLines = (int) secondLines;
			}

			totalHeight = lines;

			return totalHeight;
		}

		// Greedy wrap using table widths. Returns the number of breaks and fills splits with each
		// line's end index, the final one being the length; firstCellWidth starts the first line
		// at that x. E.g. digit 10, space 5, width 40, text "12 345": at '4' x reaches 45, the
		// last space was at 2, so splits[0] = 3, the new line carries 20, and 1 is returned,
		// giving "12 " and "345".
		private int wrapText(CharSequence text, float width, float firstCellWidth, int[] splits, float widths[], float[] outLineWidth, boolean fillWidth) {
			int outSplit = 0;
			float lineX = firstCellWidth;
			int cc = text.length();
			// Index of the last space on the current line, -1 when none; trim holds x just after
			// that space so the next line keeps only the width of the text after it.
			int spaceIndex = -1;
			float trim = 0;

			for (int i = 0; i < cc; i++) {
				// Reads a code point but still advances by one char; every table character is a
				// single char.
				int ch = Character.codePointAt(text, i);
				float charWidth = getCharWidth(ch, widths);
				float nextTotal = charWidth + lineX;

				if (nextTotal > width) {
					if (-1 == spaceIndex) {
						// First line with an offset and no space yet: break at 0 so the whole text
						// moves to the next line, carrying the widths measured so far without the
						// offset.
						if (outSplit == 0 && 0 < firstCellWidth) {
							lineX = nextTotal - firstCellWidth;
							spaceIndex = 0;
						} else {
							// No space on this line: break before the overflowing char, which
							// starts the next line.
							lineX = charWidth;
							spaceIndex = i;
						}
					} else {
						// Break just after the space; the new line already holds the text after it
						// plus this char.
						spaceIndex++;
						lineX = nextTotal - trim;
					}

					splits[outSplit] = spaceIndex;
					outSplit++;
					spaceIndex = -1;
					trim = 0;
				} else if (' ' == ch) {
					spaceIndex = i;
					lineX = nextTotal;
					trim = lineX;
				} else {
					lineX = nextTotal;
				}
			}

			// Reports where text ends on the last line, or the full width when fillWidth, for
			// placing a following price.
			if (outLineWidth != null) {
				if (fillWidth) {
					outLineWidth[0] = width;
				} else {
					outLineWidth[0] = lineX;
				}
			}

			splits[outSplit] = cc;

			return outSplit;
		}

		// Maps a character to its slot in a width table built from priceChars; any character
		// without a case, such as a letter, counts as zero width.
		private static float getCharWidth(int ch, float[] widths) {
			switch (ch) {
				case '1':
					return widths[1];
				case '2':
					return widths[2];
				case '3':
					return widths[3];
				case '4':
					return widths[4];
				case '5':
					return widths[5];
				case '6':
					return widths[6];
				case '7':
					return widths[7];
				case '8':
					return widths[8];
				case '9':
					return widths[9];
				case '0':
					return widths[0];
				case '$':
					return widths[10];
				case '€':
					return widths[11];
				case '£':
					return widths[12];
				case '¥':
					return widths[13];
				case '.':
					return widths[14];
				case ',':
					return widths[15];
				case '-':
					return widths[16];
				case ' ':
					return widths[17];
				case 28:
					return widths[18];
				case 29:
					return widths[19];
			}

			return 0;
		}
	}

	// Lays out a description in at most two lines of up to three paint segments each: text before
	// the highlight, the highlight, and text after it. The second line is cut with an ellipsis
	// when text still overflows. layoutSegments fills parallel arrays indexed line * 3 + segment
	// that drawSegments replays.
	public static class SegmentedText {

		private final TextPaint paint;
		private final TextPaint ellipsisPaint;
		private final float ascentHeight;
		private final float baseline;
		/**
		 * x where the ellipsis is drawn on the second line after a cut.
		 */
		private final float[] ellipsisOffset = new float[1];
		/**
		 * breakText out-buffer holding the measured width of the last fitted segment.
		 */
		private final float[] segmentWidths = new float[1];
		/**
		 * Segment end indexes, three per line; zero marks an unused segment because layoutSegments
		 * clears the arrays on each call.
		 */
		private final int[] segmentEnds = new int[6];
		private final int[] lineStarts = new int[2];
		private final float[] segmentXs = new float[8];
		private final float[] lineYs = new float[2];
		private final TextPaint[] segmentPaints = new TextPaint[8];

		private float lineHeight;
		private CharSequence text = "";
		private boolean truncated;

		/**
		 * ellipsisPaint is the paint choosePaint gives the highlighted range; setupTitleText makes
		 * it a copy of the base paint in another colour, so widths measured with the base paint
		 * stay valid for it.
		 */
		SegmentedText(@NonNull TextPaint paint, @NonNull TextPaint ellipsisPaint) {
			this.paint = paint;
			this.ellipsisPaint = ellipsisPaint;
			Paint.FontMetrics metrics = paint.getFontMetrics();
			ascentHeight = metrics.descent - metrics.ascent;
			baseline = -metrics.ascent;
		}

		/**
		 * Scans back from position for a space and returns the index after it; returns -1 when
		 * more than maxCharactersBefore chars pass without one, and position itself when the scan
		 * reaches the start. E.g. "ab cdef", position 6, max 3: chars 5 to 3 pass and the space at
		 * 2 gives 3; with max 2 the same call returns -1.
		 */
		private static int findSpaceBefore(CharSequence text, int position, int maxCharactersBefore) {
			int spacePosition = position;
			int charsBeforePosition = 0;
			for (int i = position - 1; i >= 0; i--) {
				if (charsBeforePosition > maxCharactersBefore) {
					spacePosition = -1;
					break;
				}
				if (' ' == text.charAt(i)) {
					spacePosition = i + 1;
					break;
				}
				charsBeforePosition++;
			}

			return spacePosition;
		}

		/**
		 * Replays the stored segments line by line, stopping a line at its first empty segment.
		 * The ellipsis uses the baseline of the last line visited, the second line, which is the
		 * only one that can be cut.
		 */
		public float drawSegments(@NonNull Canvas canvas) {
			CharSequence line = text;
			int[] starts = lineStarts;
			float[] xs = segmentXs;
			float[] ys = lineYs;
			int[] ends = segmentEnds;
			TextPaint[] paints = segmentPaints;

			float y = 0;

			for (int lineIndex = 0; lineIndex < starts.length; lineIndex++) {

				y = ys[lineIndex];
				int lineStart = starts[lineIndex];
				for (int segmentIndex = 0; 3 > segmentIndex; segmentIndex++) {
					int segmentOffset = lineIndex * 3 + segmentIndex;
					int segmentEnd = ends[segmentOffset];

					int segmentLength = segmentEnd - lineStart;
					if (segmentLength > 0) {
						canvas.drawText(line, lineStart, segmentEnd, xs[segmentOffset], y, paints[segmentOffset]);
					} else {
						break;
					}

					lineStart = segmentEnd;
				}
			}

			if (truncated) {
				canvas.drawText("…", 0, 1, ellipsisOffset[0], y, paint);
			}

			return lineHeight;
		}

		/**
		 * Picks the end and paint of the segment starting at start: before the highlight it ends
		 * at highlightStart with the base paint, inside it ends at highlightEnd with the highlight
		 * paint, after it runs to cellRemaining (the length) with the base paint. E.g. highlight
		 * 4..9: start 0 gives 4, start 4 gives 9, start 9 gives the length.
		 */
		private int choosePaint(int highlightStart, int highlightEnd, int cellRemaining, @NonNull final TextPaint detailPaint, int start, int paintIndex) {
			int end;
			TextPaint[] paints = segmentPaints;
			if (highlightStart > start) {
				end = highlightStart;
				paints[paintIndex] = detailPaint;
			} else if (highlightEnd > start) {
				end = highlightEnd;
				paints[paintIndex] = ellipsisPaint;
			} else {
				end = cellRemaining;
				paints[paintIndex] = detailPaint;
			}
			return end;
		}

		/**
		 * Fills the segment arrays for this text and returns its height: one line height, doubled
		 * once a second line starts. Widths are measured with the base paint even for the
		 * highlight. An overflowing segment ends its line; on the first line the next line starts
		 * at a word boundary, on the second the text is cut and an ellipsis placed.
		 */
		public float layoutSegments(CharSequence line, float width, int highlightStart, int highlightEnd) {
			int length = line.length();
			TextPaint detailPaint = paint;
			float[] measureBuffer = segmentWidths;
			int[] starts = lineStarts;
			// Clears the previous layout so unused segments read as empty in drawSegments.
			Arrays.fill(starts, 0);
			Arrays.fill(segmentEnds, 0);
			Arrays.fill(segmentXs, 0);
			Arrays.fill(segmentPaints, null);
			float[] lineYPositions = lineYs;
			int[] segmentEndPositions = segmentEnds;
			float[] segmentOffsets = segmentXs;
			float result = ascentHeight;
			int lineIndex = 0;
			boolean truncated = false;
			int lineStart = 0;
			float cellX = 0;
			// At most two lines of up to three segments each; a segment changes paint at the highlight bounds
			for (int pass = 0; 2 > pass; pass++) {

				// Baseline of this pass's line; lineIndex advances only after a break, so a second
				// pass with no text left writes a baseline that nothing is drawn with.
				lineYPositions[pass] = baseline + lineIndex * result;
				boolean segmentBreaks = false;

				// Stops early once all text has been placed.
				for (int segmentIndex = 0; 3 > segmentIndex && lineStart != length; segmentIndex++) {
					int segmentOffset = lineIndex * 3 + segmentIndex;
					int segmentEnd = choosePaint(highlightStart, highlightEnd, length, detailPaint, lineStart, segmentOffset);

					int segmentStart = lineStart;
					float remainingWidth = width - cellX;
					// Number of chars from segmentStart that fit in the width left on the line;
					// measureBuffer receives their width.
					int breakPoint = detailPaint.breakText(line, segmentStart, segmentEnd, true, remainingWidth, measureBuffer);
					if (breakPoint < segmentEnd - segmentStart) {
						// Second line: cut here. Looks back up to four chars for a space and cuts
						// at that space, otherwise two chars before the break, then draws the
						// ellipsis where the cut text would have started. E.g. a break at 40 with
						// no space in 36..39 cuts at 38 and places the ellipsis at the x of char
						// 38.
						if (1 == lineIndex) {
							int breakPosition = segmentStart + breakPoint;
							lineStart = findSpaceBefore(line, breakPosition, 3);
							if (-1 == lineStart) {
								lineStart = breakPosition - 2;
							} else {
								lineStart--;
							}
							float ellipsisWidth = detailPaint.measureText(line, lineStart, breakPosition);
							ellipsisOffset[0] = measureBuffer[0] + cellX - ellipsisWidth;
							truncated = true;
						} else {
							// First line: a break on a space skips the space; otherwise the break
							// moves back to the start of the broken word, or stays put when the
							// text before it has no space.
							lineStart = segmentStart + breakPoint;
							if (' ' == line.charAt(lineStart)) {
								lineStart += 1;
							} else {
								lineStart = findSpaceBefore(line, lineStart, lineStart);
							}
						}
						segmentBreaks = true;
					} else {
						lineStart = segmentStart + breakPoint;
					}

					if (segmentIndex == 0) {
						starts[lineIndex] = segmentStart;
					}
					// The segment ends where the next line starts, so a trailing space stays on
					// this line and a moved word goes to the next.
					segmentEndPositions[segmentOffset] = lineStart;

					segmentOffsets[segmentOffset] = cellX;
					if (segmentBreaks) {
						break;
					}

					// The next segment continues at the right edge of this one.
					cellX += measureBuffer[0];
				}

				if (segmentBreaks) {
					lineIndex++;
					cellX = 0;
				}
			}

			// A second line exists only if its first segment starts after index 0.
			if (starts[1] > 0) {
				result *= 2;
			}

			float lineHeight = result;
			this.lineHeight = lineHeight;
			this.truncated = truncated;
			text = line;

			return lineHeight;
		}
	}

	// Breaks a text into at most two lines at word boundaries, ending the second with an ellipsis
	// when the rest does not fit. breakLines stores the split and the height; drawLines draws them
	// and returns that height.
	public static class TwoLineText {

		/**
		 * Index just after the nearest space before searchStart, or searchStart itself when there
		 * is none, which gives a mid-word break. E.g. "red blue" with searchStart 6 gives 4.
		 */
		private static int findWordStart(CharSequence text, int searchStart) {
			for (int i = searchStart - 1; i >= 0; i--) {
				if (' ' == text.charAt(i)) {
					return i + 1;
				}
			}

			return searchStart;
		}

		private final TextPaint paint;
		private final float lineHeight;
		private final float baselineTop;
		private final float baselineBottom;
		/**
		 * 0 for blocks built without an ellipsis allowance; their second line is then cut flush at
		 * the width.
		 */
		private final float ellipsisWidth;
		private final float[] ellipsisOffset = new float[1];

		private CharSequence text = "";
		private int firstLineEnd;
		private int secondLineStart;
		private int secondLineEnd;
		/**
		 * Holds the height from breakLines, which drawLines returns so onDraw can advance.
		 */
		private float lastLineWidth;
		private boolean ellipsized;

		TwoLineText(@NonNull TextPaint paint, float ellipsisWidth) {
			this.paint = paint;
			this.ellipsisWidth = ellipsisWidth;
			Paint.FontMetrics metrics = paint.getFontMetrics();
			lineHeight = metrics.descent - metrics.ascent;
			baselineTop = -metrics.ascent;
			baselineBottom = baselineTop + lineHeight;
		}

		/**
		 * The second line is drawn only when non-empty; the ellipsis sits at the measured width of
		 * the kept second-line text.
		 */
		public float drawLines(@NonNull Canvas canvas) {
			CharSequence drawText = text;
			int firstLineEnd = this.firstLineEnd;
			int secondLineStart = this.secondLineStart;
			int secondLineEnd = this.secondLineEnd;
			float secondLineBaseline = baselineBottom;
			TextPaint drawPaint = paint;

			canvas.drawText(drawText, 0, firstLineEnd, 0, baselineTop, drawPaint);
			if (secondLineEnd > secondLineStart) {
				canvas.drawText(drawText, secondLineStart, secondLineEnd, 0, secondLineBaseline, drawPaint);
			}
			if (ellipsized) {
				canvas.drawText("…", 0, 1, ellipsisOffset[0], secondLineBaseline, drawPaint);
			}

			return lastLineWidth;
		}

		/**
		 * Returns lineHeight or twice it. When the first line overflows, a break on a space drops
		 * the space, otherwise the first line ends before the broken word. The second line is
		 * measured at full width and, if text still remains, re-measured at width minus the
		 * ellipsis. E.g. width 100 and ellipsis 8: the second line is re-broken at 92 and
		 * ellipsisOffset gets the kept width.
		 */
		public float breakLines(CharSequence candidate, float maxWidth) {
			int length = candidate.length();
			int breakPosition = paint.breakText(candidate, 0, length, true, maxWidth, null);
			int secondLineOffset = 0;
			int secondLineLength = 0;
			boolean ellipsized = false;

			boolean multiline = breakPosition < length;
			if (multiline) {
				int secondLineBreak = breakPosition;
				if (' ' == candidate.charAt(secondLineBreak)) {
					secondLineOffset = secondLineBreak + 1;
				} else {
					// Moves the first-line end back to the word start so the word goes to the
					// second line whole.
					breakPosition = findWordStart(candidate, secondLineBreak);
					secondLineOffset = breakPosition;
				}
				float secondLineWidth = maxWidth;
				secondLineLength = paint.breakText(candidate, secondLineOffset, length, true, secondLineWidth, null);

				secondLineBreak = secondLineOffset + secondLineLength;
				ellipsized = secondLineBreak < length;
				if (ellipsized) {
					float availableWidth = maxWidth - ellipsisWidth;
					secondLineLength = paint.breakText(candidate, secondLineOffset, secondLineBreak, true, availableWidth, ellipsisOffset);
				}
			}

			firstLineEnd = breakPosition;
			secondLineStart = secondLineOffset;
			secondLineEnd = secondLineOffset + secondLineLength;
			this.ellipsized = ellipsized;
			text = candidate;
			// Two line heights only when some text landed on the second line.
			float fullHeight = secondLineLength > 0 ? lineHeight * 2 : lineHeight;
			lastLineWidth = fullHeight;

			return fullHeight;
		}
	}

	private final TextPaint titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
	private final Paint backgroundPaint = new Paint();
	private final TextPaint secondaryPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
	private final TextPaint descriptionPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
	private final TextPaint secondaryPricePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
	private final TextPaint helperPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
	private final TextPaint subtitlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
	private final TextPaint brandPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
	private final TextPaint titleTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
	private final TextPaint oldPricePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
	private final TextPaint pricePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
	private final TextPaint strikePricePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
	private final TextPaint badgePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
	private final TextPaint strikePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
	private final TextPaint salePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
	private final TextPaint promoPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
	private final Paint shadowPaint = new Paint();
	private final Paint alphaPaint = new Paint();
	// Drives alphaPaint from 0 to 255 for the image fade-in; see setupFadeAnimation.
	private final ValueAnimator fadeAnimator = ValueAnimator.ofInt(0, 255);
	private final Paint placeholderPaint = new Paint();
	private final TextPaint reviewPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
	private final TextPaint ratingPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
	// Glide target for the product image; it holds this view weakly.
	private final LayoutImageTarget imageTarget = new LayoutImageTarget(this);
	private final TextPaint footerTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

	private float topPadding;
	private float badgeGap;
	private float imageGap;
	private float ratingGap;
	private float titleGap;
	private float descriptionGap;
	private float priceGap;
	private float secondaryPriceGap;
	private float emphasizedGap;
	private float subtitleGap;
	private float promoGap;
	private float sectionSpacing;
	// Height reserved for the image band, width times aspectRatio, set in measureHeader and used
	// to size the Glide request.
	private float elementY;
	// Top and bottom y of the image band in view coordinates; the bitmap is drawn at titleTop and
	// the fade redraw is limited to this band.
	private int titleTop;
	private int brandTop;
	private int contentWidth;
	private int spanCount;
	// -1 until bound; with spanCount above one, -1 % spanCount is -1, so the first setIndex
	// reapplies padding.
	private int index = -1;
	// Cached measured height; -1 means the next onMeasure lays everything out again. resetState
	// sets it back to -1 on each new binding.
	private int fixedHeight = -1;
	private int defaultHeight;
	private Bitmap loadedImage;
	private com.bumptech.glide.RequestManager glide;
	private CmsProduct product;

	private SizeConsumer sizeConsumer;
	// True after setIndex has padded the cell, which stops onMeasure from reapplying padding.
	private boolean indexLocked;
	private int cellPadding;
	private int lineHeight;
	private float aspectRatio;
	private float reviewIconWidth;
	// Trailing gap of the section measured last; each measure method sets it to the gap it
	// included in its height, so onMeasure can hold that gap back.
	private float sectionHeight;
	private float reviewIconSpacing;
	private float helperGap;
	private float footerGap;
	// Energy label icon drawn after the price blocks; its bounds and the hit rectangles are set in
	// layoutImageBlock.
	public Drawable imageDrawable;
	private Drawable foregroundDrawable;
	private SegmentedText titleText;
	private com.bumptech.glide.request.target.SizeReadyCallback pendingRequest;
	private BoringLayout.Metrics boringMetrics;
	private BoringLayout boringLayout;
	// Layout of the badge text, built once per binding by buildTitleLayout; boringLayout is kept
	// across bindings so it can be reused.
	private Layout textLayout;
	private Drawable starOn;
	private Drawable starOff;
	private String reviewCountLabel;
	private boolean hasTitleText;
	private boolean hasRating;
	private boolean hasAboveText;
	private boolean hasSecondaryText;
	private boolean hasSubtitle;
	private boolean hasPriceLine;
	private boolean hasSecondaryPrice;
	private boolean hasPrice;
	private boolean hasReviewCount;
	private boolean hasFooter;
	private PriceLayout priceText;
	private TwoLineText firstPriceText;
	private TwoLineText subtitleText;
	private TwoLineText aboveBadgeText;
	private TwoLineText descriptionText;
	private TwoLineText brandText;
	private TwoLineText oldPriceText;
	private CountLayout reviewCountText;
	private BoundedText ratingBadge;
	private String ratingLabel;
	private WrappedText wrappedText;
	private TextLine footerText;
	private String footerLabel;
	private TwoLineText promoText;
	private boolean hasPromo;
	// Hit rectangles on and beside the energy label; null until a full measure of a bound product,
	// and empty when there is no label.
	public Rect touchBounds;
	public Rect imageBounds;
	private static final String HORIZONTAL_ELLIPSIS = "…";
	private BadgeState priceConfig;
	private boolean hasExtraText;
	private TwoLineText secondaryPriceText;
	private boolean hasSpecialFlag;
	private boolean hasBadge;

	public PlpModuleLayout(Context context, AttributeSet attrs) {
		this(context, attrs, R.attr.cellStyle);
	}

	public PlpModuleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		placeholderPaint.setColor(0xFFF8F8F8);
		shadowPaint.setColor(0x4400FF00);
		shadowPaint.setStrokeWidth(2);
		shadowPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		readStyleAttributes(attrs, defStyleAttr, R.attr.cellStyle);
	}

	// Aspect ratio of the image band as the integer read from imagePortrait over the one read from
	// imagePortraitDefaultScale. With the defaults it is 1778 / 2000 = 0.889, so a 360 px wide
	// cell reserves 320 px.
	private void readStyleAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		TypedArray styled = getContext().obtainStyledAttributes(attrs, R.styleable.PlpModuleLayout, defStyleAttr, defStyleRes);
		int imagePortrait = 1778;
		int imagePortraitDefaultScale = 2000;
		int imagePortraitDefaultScaleSpecified = styled.getInt(R.styleable.PlpModuleLayout_imagePortrait, imagePortrait);
		int imagePortraitSpecified = styled.getInt(R.styleable.PlpModuleLayout_imagePortraitDefaultScale, imagePortraitDefaultScale);
		aspectRatio = (float) imagePortraitDefaultScaleSpecified / (float) imagePortraitSpecified;
	}

	// Binds a product to this cell. Rebinding the same index and the same product instance returns
	// at once and keeps the cached height. Otherwise state is cleared, presence flags are derived
	// from the product, the image load starts and a new layout is requested; a null product leaves
	// the cell drawing a placeholder. setGlide, and for prices or price descriptions
	// setPlpPriceDrawingConfig, must come first.
	public final void bindProduct(@IntRange(from = 0) int index,
								  @Nullable CmsProduct product,
								  @Nullable SizeConsumer sizeConsumer) {

		// Reference comparison: an equal but distinct product object is bound again.
		if (index == this.index && product == this.product) {
			return;
		}

		this.index = index;
		this.product = product;
		// The consumer is cleared after it has been told the image size once, so each binding
		// reports one size.
		this.sizeConsumer = sizeConsumer;

		if (product != null) {
			String energyLabelName = product.energyClass;

			if (energyLabelName == null) {
				energyLabelName = "";
			}

			// Loaded before resetState, which leaves imageDrawable untouched.
			imageDrawable = EnergyLabelHelper.loadEnergyLabelIcon(this, energyLabelName);
		}

		// Drops the cached height and badge layout and clears the flags before the new ones are
		// set.
		resetState();

		if (product != null) {
			TraceCompat.beginSection("setProduct");

			// Each flag below gates one section in both onMeasure and onDraw, e.g. hasRating gates
			// the brandName block.
			hasRating = !TextUtils.isEmpty(product.brandName);
			hasAboveText = !TextUtils.isEmpty(product.priceDescription);
			hasExtraText = !TextUtils.isEmpty(product.shippingAndHandlingCharge);
			hasSecondaryText = !TextUtils.isEmpty(product.shortDescription);
			hasSubtitle = !TextUtils.isEmpty(product.productCreditTerms);
			hasSpecialFlag = product.useCreditTermsVariant;
			hasPriceLine = !TextUtils.isEmpty(product.specialPrice) || !TextUtils.isEmpty(product.getRegularPrice());
			hasSecondaryPrice = !TextUtils.isEmpty(product.basePrice);
			// Both the comparison price and its message are needed, because the two blocks this
			// flag gates use one each.
			hasPrice = !TextUtils.isEmpty(product.comparisonPrice) && !TextUtils.isEmpty(product.comparisonPriceDisplayMessage);
			hasReviewCount = product.reviewsCount > 0;
			if (hasReviewCount) {
				// E.g. 42 reviews give the label "(42)".
				reviewCountLabel = "(" + product.reviewsCount + ")";
			}
			hasFooter = product.hasMoreColorsAvailable;
			hasBadge = !TextUtils.isEmpty(product.energyDataSheetUrl);
			// Label beside the energy icon: the data sheet name when both a data sheet URL and
			// name exist, otherwise the averageReview string.
			if (hasBadge && !TextUtils.isEmpty(product.energyDataSheetName)) {
				ratingLabel = product.energyDataSheetName;
			} else {
				ratingLabel = getResources().getString(R.string.averageReview);
			}

			hasPromo = product.isWebOnly;
			hasTitleText = !TextUtils.isEmpty(product.badgeText);

			int badgeColor = product.badgeBackgroundColor;
			backgroundPaint.setColor(-1 == badgeColor ? -1 : badgeColor);
			titlePaint.setColor(product.badgeTextColor);
			// Starts the image load now; the target waits for a measured width before giving Glide
			// a size.
			loadProductImage(product, glide);

			requestLayout();

			TraceCompat.endSection();
		} else {
			requestLayout();
		}
	}

	// Clears the per-binding state so onMeasure rebuilds everything; hasBadge, hasPromo,
	// hasExtraText and hasSpecialFlag are left out here and reassigned by bindProduct for a
	// non-null product.
	private void resetState() {
		fixedHeight = -1;
		textLayout = null;
		loadedImage = null;
		hasTitleText = false;
		backgroundPaint.setColor(-1);
		reviewCountLabel = null;

		hasRating = false;
		hasAboveText = false;
		hasSecondaryText = false;
		hasSubtitle = false;
		hasPriceLine = false;
		hasSecondaryPrice = false;
		hasPrice = false;
		hasReviewCount = false;
		hasFooter = false;
		hasTitleText = false;
	}

	protected int getIndex() {
		return index;
	}

	// Turns the badge strip on and redraws without requesting a new layout.
	public void showTitle() {
		hasTitleText = true;
		invalidate();
	}

	public boolean isTitleShown() {
		return hasTitleText;
	}

	// Coordinates are truncated to ints; imageBounds must have been set by a measure first.
	public boolean isImageTouched(float x, float y) {
		return imageBounds.contains((int) x, (int) y);
	}

	public boolean isTouchInside(float x, float y) {
		return touchBounds.contains((int) x, (int) y);
	}

	// Draws a placeholder for an empty cell; otherwise draws every present section top to bottom,
	// translating the canvas by each block's returned height plus its gap in the order onMeasure
	// measured them. The bitmap and the press foreground are drawn after restore, in view
	// coordinates.
	@Override
	protected void onDraw(@NonNull Canvas canvas) {
		TraceCompat.beginSection("PlpCellView:onDraw");
		try {
			super.onDraw(canvas);
			int paddingLeft = getPaddingLeft();
			boolean isEmptyCell = product == null;
			if (isEmptyCell) {
				canvas.drawRect(paddingLeft, topPadding, paddingLeft + contentWidth, getHeight() - topPadding, placeholderPaint);
			} else {
				canvas.save();
				canvas.translate(paddingLeft, topPadding);
				if (hasTitleText) {
					// Badge strip of lineHeight with the layout centred vertically: e.g.
					// lineHeight 24 and layout height 16 shift by 4, then by 20, 24 in total.
					canvas.drawRect(0, 0, contentWidth, lineHeight, backgroundPaint);
					if (textLayout != null) {
						float lineY = (lineHeight - textLayout.getHeight()) / 2;
						canvas.translate(0, lineY);
						textLayout.draw(canvas);
						canvas.translate(0, lineHeight - lineY);
					} else {
						canvas.translate(0, lineHeight);
					}
					canvas.translate(0, sectionSpacing);
				}
				// Skips the image band; the bitmap is drawn after restore at titleTop, outside
				// this translated pass.
				canvas.translate(0, elementY + imageGap);
				if (hasRating) {
					// drawLines returns the height stored by breakLines, which is the step to the
					// next block.
					canvas.translate(0, brandText.drawLines(canvas) + ratingGap);
				}
				if (hasAboveText && BadgePosition.TOP == priceConfig.getPosition()) {
					canvas.translate(0, firstPriceText.drawLines(canvas) + titleGap);
				}
				if (hasSecondaryText) {
					canvas.translate(0, titleText.drawSegments(canvas) + descriptionGap);
				}
				if (hasSubtitle && !hasSpecialFlag) {
					canvas.translate(0, oldPriceText.drawLines(canvas) + priceGap);
				}
				if (hasPromo) {
					canvas.translate(0, promoText.drawLines(canvas) + helperGap);
				}
				if (hasAboveText && BadgePosition.ABOVE_PRICE == priceConfig.getPosition()) {
					canvas.translate(0, aboveBadgeText.drawLines(canvas) + titleGap);
				}
				if (hasPriceLine) {
					// The gap matches the one measureSecondary added: emphasizedGap only when a
					// secondary price follows.
					float lineGap = priceText.drawPrice(canvas) + (hasSecondaryPrice ? emphasizedGap : secondaryPriceGap);
					canvas.translate(0, lineGap);
				}
				if (hasSecondaryPrice) {
					canvas.translate(0, secondaryPriceText.drawLines(canvas) + secondaryPriceGap);
				}
				if (hasSubtitle && hasSpecialFlag) {
					canvas.translate(0, oldPriceText.drawLines(canvas) + priceGap);
				}
				if (hasPrice) {
					canvas.translate(0, subtitleText.drawLines(canvas) + promoGap);
					canvas.translate(0, descriptionText.drawLines(canvas) + subtitleGap);
				}
				if (imageDrawable != null) {
					imageDrawable.draw(canvas);
					if (hasBadge) {
						// The label text sits right of the icon by half the badge gap and a third
						// of the icon height down (integer division); the translation is undone so
						// the next step starts at x 0.
						float starGap = badgeGap / 2;
						float iconWidth = getResources().getDimensionPixelSize(R.dimen.energyLabelWidth);
						float xOffset = iconWidth + starGap;
						float yOffset = getResources().getDimensionPixelSize(R.dimen.energyLabelHeight) / 3;
						canvas.translate(xOffset, yOffset);
						ratingBadge.draw(canvas);
						canvas.translate(-xOffset, -yOffset);
					}

					// Advances by the same height layoutImageBlock reported.
					canvas.translate(0, getResources().getDimensionPixelSize(R.dimen.energyLabelHeight) + badgeGap);
				}

				if (hasExtraText && wrappedText != null) {
					// The text is rebuilt from resources on each draw; measureRating measured the
					// same string.
					String extraText = formatReviewCount(product);
					if (!extraText.isEmpty()) {
						canvas.translate(0, wrappedText.draw(canvas, extraText) + priceGap);
					}
				}

				if (hasReviewCount) {
					starOn.draw(canvas);
					starOff.draw(canvas);
					float xOffset = priceGap / 2 + reviewIconWidth;
					canvas.translate(xOffset, 0);
					// The count is drawn while the canvas is still shifted right of the stars,
					// because draw runs as an argument before this translate moves back left and
					// down by its height plus spacing.
					canvas.translate(-xOffset, reviewCountText.draw(canvas) + reviewIconSpacing);
				}
				if (hasFooter) {
					footerText.draw(canvas);
				}

				canvas.restore();

				// Drawn with alphaPaint, whose alpha the fade animator drives.
				if (loadedImage != null) {
					canvas.drawBitmap(loadedImage, paddingLeft, titleTop, alphaPaint);
				}

				canvas.save();
				// The press foreground is clipped to the content column and the cached height.
				canvas.clipRect(paddingLeft, 0, paddingLeft + contentWidth, fixedHeight);
				foregroundDrawable.draw(canvas);
				canvas.restore();
			}
		} finally {
			TraceCompat.endSection();
		}
	}

	// Cancelling first makes the fade replay from alpha 0 even while one is running.
	private void restartFadeIn() {
		fadeAnimator.cancel();
		fadeAnimator.start();
	}

	// Lets the foreground drawable, held in a field rather than set as background, invalidate this
	// view for its state animations.
	@Override
	protected boolean verifyDrawable(Drawable who) {
		return super.verifyDrawable(who) || who == foregroundDrawable;
	}

	// Reads all gaps and builds every paint and text helper. They are created only here, so the
	// cell must be inflated from layout XML before it is measured or drawn.
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		Resources res = getResources();

		cellPadding = res.getDimensionPixelSize(R.dimen.cell_padding);
		defaultHeight = res.getDimensionPixelSize(R.dimen.defaultCellHeight);
		topPadding = res.getDimension(R.dimen.imgTopPadding);
		imageGap = res.getDimension(R.dimen.imgbottomPadding);
		ratingGap = res.getDimension(R.dimen.brandbottomPadding);
		titleGap = res.getDimension(R.dimen.pricebottomPadding);
		descriptionGap = res.getDimension(R.dimen.secondaryPriceGap);
		priceGap = res.getDimension(R.dimen.discountedPriceGap);
		secondaryPriceGap = res.getDimension(R.dimen.titleGap);
		emphasizedGap = res.getDimension(R.dimen.firstPriceTextGap);
		sectionSpacing = res.getDimension(R.dimen.extraTextGap);
		// Pixel offsets truncate, unlike the getDimension values above, which keep fractions.
		reviewIconSpacing = res.getDimensionPixelOffset(R.dimen.ratingGap);
		promoGap = res.getDimensionPixelOffset(R.dimen.shortDescriptionGap);
		subtitleGap = res.getDimensionPixelOffset(R.dimen.salePriceGap);
		badgeGap = res.getDimensionPixelOffset(R.dimen.ratingGap2);
		helperGap = res.getDimensionPixelOffset(R.dimen.brandGap);
		footerGap = res.getDimensionPixelOffset(R.dimen.priceGap);
		Context context = getContext();

		setupTitle(res, ResourcesCompat.getFont(context, R.font.proximanova_semibold));
		setupFadeAnimation();
		setupBrand(res, ResourcesCompat.getFont(context, R.font.proximanova_light));
		android.graphics.Typeface regularTypeface = ResourcesCompat.getFont(context, R.font.proximanova_regular);
		setupSubtitle(res, regularTypeface);
		setupAboveText(res, regularTypeface);
		setupTitleText(res, regularTypeface);
		setupOldPrice(res, regularTypeface);
		android.graphics.Typeface boldTypeface = ResourcesCompat.getFont(context, R.font.proximanova_bold);
		setupPrice(res, boldTypeface);
		setupSalePrice(res, boldTypeface);
		setupSecondaryPrice(res, regularTypeface);
		setupDescription(res, regularTypeface);
		setupHelper(res, regularTypeface);
		setupImageDrawables(res, regularTypeface);
		// Labels are read before their helpers are built, because BoundedText and TextLine take
		// their fixed height from the initial text.
		ratingLabel = res.getString(R.string.averageReview);
		setupRatingLabel(res, regularTypeface);
		footerLabel = res.getString(R.string.colorCount);
		setupFooter(res, regularTypeface);
		setupForeground(res);
		setupPromo(res, regularTypeface);
	}

	private void setupFadeAnimation() {
		// Each frame sets the bitmap alpha and redraws only the image band between titleTop and
		// brandTop.
		fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				int value = (Integer) animation.getAnimatedValue();
				alphaPaint.setAlpha(value);
				PlpModuleLayout.this.invalidate(0, titleTop, contentWidth, brandTop);
			}
		});
		// Starts opaque, so a bitmap shown without a transition is fully visible.
		alphaPaint.setAlpha(255);
	}

	// Badge strip height and badge text paint; bindProduct overwrites the colour per product.
	private void setupTitle(@NonNull Resources res, @Nullable android.graphics.Typeface typeface) {
		lineHeight = res.getDimensionPixelSize(R.dimen.lineHeight);
		android.graphics.Typeface titleTypeface = typeface;
		titlePaint.setColor(-1);
		titlePaint.setTextSize(res.getDimension(R.dimen.newTextSize));
		titlePaint.setTypeface(titleTypeface);
	}

	private void setupBrand(@NonNull Resources res, @Nullable android.graphics.Typeface typeface) {
		secondaryPaint.setColor(ResourcesCompat.getColor(res, R.color.accentText, null));
		secondaryPaint.setTextSize(res.getDimension(R.dimen.smallTextSize));
		secondaryPaint.setTypeface(typeface);
		// The ellipsis width is measured once with the final paint so TwoLineText can reserve it.
		float ellipsisWidth = secondaryPaint.measureText(HORIZONTAL_ELLIPSIS);
		brandText = new TwoLineText(secondaryPaint, ellipsisWidth);
	}

	private void setupSubtitle(@NonNull Resources res, @Nullable android.graphics.Typeface typeface) {
		subtitlePaint.setColor(ResourcesCompat.getColor(res, R.color.primaryText, null));
		subtitlePaint.setTextSize(res.getDimension(R.dimen.smallTextSize));
		subtitlePaint.setTypeface(typeface);
		float ellipsisWidth = subtitlePaint.measureText(HORIZONTAL_ELLIPSIS);
		firstPriceText = new TwoLineText(subtitlePaint, ellipsisWidth);
	}

	private void setupTitleText(@NonNull Resources res, @Nullable android.graphics.Typeface typeface) {
		titleTextPaint.setColor(ResourcesCompat.getColor(res, R.color.primaryText, null));
		titleTextPaint.setTextSize(res.getDimension(R.dimen.shortDescriptionTextSize));
		titleTextPaint.setTypeface(typeface);
		titleTextPaint.getFontMetrics().leading = lineSpacing;
		// Copy of the description paint in the accent colour for the highlighted range; same size,
		// so widths match.
		TextPaint ellipsisPaint = new TextPaint(titleTextPaint);
		ellipsisPaint.setColor(ResourcesCompat.getColor(res, R.color.accentText, null));
		titleText = new SegmentedText(titleTextPaint, ellipsisPaint);
	}

	private void setupDescription(@NonNull Resources res, @Nullable android.graphics.Typeface typeface) {
		descriptionPaint.setColor(ResourcesCompat.getColor(res, R.color.primaryText, null));
		descriptionPaint.setTextSize(res.getDimension(R.dimen.smallTextSize));
		descriptionPaint.setTypeface(typeface);
		descriptionPaint.getFontMetrics().leading = lineSpacing;
		descriptionText = new TwoLineText(descriptionPaint, 0);
	}

	private void setupAboveText(@NonNull Resources res, @Nullable android.graphics.Typeface typeface) {
		brandPaint.setColor(ResourcesCompat.getColor(res, R.color.accentText, null));
		brandPaint.setTextSize(res.getDimension(R.dimen.smallTextSize));
		brandPaint.setTypeface(typeface);
		float ellipsisWidth = brandPaint.measureText(HORIZONTAL_ELLIPSIS);
		aboveBadgeText = new TwoLineText(brandPaint, ellipsisWidth);
	}

	private void setupPromo(@NonNull Resources res, @Nullable android.graphics.Typeface typeface) {
		promoPaint.setColor(ResourcesCompat.getColor(res, R.color.dangerText, null));
		promoPaint.setTextSize(res.getDimension(R.dimen.shortDescriptionTextSize));
		promoPaint.setTypeface(typeface);
		promoPaint.getFontMetrics().leading = lineSpacing;
		float ellipsisWidth = promoPaint.measureText(HORIZONTAL_ELLIPSIS);
		promoText = new TwoLineText(promoPaint, ellipsisWidth);
	}

	private void setupOldPrice(@NonNull Resources res, @Nullable android.graphics.Typeface typeface) {
		oldPricePaint.setColor(ResourcesCompat.getColor(res, R.color.creditTermsText, null));
		oldPricePaint.setTextSize(res.getDimension(R.dimen.smallTextSize));
		oldPricePaint.setTypeface(typeface);
		float ellipsisWidth = oldPricePaint.measureText(HORIZONTAL_ELLIPSIS);
		oldPriceText = new TwoLineText(oldPricePaint, ellipsisWidth);
	}

	private void setupPrice(@NonNull Resources res, @Nullable android.graphics.Typeface typeface) {
		float priceTextSize = res.getDimension(R.dimen.priceTextSize);
		pricePaint.setTextSize(priceTextSize);
		pricePaint.setColor(ResourcesCompat.getColor(res, R.color.accentText, null));
		pricePaint.setTypeface(typeface);
		// Suffix and second-price paints scale from the price size: 0.6 for both suffix paints,
		// 0.9 with strike-through for the second price.
		strikePaint.setTextSize(priceTextSize * 0.6f);
		strikePaint.setColor(ResourcesCompat.getColor(res, R.color.accentText, null));
		strikePaint.setTypeface(typeface);
		badgePaint.setTextSize(priceTextSize * .6f);
		badgePaint.setColor(ResourcesCompat.getColor(res, R.color.discountText, null));
		badgePaint.setTypeface(typeface);
		strikePricePaint.setColor(ContextCompat.getColor(getContext(), R.color.discountText));
		strikePricePaint.setTextSize(priceTextSize * 0.9f);
		strikePricePaint.setStrikeThruText(true);
		strikePricePaint.setTypeface(typeface);
		// Argument order: primary, second price, suffix after the primary, suffix after the second
		// price.
		priceText = new PriceLayout(pricePaint, strikePricePaint, strikePaint, badgePaint);
	}

	private void setupSalePrice(@NonNull Resources res, @Nullable android.graphics.Typeface typeface) {
		salePaint.setTextSize(res.getDimension(R.dimen.smallTextSize));
		salePaint.setColor(ResourcesCompat.getColor(res, R.color.saleRed, null));
		salePaint.setTypeface(typeface);
		secondaryPriceText = new TwoLineText(salePaint, 0);
	}

	private void setupSecondaryPrice(@NonNull Resources res, @Nullable android.graphics.Typeface typeface) {
		secondaryPricePaint.setColor(ResourcesCompat.getColor(res, R.color.primaryText, null));
		secondaryPricePaint.setTextSize(res.getDimension(R.dimen.smallTextSize));
		secondaryPricePaint.setTypeface(typeface);
		subtitleText = new TwoLineText(secondaryPricePaint, 0);
	}

	private void setupHelper(@NonNull Resources res, @Nullable android.graphics.Typeface typeface) {
		helperPaint.setColor(ResourcesCompat.getColor(res, R.color.purchaseOptionText, null));
		helperPaint.setTextSize(res.getDimension(R.dimen.smallTextSize));
		helperPaint.setTypeface(typeface);
		wrappedText = new WrappedText(helperPaint);
	}

	private void setupImageDrawables(@NonNull Resources res, @Nullable android.graphics.Typeface lightTypeface) {
		starOn = ResourcesCompat.getDrawable(res, R.drawable.ic_rating_star, null);
		starOff = ResourcesCompat.getDrawable(res, R.drawable.ic_rating_star_empty, null);
		// A row of five stars; e.g. a 20 px star gives 100 px.
		reviewIconWidth = starOn.getIntrinsicWidth() * 5;
		reviewPaint.setColor(0xFF757575);
		reviewPaint.setTextSize(res.getDimension(R.dimen.shortDescriptionTextSize));
		reviewPaint.setTypeface(lightTypeface);
		float ellipsisWidth = reviewPaint.measureText(HORIZONTAL_ELLIPSIS);
		// The sample count fixes the baseline used for every count drawn.
		reviewCountText = new CountLayout(reviewPaint, ellipsisWidth, "(100)");
	}

	private void setupRatingLabel(@NonNull Resources res, @Nullable android.graphics.Typeface typeface) {
		ratingPaint.setColor(ResourcesCompat.getColor(res, R.color.primaryText, null));
		ratingPaint.setTextSize(res.getDimension(R.dimen.shortDescriptionTextSize));
		ratingPaint.setTypeface(typeface);
		ratingBadge = new BoundedText(ratingPaint, ratingLabel);
	}

	private void setupFooter(@NonNull Resources res, @Nullable android.graphics.Typeface typeface) {
		footerTextPaint.setColor(ResourcesCompat.getColor(res, R.color.primaryText, null));
		footerTextPaint.setTextSize(res.getDimension(R.dimen.smallTextSize));
		footerTextPaint.setTypeface(typeface);
		footerText = new TextLine(footerTextPaint, footerLabel);
	}

	private void setupForeground(@NonNull Resources res) {
		TypedValue outValue = new TypedValue();
		// Resolves the theme's selectable background for press feedback over the cell; the
		// callback lets its animations invalidate this view.
		getContext().getTheme().resolveAttribute(R.attr.selectableItemBackground, outValue, true);
		foregroundDrawable = ResourcesCompat.getDrawable(res, outValue.resourceId, getContext().getTheme());
		if (foregroundDrawable != null) {
			foregroundDrawable.setCallback(this);
		}
	}

	// Column in the grid; spanCount must be set to a nonzero value first. E.g. index 7 with 3
	// columns gives 1.
	private int getPositionInRow() {
		return index % spanCount;
	}

	// Updates the index and, when the column changes, reapplies padding and requests layout. The
	// lock is lifted only for this call, so onMeasure then leaves the padding alone.
	public void setIndex(@IntRange(from = 0) int index) {
		indexLocked = false;
		int oldPosition = getPositionInRow();
		this.index = index;
		int newPosition = getPositionInRow();
		if (oldPosition != newPosition || -1 == oldPosition) {
			applyGridPadding();
			requestLayout();
		}
		indexLocked = true;
	}

	// Shares one BadgeState with the price layout and with the position checks in onMeasure and
	// onDraw.
	public void setPlpPriceDrawingConfig(BadgeState drawingConfig) {
		PriceLayout.setConfig(priceText, drawingConfig);
		priceConfig = drawingConfig;
	}

	// Padding depends on the column: outer sides get twice cellPadding. E.g. cellPadding 12 with
	// two columns gives column 0 left 24, right 12, bottom 12; with four columns, column 1 gets
	// left 16, right 8. Span counts other than 2, 3 and 4 leave padding as it is, and top padding
	// is always 0.
	private void applyGridPadding() {
		if (!indexLocked) {
			int side = cellPadding;
			int twoSides = 2 * side;

			int positionInRow = getPositionInRow();
			if (2 == spanCount) {
				if (positionInRow == 0) {
					setPadding(twoSides, 0, side, side);
					return;
				} else {
					setPadding(side, 0, twoSides, side);
					return;
				}
			} else if (3 == spanCount) {
				if (positionInRow == 0) {
					setPadding(twoSides, 0, 0, 0);
					return;
				} else if (1 == positionInRow) {
					setPadding(side, 0, side, 0);
					return;
				} else if (2 == positionInRow) {
					setPadding(0, 0, twoSides, 0);
					return;
				}
			} else if (4 == spanCount) {
				if (positionInRow == 0) {
					setPadding(twoSides, 0, 0, 0);
					return;
				} else if (1 == positionInRow) {
					setPadding(4 * side / 3, 0, twoSides / 3, 0);
					return;
				} else if (2 == positionInRow) {
					setPadding(twoSides / 3, 0, 4 * side / 3, 0);
					return;
				} else if (3 == positionInRow) {
					setPadding(0, 0, twoSides, 0);
				}
			}
		}
	}

	public void setSpanCount(int spanCount) {
		this.spanCount = spanCount;
	}

	// Formats the reviewCount string with the shippingAndHandlingCharge field; used both to
	// measure and to draw the extra text.
	private String formatReviewCount(CmsProduct itemInfo) {
		return getResources().getString(R.string.reviewCount, itemInfo.shippingAndHandlingCharge);
	}

	// Glide target that feeds the bitmap and the size request back into the cell. It holds the
	// cell weakly, so a pending request does not keep the cell reachable, and each callback does
	// nothing once the cell is gone.
	private static final class LayoutImageTarget extends com.bumptech.glide.request.target.BaseTarget<Bitmap> {

		private final WeakReference<PlpModuleLayout> viewRef;

		private LayoutImageTarget(PlpModuleLayout layout) {
			viewRef = new WeakReference<>(layout);
		}

		@Override
		public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
			final PlpModuleLayout layout = viewRef.get();
			if (layout == null) {
				return;
			}

			// Stored before the transition runs, so the fade redraws already have the bitmap.
			layout.loadedImage = resource;

			// The adapter only supplies this view; the transition built in loadProductImage
			// animates it by calling restartFadeIn.
			transition.transition(null, new com.bumptech.glide.request.transition.Transition.ViewAdapter() {
				@Override
				public View getView() {
					return layout;
				}

				@Nullable
				@Override
				public Drawable getCurrentDrawable() {
					return null;
				}

				@Override
				public void setDrawable(@Nullable Drawable drawable) {

				}
			});

			layout.invalidate();
		}

		/**
		 * Glide withdrew its size request, so notifyImageSize must no longer answer it.
		 */
		@Override
		public void removeCallback(com.bumptech.glide.request.target.SizeReadyCallback callback)

		{
			PlpModuleLayout layout = viewRef.get();
			if (layout == null) {
				return;
			}

			layout.pendingRequest = null;
		}

		/**
		 * Keeps the callback and answers at once if a width is already known; otherwise
		 * measureHeader answers during the next measure.
		 */
		@Override
		public void getSize(com.bumptech.glide.request.target.SizeReadyCallback callback) {
			PlpModuleLayout layout = viewRef.get();
			if (layout != null) {
				int width = layout.contentWidth;
				layout.pendingRequest = callback;
				if (width > 0) {
					layout.notifyImageSize(width);
				}
			}
		}

		@Override
		public void setRequest(com.bumptech.glide.request.Request request) {
			View view = viewRef.get();
			if (view == null) {
				return;
			}

			// The request lives in a view tag under a dedicated id; getRequest rejects any other
			// object found there.
			view.setTag(R.id.glide_current_p_r, request);
		}

		@Override
		@Nullable
		public com.bumptech.glide.request.Request getRequest() {
			View view = viewRef.get();
			if (view == null) {
				return null;
			}

			Object tag = view.getTag(R.id.glide_current_p_r);
			if (tag instanceof com.bumptech.glide.request.Request) {
				return (com.bumptech.glide.request.Request) tag;
			} else if (tag != null) {
				throw new IllegalArgumentException("You must not call setTag() on a view that Glide is targeting (Cellbase Manually Thrown)");
			}

			return null;
		}
	}

	// Answers a pending Glide size request with the content width and the image band height, and
	// tells the size consumer the same for this index. Both must be present, and both are cleared,
	// so it reports once per binding. E.g. width 360 with ratio 0.889 gives 360 by 320.
	private void notifyImageSize(int width) {
		com.bumptech.glide.request.target.SizeReadyCallback result = pendingRequest;
		if (result == null) {
			return;
		}

		if (sizeConsumer == null) {
			return;
		}

		float elementHeight = elementY;
		int elementHeightGuess = (int) elementHeight;
		// Falls back to the aspect-ratio height when no measure has set it yet, e.g. when getSize
		// arrives first.
		if (0 == elementHeightGuess) {
			elementY = width * aspectRatio;
		}

		int height = (int) elementY;
		result.onSizeReady(width, height);
		sizeConsumer.onSizeChanged(index, width, height);

		pendingRequest = null;
		sizeConsumer = null;
	}

	// Without a base image URL, any earlier request into the shared target is cleared; otherwise a
	// centre-cropped bitmap is requested at the size this target reports, fading in when it
	// arrives.
	private void loadProductImage(@NonNull CmsProduct product, com.bumptech.glide.RequestManager glide) {
		String baseImageURL = product.baseImageUrl;
		if (ReferenceCheckerHelper.isNullOrEmpty(baseImageURL)) {
			glide.clear(imageTarget);
			return;
		}

		glide.asBitmap().load(new SizedImageUrl(baseImageURL))
				.apply(new com.bumptech.glide.request.RequestOptions().centerCrop())
				.transition(new com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions().transition(new com.bumptech.glide.request.transition.ViewPropertyTransition.Animator() {
					@Override
					public void animate(View view) {
						restartFadeIn();
					}
				}))
				.into(imageTarget);
	}

	// Width comes from the spec minus padding. While fixedHeight is cached it is reused, growing
	// only to a taller spec height. Otherwise each measure method returns its gap plus content,
	// and each trailing gap waits in lastOffset. E.g. brand 40 px with gap 8 returns 48: y grows
	// by 40, and the 8 is added only if a later section appears.
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		TraceCompat.beginSection("PlpCellView:onMeasure");
		try {
			int mWidth = MeasureSpec.getSize(widthMeasureSpec);
			int mHeight = MeasureSpec.getSize(heightMeasureSpec);
			// Padding is applied first so the content width below uses the current column's
			// padding.
			applyGridPadding();
			int paddingLeft = getPaddingLeft();
			int paddingRight = getPaddingRight();
			int paddingTop = getPaddingTop();
			int paddingBottom = getPaddingBottom();
			int width = mWidth - paddingLeft - paddingRight;
			contentWidth = width;
			// No product, or padding wider than the spec: report the spec size, or the default
			// height for a zero spec.
			if (product == null || width < 0) {
				setMeasuredSize(mWidth, mHeight);
				return;
			} else if (-1 != fixedHeight) {
				// Only grows: e.g. a cached 520 with a spec of 560 becomes 560, while a spec of
				// 480 keeps 520.
				if (mHeight != 0 && mHeight > fixedHeight) {
					fixedHeight = mHeight;
				}
				if (foregroundDrawable != null) {
					foregroundDrawable.setBounds(paddingLeft, 0, paddingLeft + width, fixedHeight);
				}
				setMeasuredSize(mWidth, fixedHeight);
				return;
			}

			// A section's trailing gap is only added once a later section turns out to be present
			sectionHeight = 0;
			// Content starts below the image top padding and the view's own top padding.
			float y = topPadding + paddingTop;
			float lastOffset;
			float totalHeight = buildTitleLayout(width);
			if (0 < totalHeight) {
				lastOffset = sectionHeight;
				y += totalHeight - lastOffset;
			} else {
				lastOffset = 0;
			}
			y += lastOffset;
			// Top of the image band, just below the badge strip when it is shown.
			titleTop = (int) y;

			// Image band height plus its gap; this call also answers a waiting Glide size request.
			totalHeight = measureHeader(contentWidth);
			if (product == null) {
				setMeasuredSize(mWidth, mHeight);
				return;
			}
			y += totalHeight;
			brandTop = (int) y;

			totalHeight = measureBrand(contentWidth);
			if (0 < totalHeight) {
				lastOffset = sectionHeight;
				y += totalHeight - lastOffset;
			} else {
				lastOffset = 0;
			}
			totalHeight = measureTitle(contentWidth);
			if (0 < totalHeight) {
				y += lastOffset;
				lastOffset = sectionHeight;
				y += totalHeight - lastOffset;
			}
			totalHeight = measureDescription(contentWidth);
			if (0 < totalHeight) {
				y += lastOffset;
				lastOffset = sectionHeight;
				y += totalHeight - lastOffset;
			}
			totalHeight = measureOldPrice(contentWidth);
			if (0 < totalHeight) {
				y += lastOffset;
				lastOffset = sectionHeight;
				y += totalHeight - lastOffset;
			}
			totalHeight = measurePromoText(contentWidth);
			if (0 < totalHeight) {
				y += lastOffset;
				lastOffset = sectionHeight;
				y += totalHeight - lastOffset;
			}
			totalHeight = measureAbovePrice(contentWidth);
			if (0 < totalHeight) {
				y += lastOffset;
				lastOffset = sectionHeight;
				y += totalHeight - lastOffset;
			}
			totalHeight = measureSecondary(contentWidth);
			if (0 < totalHeight) {
				y += lastOffset;
				lastOffset = sectionHeight;
				y += totalHeight - lastOffset;
			}
			totalHeight = measureSecondaryPrice(contentWidth);
			if (0 < totalHeight) {
				y += lastOffset;
				lastOffset = sectionHeight;
				y += totalHeight - lastOffset;
			}
			totalHeight = measurePromo(contentWidth);
			if (0 < totalHeight) {
				y += lastOffset;
				lastOffset = sectionHeight;
				y += totalHeight - lastOffset;
			}
			totalHeight = measureCountLine(contentWidth);
			if (0 < totalHeight) {
				y += lastOffset;
				lastOffset = sectionHeight;
				y += totalHeight - lastOffset;
			}
			// The label block is placed at y without the pending gap, and its own gap is already
			// in its height, so nothing is held back after it.
			totalHeight = layoutImageBlock(y);
			if (0 < totalHeight) {
				y = y + lastOffset + totalHeight;
				lastOffset = 0;
			}
			totalHeight = (float) measureRating(contentWidth);
			if (0 < totalHeight) {
				y += lastOffset;
				lastOffset = sectionHeight;
				y += totalHeight - lastOffset;
			}
			totalHeight = measureReviews(contentWidth);
			if (0 < totalHeight) {
				y += lastOffset;
				lastOffset = sectionHeight;
				y += totalHeight - lastOffset;
			}
			totalHeight = measureFooter(contentWidth);
			if (0 < totalHeight) {
				// The footer has no trailing gap (sectionHeight 0), so its full height is added.
				y = y + lastOffset + (totalHeight - sectionHeight);
			}
			// The final height adds cellPadding, the image top padding again and the bottom
			// padding, and is cached so later measures skip this walk.
			int newHeight = fixedHeight = (int) (y + (cellPadding + topPadding + paddingBottom));
			if (foregroundDrawable != null) {
				foregroundDrawable.setBounds(paddingLeft, 0, paddingLeft + contentWidth, newHeight);
			}
			setMeasuredSize(mWidth, fixedHeight);
			return;
		} finally {
			TraceCompat.endSection();
		}
	}

	// A zero spec height falls back to defaultHeight.
	private void setMeasuredSize(int mWidth, int mHeight) {
		int size = mHeight == 0 ? defaultHeight : mHeight;

		setMeasuredDimension(mWidth, size);
	}

	// Builds the badge layout once per binding and returns the strip height plus spacing when the
	// strip is shown. Text narrower than the width that BoringLayout accepts gets a centred
	// single-line layout, reusing the previous one through replaceOrMake; any other text gets a
	// centred StaticLayout that may wrap.
	private float buildTitleLayout(int width) {
		float titleHeight = 0;

		if (hasTitleText) {
			titleHeight = lineHeight + sectionSpacing;
		}

		String titleTextValue = product.badgeText;
		if (!TextUtils.isEmpty(titleTextValue) && textLayout == null) {

			boolean titleHasSpaces = titlePaint.measureText(titleTextValue) < width;

			if (titleHasSpaces) {
				BoringLayout.Metrics metrics = BoringLayout.isBoring(titleTextValue, titlePaint, boringMetrics);

				if (metrics != null) {
					boringMetrics = metrics;
					if (boringLayout != null) {
						boringLayout = boringLayout.replaceOrMake(titleTextValue, titlePaint, width, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, metrics, false);
					} else {
						boringLayout = new BoringLayout(titleTextValue, titlePaint, width, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, metrics, false);
					}

					textLayout = boringLayout;
					return titleHeight;
				}
			}

			textLayout = new StaticLayout(titleTextValue, titlePaint, width, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
		}

		return titleHeight;
	}

	// E.g. width 360 and ratio 0.889 reserve 320 px plus imageGap.
	private float measureHeader(int width) {
		elementY = width * aspectRatio;
		notifyImageSize(width);
		float total = 0;
		total += elementY + imageGap;
		return total;
	}

	// Chooses which price is primary: the regular price alone without a special price, the special
	// price alone without a regular price, otherwise the special price first with the regular
	// price as the second price, forced onto its own line for price ranges. The taxable text is
	// the suffix in every case.
	private float measureSecondary(int width) {
		if (!hasPriceLine) {
			return 0;
		}

		sectionHeight = hasSecondaryPrice ? emphasizedGap : secondaryPriceGap;
		float priceHeight = 0;
		CmsProduct p = this.product;
		if (TextUtils.isEmpty(p.specialPrice)) {
			priceHeight = priceText.measurePrice(p.getRegularPrice(), null, p.taxableText, width);
		} else if (TextUtils.isEmpty(p.getRegularPrice())) {
			priceHeight = priceText.measurePrice(p.specialPrice, null, p.taxableText, width);
		} else if (p.hasSpecialPriceRange || p.hasShopPriceRange) {
			priceHeight = priceText.measurePriceLines(p.specialPrice, p.getRegularPrice(), p.taxableText, width, true);
		} else {
			priceHeight = priceText.measurePriceLines(p.specialPrice, p.getRegularPrice(), p.taxableText, width, false);
		}

		return priceHeight + (hasSecondaryPrice ? emphasizedGap : secondaryPriceGap);
	}

	private float measureAbovePrice(int width) {

		if (!hasAboveText || !(BadgePosition.ABOVE_PRICE == priceConfig.getPosition())) {
			return 0;
		}

		sectionHeight = titleGap;
		// Upper-cased with the default locale on each measure.
		String upperCaseText = product.priceDescription.toUpperCase();
		return titleGap + aboveBadgeText.breakLines(upperCaseText, width);
	}

	private float measureSecondaryPrice(int width) {
		String secondaryPriceText = product.basePrice;
		if (!hasSecondaryPrice) {
			return 0;
		}

		sectionHeight = emphasizedGap;
		return emphasizedGap + this.secondaryPriceText.breakLines(secondaryPriceText, width);
	}

	// Same text as measureAbovePrice but for the top position, drawn by its own helper.
	private float measureTitle(int width) {
		if (!hasAboveText || !(BadgePosition.TOP == priceConfig.getPosition())) {
			return 0;
		}

		sectionHeight = titleGap;
		String upperCaseText = product.priceDescription.toUpperCase();
		return titleGap + firstPriceText.breakLines(upperCaseText, width);
	}

	private float measureDescription(int width) {
		CharSequence text = product.shortDescription;
		if (!hasSecondaryText || ReferenceCheckerHelper.isNullOrEmpty(text)) {
			return 0;
		}

		sectionHeight = descriptionGap;
		// Highlight indexes from the product are char offsets into the description.
		return descriptionGap + titleText.layoutSegments(text, width, product.shortDescriptionHighlightStart, product.shortDescriptionHighlightEnd);
	}

	private float measureBrand(int width) {
		if (!hasRating) {
			return 0;
		}

		sectionHeight = ratingGap;
		String text = product.brandName;
		return ratingGap + brandText.breakLines(text, width);
	}

	private float measurePromoText(int width) {
		if (!hasPromo) {
			return 0;
		}

		sectionHeight = helperGap;
		// A fixed string resource, shown when the product is web-only.
		String promoLabel = getResources().getString(R.string.promoLabel);
		return helperGap + promoText.breakLines(promoLabel, width);
	}

	private float measurePromo(int width) {
		if (!hasPrice) {
			return 0;
		}

		String promoTextValue = product.comparisonPriceDisplayMessage;
		sectionHeight = promoGap;
		return promoGap + subtitleText.breakLines(promoTextValue, width);
	}

	// Sizes the energy icon and the hit rectangles at the given y and returns the icon height plus
	// badgeGap, or 0 with empty rectangles when there is no icon. The touch area sits right of the
	// icon and is as wide as the label's construction bounds.
	private float layoutImageBlock(float lastOffset) {
		float imageHeight;
		if (imageDrawable == null) {
			touchBounds = imageBounds = new Rect(0, 0, 0, 0);
			return 0;
		}

		imageDrawable.setBounds(
				0,
				0,
				getResources().getDimensionPixelSize(R.dimen.energyLabelWidth),
				getResources().getDimensionPixelSize(R.dimen.energyLabelHeight)
		);

		imageBounds = new Rect(0, (int) lastOffset, imageDrawable.copyBounds().right, imageDrawable.copyBounds().bottom + (int) lastOffset);
		touchBounds = new Rect(imageDrawable.copyBounds().right, (int) lastOffset, imageDrawable.copyBounds().right + ratingBadge.getBounds().right, imageDrawable.copyBounds().bottom + (int) lastOffset);
		// Cuts the label to the content width; the cut leaves its bounds unchanged.
		ratingBadge.measure(ratingLabel, contentWidth);
		imageHeight = getResources().getDimensionPixelSize(R.dimen.energyLabelHeight) + badgeGap;
		return imageHeight;
	}

	// This has no leading gap. Its height is the wrapped text estimate plus the gap drawn after it.
	private double measureRating(int width) {
		if (!hasExtraText) {
			return 0;
		}

		double total = 0;
		sectionHeight = priceGap;
		if (wrappedText != null) {
			// The one-or-two-line estimate plus priceGap, the same gap onDraw adds after drawing
			// this text.
			total = wrappedText.measureLines(formatReviewCount(product), width) + priceGap;
		}
		return total;
	}

	private float measureCountLine(int width) {
		if (!hasPrice) {
			return 0;
		}

		// A resource string followed directly by the comparison price.
		String promoDescriptionValue = getContext().getString(R.string.last_item_in_stock) + product.comparisonPrice;
		sectionHeight = subtitleGap;
		return subtitleGap + descriptionText.breakLines(promoDescriptionValue, width);
	}

	// Splits the five-star row at the rating: e.g. rating 3.5 with a 20 px star puts filled stars
	// over 0..70 and empty ones over 70..100. The count gets the width left after the stars; the
	// height is the star height plus spacing, whatever the count measures.
	private float measureReviews(int width) {
		if (!hasReviewCount) {
			return 0;
		}

		sectionHeight = reviewIconSpacing;
		starOn.setBounds(0, 0, (int) (product.rating * starOn.getIntrinsicWidth()), starOn.getIntrinsicHeight());
		starOff.setBounds((int) (product.rating * starOn.getIntrinsicWidth()), 0, (int) reviewIconWidth, starOn.getIntrinsicHeight());

		reviewCountText.measure(reviewCountLabel, width - reviewIconWidth);
		return reviewIconSpacing + starOn.getIntrinsicHeight();
	}

	private float measureOldPrice(int width) {
		String priceTextValue = product.productCreditTerms;
		if (!hasSubtitle) {
			return 0;
		}

		sectionHeight = priceGap;
		return priceGap + oldPriceText.breakLines(priceTextValue, width);
	}

	// No trailing gap, so sectionHeight is 0 and onMeasure adds the full height.
	private float measureFooter(int width) {
		if (!hasFooter) {
			return 0;
		}

		sectionHeight = 0;
		return footerText.measure(footerLabel, width);
	}

	// Must be set before bindProduct loads an image.
	public void setGlide(com.bumptech.glide.RequestManager glide) {
		this.glide = glide;
	}

	// The overrides below forward state, hotspot, jumps and visibility to the foreground drawable,
	// which is held in a field rather than set as the view's background.
	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		if (foregroundDrawable != null && foregroundDrawable.isStateful()) {
			foregroundDrawable.setState(getDrawableState());
		}
	}

	@Override
	public void drawableHotspotChanged(float x, float y) {
		super.drawableHotspotChanged(x, y);
		if (foregroundDrawable != null) {
			foregroundDrawable.setHotspot(x, y);
		}
	}

	@Override
	public void jumpDrawablesToCurrentState() {
		super.jumpDrawablesToCurrentState();
		if (foregroundDrawable != null) {
			foregroundDrawable.jumpToCurrentState();
		}
	}

	// Hides or shows the foreground with the view without restarting its animation.
	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		if (foregroundDrawable != null) {
			foregroundDrawable.setVisible(visibility == View.VISIBLE, false);
		}
	}
}
