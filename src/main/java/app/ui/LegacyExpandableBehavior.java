/*
 * Deprecated final subclass of s4.a_2 with no members of its own.
 */
package app.ui;

@Deprecated
public final class LegacyExpandableBehavior extends s4.a_2 {
}
