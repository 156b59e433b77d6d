// Stands in for a Material behaviour base under its minified name s4.a_2 (base of
// app.ui.LegacyExpandableBehavior); nothing calls a member of it, so it is empty.
package s4;

public abstract class a_2 {
}
