// Stands in for kotlinx.coroutines-android's main-thread dispatcher base under its minified name s9.d.
// Nothing calls a member of it here, so it is an empty base.
package s9;

public abstract class d {
}
