/*
 * Mutable holder of parallel per-entry arrays together with timing and state fields. The
 * constructor starts every array empty and builds one helper object, chosen by its argument.
 */
package unnamed;

public final class SparseStore {
    public long[] timestamps;
    public int[] indices;
    public int[] offsets;
    public long[] durations;
    public boolean[] flags;
    public boolean[] looping;
    public int count;
    public long startTime;
    public long endTime;
    public long duration;
    public boolean enabled;
    public boolean paused;
    public boolean ended;
	public Object payload;
	public Object extra;
	public int size;
	
	public final Object helper;

    /**
     * An argument of 1 gives a ByteReader; any other value gives a ParsableByteArray.
     */
    public SparseStore(int i) {
    	// The arrays start empty rather than null, so a length check is safe before the first
    	// entries are added.
    	this.timestamps = new long[0];
        this.indices = new int[0];
        this.offsets = new int[0];
        this.durations = new long[0];
        this.flags = new boolean[0];
        this.looping = new boolean[0];
        switch (i) {
        case 1:
        	this.helper = new ByteReader();
        	break;
        default:
        	this.helper = new ParsableByteArray();
        	break;
        }
    }
}
