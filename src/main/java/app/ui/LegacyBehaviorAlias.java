/*
 * Deprecated final subclass that adds nothing to r4.c_2.
 */
package app.ui;

@Deprecated
public final class LegacyBehaviorAlias extends r4.c_2 {
}
