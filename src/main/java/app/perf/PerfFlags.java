/*
 * Holds one constant default flag, boxed as Boolean and set to false.
 */
package app.perf;

public final class PerfFlags {
    public static final Boolean PERF_DEFAULT_FLAG = Boolean.FALSE;
}
