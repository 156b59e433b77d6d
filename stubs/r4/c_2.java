// Stands in for a Material behaviour base under its minified name r4.c_2 (base of
// app.ui.LegacyBehaviorAlias); nothing calls a member of it, so it is empty.
package r4;

public abstract class c_2 {
}
