package unnamed;

import java.util.ArrayList;

/**
 * {@link PathConsumer} collecting the segments of a path, each with its point and direction.
 */
public final class PathBuilder implements PathConsumer
{
	/**
	 * Initial point of the current contour.
	 */
	public float startX, startY;

	/**
	 * The collected path segments.
	 */
	public final ArrayList segments = new ArrayList();

	/**
	 * Segment currently being built, null when no point added yet.
	 */
	public PathSegment current = null;

	/**
	 * Whether the next curve of an arc still has to record the current segment.
	 */
	public boolean arcing = false;

	/**
	 * Whether or not curves record the current segment. Disabled while an arc is converted.
	 */
	public boolean useCurves = true;

	/**
	 * Index of the current contour's first segment, replaced when the contour is closed.
	 */
	public int pendingIndex = -1;

	/**
	 * Whether the contour was just closed and its first segment still has to be joined with the last one.
	 */
	public boolean closePending;

	/**
	 * Builds the path segments by replaying a path into this builder.
	 *
	 * @param lifecycle not used.
	 * @param track path to replay, or null.
	 */
	public PathBuilder( final LifecycleState lifecycle, final RoundsRequest track )
	{
		// With no path, no segments are collected and current stays null.
		if( track != null )
		{
			track.replayTo( this );
			// A contour closed by the last replayed command is never followed by moveTo, so its
			// pending join is finished here the same way moveTo does it.
			if( closePending )
			{
				this.current.joinWith( (PathSegment)this.segments.get( this.pendingIndex ) );
				this.segments.set( this.pendingIndex, this.current );
				this.closePending = false;
			}
			// current is null only when the replay produced no point; otherwise its last open
			// segment is still unrecorded.
			if( this.current != null )
				this.segments.add( this.current );
		}
	}

	@Override
	public final void moveTo( final float x, final float y )
	{
		// A closed contour's final segment takes the place of the contour's first segment at
		// pendingIndex, so each closed contour starts with the joined segment.
		if( this.closePending )
		{
			this.current.joinWith( (PathSegment)this.segments.get( this.pendingIndex ) );
			this.segments.set( this.pendingIndex, this.current );
			this.closePending = false;
		}
		if( this.current != null )
			this.segments.add( this.current );

		this.startX = x;
		this.startY = y;
		this.current = new PathSegment( x, y, 0, 0 );
		// The first segment of this contour will be added at exactly this index.
		this.pendingIndex = this.segments.size();
	}

	@Override
	public final void lineTo( final float x, final float y )
	{
		// Needs a moveTo first: current is null until a point exists.
		this.current.pointTo( x, y );
		this.segments.add( this.current );
		// Direction is the end point minus the previous segment's x and y: from (1, 2), lineTo(4,
		// 6) gives direction (3, 4).
		this.current = new PathSegment( x, y, x - this.current.x, y - this.current.y );
		this.closePending = false;
	}

	@Override
	public final void quadTo( final float ctrlX, final float ctrlY, final float x, final float y )
	{
		this.current.pointTo( ctrlX, ctrlY );
		this.segments.add( this.current );
		// The incoming direction runs from the control point to the end point.
		this.current = new PathSegment( x, y, x - ctrlX, y - ctrlY );
		this.closePending = false;
	}

	@Override
	public final void cubicTo( final float ctrlX1, final float ctrlY1, final float ctrlX2, final float ctrlY2, final float x, final float y )
	{
		// While an arc is converted, only its first cubic records the current segment; the later
		// ones only move current along the arc.
		if( this.useCurves || this.arcing )
		{
			this.current.pointTo( ctrlX1, ctrlY1 );
			this.segments.add( this.current );
			arcing = false;
		}
		// Always runs, so current ends at the curve end with the direction of its second control
		// point.
		this.current = new PathSegment( x, y, x - ctrlX2, y - ctrlY2 );
		this.closePending = false;
	}

	@Override
	public final void close()
	{
		this.lineTo( this.startX, this.startY );
		// Set after lineTo, because lineTo clears it.
		this.closePending = true;
	}

	@Override
	public final void arcTo( final float arcRx, final float arcRy, final float arcDegrees, final boolean largeArcFlag, final boolean sweepFlag, final float x, final float y )
	{
		// only the first curve produced for the arc records the current segment
		this.arcing = true;
		// The flags are set before and restored after, because the conversion feeds its cubics
		// back into cubicTo on this builder.
		this.useCurves = false;
		// The arc starts at the current segment's point, so current must not be null.
		LifecycleState.arcToCurves( this.current.x, this.current.y, arcRx, arcRy, arcDegrees, largeArcFlag, sweepFlag, x, y, this );
		this.useCurves = true;
		this.closePending = false;
	}
}
