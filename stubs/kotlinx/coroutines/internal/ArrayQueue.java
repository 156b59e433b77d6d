// Stands in for kotlinx.coroutines' internal ArrayQueue (current kotlinx has no class of this name):
// the circular buffer behind r9.n0_2. The event loop reads and writes its fields itself:
// a the array (its length a power of two, 16 to begin with), b the head, c the tail.
package kotlinx.coroutines.internal;

public final class ArrayQueue<T> {
    public Object[] a = new Object[16];
    public int b;
    public int c;
}
