/*
 * Comparator that passes both arguments to one of six static comparison methods, chosen by a kind
 * fixed at construction.
 */
package unnamed;

import java.util.Comparator;

public final class MultiComparator implements Comparator
{
	public final int kind;

	public MultiComparator( final int kind )
	{
		this.kind = kind;
	}

	@Override
	public final int compare( final Object o1, final Object o2 )
	{
		// Kinds 0 to 4 have their own methods, and any other kind uses the last one. Arguments of
		// the wrong type throw ClassCastException at the cast.
		switch( this.kind )
		{
			case 0: return yads.jt.a( (yads.jt)o1, (yads.jt)o2 );
			case 1: return yads.kj0.a( (yads.hj0)o1, (yads.hj0)o2 );
			case 2: return yads.qp3.a( (yads.qp3)o1, (yads.qp3)o2 );
			case 3: return yads.to.a( (yads.nx0)o1, (yads.nx0)o2 );
			case 4: return yads.vo.a( (yads.uo)o1, (yads.uo)o2 );
		}
		return yads.xp3.a( (yads.pp3)o1, (yads.pp3)o2 );
	}
}
