/*
 * Provider whose get builds a new ProviderImpl on every call, with Holder keeping one shared
 * factory instance.
 */
package app.di.factory;

import providers.Provider;

public final class ProviderFactory implements Provider {
   @Override
   public final Object get() {
      return new ProviderImpl();
   }

   public static final class Holder {
      public static final ProviderFactory INSTANCE = new ProviderFactory();
   }
}
