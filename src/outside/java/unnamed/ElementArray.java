/*
 * Element array whose copy() builds a new instance from a copy of each element in its source list.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Array of elements.
 */
public final class ElementArray extends MessageReader
{
	public ElementArray( final FloatValueBase[] elements )
	{
		super( elements );
	}

	@Override
	public final ElementArray copy()
	{
		// The inherited source must be an ArrayList whose element copies are FloatIntValue
		// instances, or a cast throws ClassCastException.
		final ArrayList< FloatValueBase > from = (ArrayList< FloatValueBase >)this.source;
		final int count = from.size();
		final FloatIntValue[] elements = new FloatIntValue[ count ];
		for( int i = 0; i < count; i++ )
			elements[ i ] = (FloatIntValue)from.get( i ).copy();
		return new ElementArray( elements );
	}

	@Override
	public final Object clone()
	{
		return copy();
	}
}
