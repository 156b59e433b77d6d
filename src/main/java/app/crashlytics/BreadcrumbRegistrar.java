/*
 * Takes a BreadcrumbHandler, and each implementation decides whether to keep it.
 */
package app.crashlytics;

public interface BreadcrumbRegistrar {
    void registerHandler(BreadcrumbHandler handler);
}
