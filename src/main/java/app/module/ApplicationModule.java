package app.module;

/**
 * The application module of the Dagger graph. Its DAO providers (each DAO from the shared
 * AppDatabase) are written out in DaggerAppComponent, so it holds no members of its own.
 */
public final class ApplicationModule {
}
