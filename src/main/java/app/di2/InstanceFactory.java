/*
 * Returns the instance given at construction, possibly null, from every get call.
 */
package app.di2;

import lazy.Lazy;

public final class InstanceFactory<T> implements ScopedProvider<T>, Lazy<T> {

    public final T instance;

    public InstanceFactory(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
