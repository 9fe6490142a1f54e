/*
 * Provider that returns a new ServiceImpl on each get, with Holder holding the single shared
 * factory.
 */
package app.di.factory;

import providers.Provider;

public final class ServiceFactory implements Provider {
   @Override
   public final Object get() {
      return new ServiceImpl();
   }

   public static final class Holder {
      public static final ServiceFactory INSTANCE = new ServiceFactory();
   }
}
