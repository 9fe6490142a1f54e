/*
 * Caches the first value the delegate provider returns and serves it on every later get, using
 * double-checked locking on volatile fields; once the value is stored, the delegate reference is
 * dropped. provider wraps a scoped provider in this cache.
 */
package app.di2;

import provider.Provider;

import lazy.Lazy;

public final class DoubleCheck<T> implements Provider<T>, Lazy<T> {

  /**
   * Sentinel for the empty cache, so a null result can still be cached and returned.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider<T> delegate;
  public volatile Object instance = UNINITIALIZED;

  public DoubleCheck(Provider<T> delegate) {
    this.delegate = delegate;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          // If delegate.get re-entered get on this thread and stored a value, a different second
          // result throws here.
          assertSameResult(instance, result);
          instance = result;
          delegate = null;
        }
      }
    }
    return (T) result;
  }

  public static void assertSameResult(Object result, Object firstResult) {
    boolean s = result != UNINITIALIZED;
    if (s) {
      if (result != firstResult) {
        throw new IllegalStateException(
            "Scoped provider was invoked recursively returning "
                + "different results: "
                + result
                + " & "
                + firstResult
                + ". This is likely due to a circular dependency.");
      }
    }
  }

  public static Provider provider(ScopedProvider scopedProvider) {
    if ((Object) scopedProvider instanceof DoubleCheck) {
      return scopedProvider;
    }
    return new DoubleCheck<>(scopedProvider);
  }
}
