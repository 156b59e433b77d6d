// Stands in for kotlinx.coroutines' internal ArrayQueue (current kotlinx has no class of this name):
// the circular buffer behind r9.EventLoop. The event loop reads and writes its fields itself:
// the array (its length a power of two, 16 to begin with), the head and the tail.
package kotlinx.coroutines.internal;

public final class ArrayQueue<T> {
    public Object[] elements = new Object[16];
    public int head;
    public int tail;
}
