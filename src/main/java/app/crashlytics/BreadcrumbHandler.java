package app.crashlytics;

/**
 * A handler for breadcrumb events, the type a BreadcrumbRegistrar takes.
 */
public interface BreadcrumbHandler {
}
