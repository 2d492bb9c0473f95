/*
 * Paints a pinned header bitmap over a RecyclerView after its children are drawn. On each real
 * layout pass it walks the visible children: the first child gives the header position through
 * findHeaderPosition, and a header view is snapshotted into a shared bitmap, either from the child
 * itself or from a view holder built off-screen. The scroll direction is taken from changes in the
 * first child's position, and updateHeaderPosition then moves headerOffset so the next header
 * pushes the sticky one up, or the earlier header slides back in. onViewReset frees the bitmap,
 * and the next pass builds it again.
 */
package app.brands;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import logging.Logger2;

public abstract class StickyHeaderDecoration extends RecyclerView.ItemDecoration
{
	/**
	 * Snapshot of the current sticky header. It is null until the first pass and after
	 * onViewReset, and it is erased and reused for each redraw.
	 */
	private Bitmap headerBitmap = null;
	/**
	 * Only y is used: 0 pins the sticky to the top, and a negative value shifts it up by that many
	 * pixels.
	 */
	private Point headerOffset = new Point();

	/**
	 * Adapter position of the header shown in the bitmap, or -1 before any header has been
	 * adopted.
	 */
	private int headerPosition = -1;
	/**
	 * Adapter position of the child that the scroll-up branch tracks, usually the item just above
	 * the adopted header.
	 */
	private int headerHolderPosition = -1;

	/**
	 * First child's adapter position on the last pass that changed it, compared in
	 * updateScrollDirection.
	 */
	private int previousFirstPosition = -1;
	/**
	 * True when the first visible position grew; a pass with no change keeps the previous
	 * direction.
	 */
	private boolean scrollingDown = false;
	// header is created in the ViewHolder
	private boolean headerCreated;

	// Returns the adapter position of the header.
	abstract int findHeaderPosition( int itemPosition );

	// Returns true if the item in the position should be recognised as a header.
	abstract boolean isHeaderItem( int itemPosition );

	@Override
	public void onDrawOver( Canvas canvas, RecyclerView parent, RecyclerView.State state )
	{
		super.onDrawOver( canvas, parent, state );
		// Pre-layout passes are skipped so the state below only changes on real layouts.
		if( !state.isPreLayout() )
		{
			// The defaults describe a plain list, with one span and every child in column 0; a
			// GridLayoutManager overrides them.
			int spanCount = 1;
			int spanIndex = 0;
			// Computed from child 0 and passed unchanged to every later child in this pass.
			int firstVisibleItemPositionInGrid = -1;

			RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

			boolean isGrid = false;
			if( layoutManager instanceof GridLayoutManager )
			{
				isGrid = true;
				GridLayoutManager gridLayoutManager = ( GridLayoutManager ) layoutManager;
				spanCount = gridLayoutManager.getSpanCount();

			}

			for( int i = 0; i < parent.getChildCount(); i++ )
			{
				final View child = parent.getChildAt( i );
				final int childPosition = parent.getChildAdapterPosition( child );
				if( isGrid )
				{
					GridLayoutManager gridLayoutManager = ( GridLayoutManager ) layoutManager;
					// With 3 spans, the third item of a row gives 2, so spanCount == spanIndex + 1
					// marks the last column in updateHeaderPosition.
					spanIndex = gridLayoutManager.getSpanSizeLookup().getSpanIndex( childPosition, spanCount );
				}

				boolean isHeader = isHeaderItem( childPosition );

				if( i == 0 )
				{
					firstVisibleItemPositionInGrid = findHeaderPosition( childPosition );
				}

				// A header child whose width no longer matches the bitmap causes the bitmap to be
				// rebuilt at the child's size, redrawn from it and re-pinned.
				if( isHeader && headerBitmap != null && headerBitmap.getWidth() != child.getWidth() )
				{
					Logger2.d( "recreate a bitmap to match child, pos: %s", childPosition );
					headerBitmap.recycle();
					headerBitmap = Bitmap.createBitmap( child.getWidth(), child.getHeight(), Bitmap.Config.ARGB_8888 );
					headerOffset.set( 0, 0 );
					drawViewToBitmap( child );
				}

				// The bitmap is created lazily. A header child is snapshotted directly; otherwise
				// a holder for the header position is bound and laid out at the list width and the
				// child's height.
				if( headerBitmap == null )
				{
					View headerView = child;
					if( !isHeader )
					{
						Logger2.d( "create header ViewHolder and create a bitmap, pos: %s", firstVisibleItemPositionInGrid );

						RecyclerView.ViewHolder viewHolder = createHeaderViewHolder( parent, firstVisibleItemPositionInGrid, parent.getWidth(), child.getHeight() );
						headerView = viewHolder.itemView;
					}
					headerBitmap = Bitmap.createBitmap( headerView.getWidth(), headerView.getHeight(), Bitmap.Config.ARGB_8888 );
					headerOffset.set( 0, 0 );
					drawViewToBitmap( headerView );
				}

				// This must run before updateHeaderPosition, which branches on scrollingDown; it
				// only acts for child 0.
				updateScrollDirection( i, childPosition );
				updateHeaderPosition( parent, child, i, firstVisibleItemPositionInGrid, childPosition, spanCount, isHeader, spanIndex );

			}

			if( headerBitmap != null )
			{
				drawHeader( canvas, headerBitmap, headerOffset );
			}

		}
	}

	/**
	 * Only child 0 counts: a change from 10 to 12 sets scrollingDown true, and a change from 12 to
	 * 11 sets it false.
	 */
	private void updateScrollDirection( int child, int childPosition )
	{
		if( child == 0 && previousFirstPosition != childPosition )
		{
			scrollingDown = previousFirstPosition < childPosition;
			previousFirstPosition = childPosition;
		}
	}

	private void updateHeaderPosition( RecyclerView parent, View child, int i, int firstVisibleItemPositionInGrid, int childPosition, int spanCount, boolean isHeader, int spanIndex )
	{
		if( scrollingDown )
		{
			// With bitmap height 80 and a lower header child at top 50, the offset becomes -30, so
			// the next header pushes the sticky up by 30 pixels. i > spanIndex leaves out child 0
			// in a list.
			if( isHeader && i > spanIndex && child.getTop() < headerBitmap.getHeight() )
			{
				int offsetY = child.getTop() - headerBitmap.getHeight();
				headerOffset.set( 0, offsetY );
				Logger2.d( "moving sticky to the Top, pos: " + headerPosition + ", y:" + headerOffset.y );
			}
			// Child is not a header
			else if( !isHeader && spanCount == spanIndex + 1 )
			{
				// This branch is reached only for the child at index spanCount in the last column,
				// for example the second child of a list. A partly pushed sticky is re-pinned and
				// redrawn there.
				if( i == spanIndex + 1 && headerOffset.y < 0 )
				{
					Logger2.d( "header is outside the Top - reset position child pos: " + i );
					headerOffset.set( 0, 0 );
					prepareHeader( parent, child.getHeight(), firstVisibleItemPositionInGrid, childPosition );
				}
			}
			if( headerOffset.y < 0 )
			{
				// An offset beyond the bitmap height means the sticky has fully left the top, so
				// the new header is adopted and drawn from this child.
				if( headerOffset.y < -headerBitmap.getHeight() && headerPosition < firstVisibleItemPositionInGrid )
				{
					setStickyPosition( firstVisibleItemPositionInGrid );
					headerCreated = false;

					// The item just above the new header is tracked by the scroll-up branch.
					headerHolderPosition = headerPosition - 1;
					Logger2.d( "scroll to the Top, sticky has moved out from the Top, pos: %s", headerPosition );
					drawViewToBitmap( child );
					return;
				}
			}
			// One pass skipped past the stored header, so the header of the first visible item is
			// taken over and rebuilt.
			if( headerPosition != firstVisibleItemPositionInGrid )
			{
				setStickyPosition( firstVisibleItemPositionInGrid );

				headerHolderPosition = headerPosition - 1;
				Logger2.d( "fast scroll to the Top, sticky has moved out from the Top, draw a new one, pos: %s", headerPosition );
				prepareHeader( parent, child.getHeight(), firstVisibleItemPositionInGrid, childPosition );
				// Cleared so the next scroll up prepares the earlier header again.
				headerCreated = false;
			}
		}
		else
		{
			if( headerPosition > firstVisibleItemPositionInGrid )
			{
				// headerCreated limits the header preparation to once per scroll-up transition.
				if( !headerCreated )
				{
					prepareHeader( parent, child.getHeight(), firstVisibleItemPositionInGrid, childPosition );
					headerCreated = true;
					Logger2.d( "create view at: %s", childPosition );
				}

				// The sticky follows the tracked child's top, for example top -20 draws it 20
				// pixels above the edge.
				if( headerHolderPosition == childPosition && Math.abs( child.getBottom() ) > headerOffset.y )
				{
					headerOffset.set( 0, child.getTop() );
					Logger2.d( "moving sticky to the Bottom, pos: " + headerPosition + ", y:" + headerOffset.y );
				}

				// A positive offset means the tracked child has moved below the top, so the
				// earlier header is fully shown and is adopted pinned.
				if( headerOffset.y > 0 )
				{
					setStickyPosition( firstVisibleItemPositionInGrid );
					Logger2.d( "sticky is appeared from the Top, pos: %s", headerPosition );
				}
				else
				{
					// The tracked position lies beyond this child, meaning a fast scroll up
					// skipped it, so the header and the tracked item jump directly.
					if( headerHolderPosition > childPosition && headerPosition > firstVisibleItemPositionInGrid )
					{
						setStickyPosition( firstVisibleItemPositionInGrid );

						headerHolderPosition = headerPosition - 1;
						Logger2.d( "fast scroll from the Top, draw holder view, pos: %s", headerPosition );
						prepareHeader( parent, child.getHeight(), firstVisibleItemPositionInGrid, headerHolderPosition );
					}
				}
			}
		}
	}

	/**
	 * Builds a detached holder with the adapter's own type, create and bind calls. It measures
	 * exactly at height and at most at width, then lays out at 0,0 so draw() can render it
	 * unattached.
	 */
	private RecyclerView.ViewHolder createHeaderViewHolder( RecyclerView parent, int newPositon, int width, int height )
	{
		int itemViewType = parent.getAdapter().getItemViewType( newPositon );
		RecyclerView.ViewHolder viewHolder = parent.getAdapter().createViewHolder( parent, itemViewType );

		parent.getAdapter().bindViewHolder( viewHolder, newPositon );

		int heightSpec = View.MeasureSpec.makeMeasureSpec( height, View.MeasureSpec.EXACTLY );
		int widthSpec = View.MeasureSpec.makeMeasureSpec( width, View.MeasureSpec.AT_MOST );

		viewHolder.itemView.measure( widthSpec, heightSpec );

		viewHolder.itemView.layout( 0, 0, width, height );

		viewHolder.itemView.setDrawingCacheEnabled( true );
		viewHolder.itemView.buildDrawingCache();

		return viewHolder;
	}

	/**
	 * An on-screen holder is reused when the position is attached; only a newly built one updates
	 * the tracked position. The view is drawn into the existing bitmap at its current size.
	 */
	private void prepareHeader( RecyclerView parent, int height, int newPositon, int holderPosition )
	{
		RecyclerView.ViewHolder headerView = parent.findViewHolderForAdapterPosition( newPositon );

		if( headerView == null )
		{
			Logger2.d( "create view holder at: %s", newPositon );
			headerView = createHeaderViewHolder( parent, newPositon, parent.getWidth(), height );
			headerHolderPosition = holderPosition;
		}

		drawViewToBitmap( headerView.itemView );
	}

	private void drawViewToBitmap( View view )
	{
		Logger2.d( "draw the bitmap" );
		// draw to the bitmap
		Canvas c = new Canvas( headerBitmap );
		// Erasing to transparent keeps the previous header from showing through the new drawing.
		headerBitmap.eraseColor( 0 );
		view.draw( c );
	}

	private void setStickyPosition( int firstVisibleItemPositionInGrid )
	{
		headerPosition = firstVisibleItemPositionInGrid;
		headerOffset.set( 0, 0 );
	}

	private void drawHeader( Canvas c, Bitmap headerBitmapToDraw, Point offset )
	{
		// save and restore keep the translation from reaching later drawing on this canvas.
		c.save();
		c.translate( 0, offset.y );
		c.drawBitmap( headerBitmapToDraw, 0f, 0f, null );
		c.restore();
	}

	public void onViewReset()
	{
		// release the sticky bitmap; it is recreated when needed
		if( headerBitmap != null && !headerBitmap.isRecycled() )
		{
			headerBitmap.recycle();
			headerBitmap = null;
			Logger2.d( "onViewReset, recycle the bitmap" );
		}
	}

}
