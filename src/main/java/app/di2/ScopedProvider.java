/*
 * Provider subtype with no extra methods; DoubleCheck.provider accepts only this type.
 */
package app.di2;

import provider.Provider;

public interface ScopedProvider<T> extends Provider<T> {}
