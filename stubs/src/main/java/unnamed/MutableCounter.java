// Stand-in for the coroutines library's shared int cell: a counter a collector and its caller both see.
package unnamed;

public final class MutableCounter {
    public int value;

    public MutableCounter(int value) {
        this.value = value;
    }
}
