// Stands in for Firebase Performance's logger under its minified name r7.a_2: the type of
// PerfComponent.logger. Nothing is logged through it here, so it has no member.
package r7;

public final class a_2 {
}
