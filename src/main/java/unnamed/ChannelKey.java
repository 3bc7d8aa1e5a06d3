/*
 * Key that pairs a name with an index; two keys match when names are equal under
 * AppUtils.objectsEqual and the indexes are equal.
 */
package unnamed;

public final class ChannelKey extends ListHolder
{
	public String name;
	public int index;
	
	@Override
	public final boolean equals(final Object o2)
	{ 
		if (o2 instanceof ChannelKey) 
		{
			ChannelKey o3 = (ChannelKey)o2;
			return (((AppUtils.objectsEqual(this.name, o3.name)) && (this.index == o3.index)));
		}
		return (false);
	}
	
	@Override
	public final int hashCode() { 
		String o = name;
		// A null name always hashes to Integer.MIN_VALUE, whatever the index.
		return ((o == null) ? Integer.MIN_VALUE : (o.hashCode() ^ -index));
	}
}
