// Stands in for kotlinx.coroutines' dispatcher base under its minified name r9.x (the base of the
// event loop r9.n0_2). Nothing calls a member of it here, so it is an empty base.
package r9;

public abstract class x {
}
