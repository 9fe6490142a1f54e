/*
 * Builds and wires the app's object graph: the root component owns the module objects and creates
 * infrastructure such as the Room database, preferences, the OkHttp/Retrofit stack and the API
 * interface lazily, through integer-keyed SwitchingProvider instances, most of them wrapped in
 * DoubleCheck so each is made once. Nested retained, activity, fragment and view-model components
 * keep references back to the root and draw shared objects from its providers. View models are
 * built on demand by ViewModelProvider.get, which creates fresh repositories and DAO lookups on
 * every call. Activities and fragments reach those view models through getHiltConfig. Workers are
 * registered by class name in injectWorkers.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import com.cyvelin.cashier.gen.Cashier;
import com.cyvelin.cashier.gen.model.local.AppDatabase;
import com.cyvelin.cashier.gen.ui.auth.register.RegisterViewModel;
import com.cyvelin.cashier.gen.ui.auth.verify.VerifyViewModel;
import com.cyvelin.cashier.gen.ui.cart.CartViewModel;
import com.cyvelin.cashier.gen.ui.crash.CrashActivity;
import com.cyvelin.cashier.gen.ui.customers.CustomersDetailViewModel;
import com.cyvelin.cashier.gen.ui.customers.UsersViewModel;
import com.cyvelin.cashier.gen.ui.edit.EditViewModel;
import com.cyvelin.cashier.gen.ui.expenses.ExpensesViewModel;
import com.cyvelin.cashier.gen.ui.home.HomeViewModel;
import com.cyvelin.cashier.gen.ui.inventory.InventoryViewModel;
import com.cyvelin.cashier.gen.ui.label.LabelViewModel;
import com.cyvelin.cashier.gen.ui.main.MainViewModel;
import com.cyvelin.cashier.gen.ui.orders.OrdersViewModel;
import com.cyvelin.cashier.gen.ui.services.ServicesViewModel;
import com.cyvelin.cashier.gen.ui.settings.SettingsFragment;
import com.cyvelin.cashier.gen.ui.settings.SettingsViewModel;
import com.cyvelin.cashier.gen.ui.stats.StatsViewModel;
import com.cyvelin.cashier.gen.ui.users.DebitsViewModel;

import app.repo.coroutine.AuthRepo;
import app.repo.coroutine.CheckoutRepository;
import app.repo.coroutine.ExpenseRepository;
import app.repo.coroutine.HomeRepository;
import app.repo.coroutine.InventoryRepository;
import app.repo.coroutine.LabelRepository;
import app.repo.coroutine.LocalDataStore;
import app.repo.coroutine.MainRepo;
import app.repo.coroutine.OrderRepository;
import app.repo.coroutine.ProductRepository;
import app.repo.coroutine.SettingsRepository;
import app.repo.coroutine.SettingsStore;

import app.localuser.PreferencesManager;

import app.db.migrations.DatabaseMigrations;

import app.checkout.data.CategoryDao;
import app.checkout.data.DebitDao;
import app.checkout.data.ExpenseDao;
import app.checkout.data.OrderDao;
import app.checkout.data.OrderItemDao;
import app.checkout.data.ProductDao;
import app.checkout.data.UserDao;

import app.api.CashierApi;

import app.module.ApplicationModule;
import app.network.CoroutineKt;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.room.RoomDatabase;

import com.google.gson.Gson;
import dagger.hilt.android.ViewModelLifecycle;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Set;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import workfactory.AppWorkerFactory;

/**
 * Root component for the whole application. Every nested component and provider below reads its
 * modules and providers from one instance of this class, so there is exactly one set of cached
 * singletons per DaggerAppComponent.
 */
public final class DaggerAppComponent extends AppComponent {
  /**
   * Self reference handed to builders such as ServiceComponentBuilder, so they all point at this
   * same root.
   */
  public final DaggerAppComponent instance = this;

  /**
   * The module fields serve only as receivers. For the DAO lookups the only call on
   * applicationModule is getClass(), which throws NullPointerException if a null module was passed
   * to the constructor.
   */
  public final ApplicationModule applicationModule;

  public final DatabaseMigrations databaseModule;

  public final ApplicationContextModule appContextModule;

  public final CoroutineKt networkModule;

  /**
   * Wrapped in DoubleCheck, so the first get() opens the database and later calls return that same
   * AppDatabase. Every DAO lookup in this class goes through it.
   */
  public Provider<AppDatabase> databaseProvider;

  public Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * The four worker factory providers are not wrapped in DoubleCheck, so each get() returns a new
   * factory object that holds this root component.
   */
  public SwitchingProvider expireWorkerFactoryProvider;

  public SwitchingProvider imageCachingWorkerFactoryProvider;

  public SwitchingProvider imageCompressorWorkerFactoryProvider;

  public SwitchingProvider imageDeleteWorkerFactoryProvider;

  /**
   * Network chain: cashierApi (id 6) needs retrofit (7), which needs okHttpClient (8) and gson
   * (11); okHttpClient needs the auth (9) and logging (10) interceptors. Each is cached after its
   * first get().
   */
  public Provider<Interceptor> authInterceptorProvider;

  public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Retrofit> retrofitProvider;

  public Provider<CashierApi> cashierApiProvider;

  /**
   * Assigning fields in this order is enough because SwitchingProvider reads other providers only
   * inside get(), not when it is built. Every field must be set before the first get() call.
   */
  public DaggerAppComponent(ApplicationContextModule applicationContextModuleParam,
      ApplicationModule applicationModuleParam, DatabaseMigrations databaseModuleParam,
      CoroutineKt networkModuleParam) {
    this.applicationModule = applicationModuleParam;
    this.databaseModule = databaseModuleParam;
    this.appContextModule = applicationContextModuleParam;
    this.networkModule = networkModuleParam;
    // The integer ids pick the switch case in SwitchingProvider.get, so each id here has to match
    // the case that builds that type.
    this.databaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(this, 1));
    this.preferencesManagerProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesManager>(this, 2));
    this.expireWorkerFactoryProvider = new SwitchingProvider<>(this, 0);
    this.imageCachingWorkerFactoryProvider = new SwitchingProvider<>(this, 3);
    this.imageCompressorWorkerFactoryProvider = new SwitchingProvider<>(this, 4);
    this.imageDeleteWorkerFactoryProvider = new SwitchingProvider<>(this, 5);
    // All six network providers are cached. Asking for the API once builds the whole chain below
    // it in dependency order.
    this.authInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(this, 9));
    this.loggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(this, 10));
    this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(this, 8));
    this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(this, 11));
    this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(this, 7));
    this.cashierApiProvider = DoubleCheck.provider(new SwitchingProvider<CashierApi>(this, 6));
  }

  /**
   * Static helper that fetches the order DAO from the shared database. It is called with an
   * explicit component by view-model code in the nested classes.
   */
  public static OrderDao provideSaleDao(DaggerAppComponent appComponent) {
    ApplicationModule applicationModule = appComponent.applicationModule;
    AppDatabase database = appComponent.databaseProvider.get();
    // Evaluated only for its null check on the module. The module is not otherwise used to make
    // the DAO.
    applicationModule.getClass();
    // Throws before any DAO is requested if the provider ever yields a null database.
    Intrinsics.checkNotNullParameter(database, "database");
    OrderDao orderDao = database.orderDao();
    w7.a_2.j(orderDao);
    return orderDao;
  }

  /**
   * Same pattern as provideSaleDao, but for order items. Callers pass the two DAOs in different
   * orders to different repositories, so check each constructor's parameter order.
   */
  public static OrderItemDao provideItemDao(DaggerAppComponent appComponent) {
    ApplicationModule applicationModule = appComponent.applicationModule;
    AppDatabase database = appComponent.databaseProvider.get();
    applicationModule.getClass();
    Intrinsics.checkNotNullParameter(database, "database");
    OrderItemDao orderItemDao = database.orderItemDao();
    w7.a_2.j(orderItemDao);
    return orderItemDao;
  }

  /**
   * Builds the worker factory map and stores it on the application object passed in. Keys are
   * fully qualified worker class names, and each value is the matching uncached provider.
   */
  @Override
  public final void injectWorkers(Cashier cashier) {
    SwitchingProvider expireProvider = expireWorkerFactoryProvider;
    SwitchingProvider imageCachingProvider = imageCachingWorkerFactoryProvider;
    SwitchingProvider imageCompressorProvider = imageCompressorWorkerFactoryProvider;
    SwitchingProvider imageDeleteProvider = imageDeleteWorkerFactoryProvider;
    // Four entries, one per worker provider. Adding a worker means growing this array and adding
    // its provider field and switch case.
    Map.Entry[] entries = new Map.Entry[4];
    entries[0] = new AbstractMap.SimpleImmutableEntry<>("com.cyvelin.cashier.gen.common.workers.ExpireWorker", expireProvider);
    entries[1] = new AbstractMap.SimpleImmutableEntry<>("com.cyvelin.cashier.gen.common.workers.ImageCachingWorker", imageCachingProvider);
    entries[2] = new AbstractMap.SimpleImmutableEntry<>("com.cyvelin.cashier.gen.common.workers.ImageCompressorWorker", imageCompressorProvider);
    entries[3] = new AbstractMap.SimpleImmutableEntry<>("com.cyvelin.cashier.gen.common.workers.ImageDeleteWorker", imageDeleteProvider);
    // Map.ofEntries returns an immutable map. It throws IllegalArgumentException on a duplicate
    // key and NullPointerException on a null key or value, so two entries with the same class name
    // fail here at injection time.
    Map<String, Provider<AppWorkerFactory.ChildWorkerFactory>> workerFactories = Map.ofEntries(entries);
    // Replaces any worker factory already on the application object with one built over this map.
    cashier.workerFactory = new AppWorkerFactory(workerFactories);
  }

  /**
   * Instance counterpart of the static DAO helpers, with the same steps, for the product DAO.
   */
  public final ProductDao provideProductDao() {
    ApplicationModule applicationModule = this.applicationModule;
    AppDatabase database = databaseProvider.get();
    applicationModule.getClass();
    Intrinsics.checkNotNullParameter(database, "database");
    ProductDao productDao = database.productDao();
    w7.a_2.j(productDao);
    return productDao;
  }

  /**
   * Returns a new wrapper on each call. It holds nothing but the root component.
   */
  @Override
  public final ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilder(instance);
  }

  /**
   * Builder for per-activity components. It carries the root and retained components into every
   * ActivityComponentImpl it builds.
   */
  public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final DaggerAppComponent appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentBuilder(DaggerAppComponent appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * The activity argument is ignored; the builder returns itself unchanged.
     */
    @Override
    public final ActivityComponentBuilder activity(android.app.Activity activity) {
      return this;
    }

    /**
     * Each call makes a new ActivityComponentImpl sharing the same root and retained components.
     */
    @Override
    public final ActivityComponentImpl build() {
      return new ActivityComponentImpl(appComponent, activityRetainedComponent);
    }
  }

  /**
   * Builder used by the view-model factory to make one ViewModelComponentImpl per request.
   */
  public static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final DaggerAppComponent appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ViewModelComponentBuilderImpl(DaggerAppComponent appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * The handle is discarded. No view model built here takes a SavedStateHandle.
     */
    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      return this;
    }

    /**
     * The lifecycle argument is likewise discarded.
     */
    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      return this;
    }

    /**
     * A new component, and so a new set of 16 ViewModelProvider objects, on every build.
     */
    @Override
    public ViewModelComponentImpl build() {
      return new ViewModelComponentImpl(appComponent, activityRetainedComponent);
    }
  }

  /**
   * Per-request view-model scope. Its providers do no caching, so each get() builds a new view
   * model together with its repositories.
   */
  public static final class ViewModelComponentImpl extends ViewModelComponent {
    public final DaggerAppComponent appComponent;

    public ViewModelProvider cartViewModelProvider;

    public ViewModelProvider customersDetailViewModelProvider;

    public ViewModelProvider debitsViewModelProvider;

    public ViewModelProvider editViewModelProvider;

    public ViewModelProvider expensesViewModelProvider;

    public ViewModelProvider homeViewModelProvider;

    public ViewModelProvider inventoryViewModelProvider;

    public ViewModelProvider labelViewModelProvider;

    public ViewModelProvider mainViewModelProvider;

    public ViewModelProvider ordersViewModelProvider;

    public ViewModelProvider registerViewModelProvider;

    public ViewModelProvider servicesViewModelProvider;

    public ViewModelProvider settingsViewModelProvider;

    public ViewModelProvider statsViewModelProvider;

    public ViewModelProvider usersViewModelProvider;

    public ViewModelProvider verifyViewModelProvider;

    /**
     * The activity-retained argument is not kept; this component reaches shared objects only
     * through appComponent.
     */
    public ViewModelComponentImpl(DaggerAppComponent appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      // Ids 0 to 15 select the cases in ViewModelProvider.get. The id given here must match the
      // class named in that case and in the map below.
      this.cartViewModelProvider = new ViewModelProvider<>(this, 0);
      this.customersDetailViewModelProvider = new ViewModelProvider<>(this, 1);
      this.debitsViewModelProvider = new ViewModelProvider<>(this, 2);
      this.editViewModelProvider = new ViewModelProvider<>(this, 3);
      this.expensesViewModelProvider = new ViewModelProvider<>(this, 4);
      this.homeViewModelProvider = new ViewModelProvider<>(this, 5);
      this.inventoryViewModelProvider = new ViewModelProvider<>(this, 6);
      this.labelViewModelProvider = new ViewModelProvider<>(this, 7);
      this.mainViewModelProvider = new ViewModelProvider<>(this, 8);
      this.ordersViewModelProvider = new ViewModelProvider<>(this, 9);
      this.registerViewModelProvider = new ViewModelProvider<>(this, 10);
      this.servicesViewModelProvider = new ViewModelProvider<>(this, 11);
      this.settingsViewModelProvider = new ViewModelProvider<>(this, 12);
      this.statsViewModelProvider = new ViewModelProvider<>(this, 13);
      this.usersViewModelProvider = new ViewModelProvider<>(this, 14);
      this.verifyViewModelProvider = new ViewModelProvider<>(this, 15);
    }

    /**
     * Maps each view model's fully qualified class name to its provider. The key set is what
     * getHiltConfig passes to the factory to decide which classes this graph can build.
     */
    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Capacity 16 with the default 0.75 load factor gives a resize threshold of 12, so the
      // thirteenth put grows the table to 32 buckets. The contents are unaffected.
      Map<String, Provider<ViewModel>> mapBuilder = new HashMap<>(16);
      mapBuilder.put("com.cyvelin.cashier.gen.ui.cart.CartViewModel", cartViewModelProvider);
      mapBuilder.put("com.cyvelin.cashier.gen.ui.customers.CustomersDetailViewModel", customersDetailViewModelProvider);
      mapBuilder.put("com.cyvelin.cashier.gen.ui.users.DebitsViewModel", debitsViewModelProvider);
      mapBuilder.put("com.cyvelin.cashier.gen.ui.edit.EditViewModel", editViewModelProvider);
      mapBuilder.put("com.cyvelin.cashier.gen.ui.expenses.ExpensesViewModel", expensesViewModelProvider);
      mapBuilder.put("com.cyvelin.cashier.gen.ui.home.HomeViewModel", homeViewModelProvider);
      mapBuilder.put("com.cyvelin.cashier.gen.ui.inventory.InventoryViewModel", inventoryViewModelProvider);
      mapBuilder.put("com.cyvelin.cashier.gen.ui.label.LabelViewModel", labelViewModelProvider);
      mapBuilder.put("com.cyvelin.cashier.gen.ui.main.MainViewModel", mainViewModelProvider);
      mapBuilder.put("com.cyvelin.cashier.gen.ui.orders.OrdersViewModel", ordersViewModelProvider);
      mapBuilder.put("com.cyvelin.cashier.gen.ui.auth.register.RegisterViewModel", registerViewModelProvider);
      mapBuilder.put("com.cyvelin.cashier.gen.ui.services.ServicesViewModel", servicesViewModelProvider);
      mapBuilder.put("com.cyvelin.cashier.gen.ui.settings.SettingsViewModel", settingsViewModelProvider);
      mapBuilder.put("com.cyvelin.cashier.gen.ui.stats.StatsViewModel", statsViewModelProvider);
      mapBuilder.put("com.cyvelin.cashier.gen.ui.customers.UsersViewModel", usersViewModelProvider);
      mapBuilder.put("com.cyvelin.cashier.gen.ui.auth.verify.VerifyViewModel", verifyViewModelProvider);
      // Wrapped read-only, so callers cannot add or remove view-model entries.
      return Collections.unmodifiableMap(mapBuilder);
    }

    /**
     * A new AuthRepo on each call, sharing the cached API object and PreferencesManager.
     */
    public final AuthRepo authRepository() {
      return new AuthRepo(appComponent.cashierApiProvider.get(), appComponent.preferencesManagerProvider.get());
    }

    /**
     * Same DAO steps as the root helpers. The repository is new on each call, while the database
     * under it is shared.
     */
    public final ExpenseRepository expenseRepository() {
      ApplicationModule applicationModule = appComponent.applicationModule;
      AppDatabase database = appComponent.databaseProvider.get();
      applicationModule.getClass();
      Intrinsics.checkNotNullParameter(database, "database");
      ExpenseDao expenseDao = database.expenseDao();
      w7.a_2.j(expenseDao);
      return new ExpenseRepository(expenseDao);
    }

    /**
     * Arguments go in order order DAO, item DAO, product DAO, which is not the item-then-order
     * order that OrderRepository takes below.
     */
    public final CheckoutRepository cartRepository() {
      return new CheckoutRepository(DaggerAppComponent.provideSaleDao(appComponent), DaggerAppComponent.provideItemDao(appComponent), appComponent.provideProductDao());
    }

    /**
     * Despite the method name, it returns a SettingsStore built from the user DAO and the shared
     * preferences.
     */
    public final SettingsStore userRepository() {
      ApplicationModule applicationModule = appComponent.applicationModule;
      AppDatabase database = appComponent.databaseProvider.get();
      applicationModule.getClass();
      Intrinsics.checkNotNullParameter(database, "database");
      UserDao userDao = database.userDao();
      w7.a_2.j(userDao);
      PreferencesManager preferencesManager = appComponent.preferencesManagerProvider.get();
      return new SettingsStore(userDao, preferencesManager);
    }

    /**
     * Integer-dispatched provider. A single class serves all 16 view models, and the unchecked
     * cast to T relies on the caller asking for the type that matches id.
     */
    public static final class ViewModelProvider<T> implements Provider<T> {
      public final ViewModelComponentImpl viewModelComponent;

      public final int id;

      public ViewModelProvider(ViewModelComponentImpl viewModelComponent, int id) {
        this.viewModelComponent = viewModelComponent;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        // Example: id 9 yields an OrdersViewModel with a new OrderRepository(item DAO, order DAO)
        // plus a new SettingsStore. Both DAOs come from the one cached AppDatabase.
        switch (id) {
          case 0: // com.cyvelin.cashier.gen.ui.cart.CartViewModel
          // Gets its own CheckoutRepository and SettingsStore; these are not shared with other
          // view models.
          return (T) new CartViewModel(viewModelComponent.cartRepository(), viewModelComponent.userRepository());

          case 1: // com.cyvelin.cashier.gen.ui.customers.CustomersDetailViewModel
          // OrderRepository takes the item DAO first and the order DAO second.
          return (T) new CustomersDetailViewModel(new OrderRepository(DaggerAppComponent.provideItemDao(viewModelComponent.appComponent), DaggerAppComponent.provideSaleDao(viewModelComponent.appComponent)));

          case 2: // com.cyvelin.cashier.gen.ui.users.DebitsViewModel
          {
            DaggerAppComponent appComponent = viewModelComponent.appComponent;
            ApplicationModule applicationModule = appComponent.applicationModule;
            AppDatabase database = appComponent.databaseProvider.get();
            applicationModule.getClass();
            Intrinsics.checkNotNullParameter(database, "database");
            UserDao userDao = database.userDao();
            w7.a_2.j(userDao);
            // This second lookup returns the same AppDatabase object as the first, because
            // databaseProvider is cached.
            ApplicationModule debitModule = appComponent.applicationModule;
            AppDatabase debitDatabase = appComponent.databaseProvider.get();
            debitModule.getClass();
            Intrinsics.checkNotNullParameter(debitDatabase, "database");
            DebitDao debitDao = debitDatabase.debitDao();
            w7.a_2.j(debitDao);
            // Combines the user and debit DAOs into one store for the debits screen.
            LocalDataStore debitStore = new LocalDataStore(userDao, debitDao);
            return (T) new DebitsViewModel(debitStore, viewModelComponent.userRepository());
          }

          case 3: // com.cyvelin.cashier.gen.ui.edit.EditViewModel
          {
            DaggerAppComponent appComponent = viewModelComponent.appComponent;
            ApplicationModule applicationModule = appComponent.applicationModule;
            AppDatabase database = appComponent.databaseProvider.get();
            applicationModule.getClass();
            Intrinsics.checkNotNullParameter(database, "database");
            CategoryDao categoryDao = database.categoryDao();
            w7.a_2.j(categoryDao);
            // ProductRepository takes the category DAO first and the product DAO second.
            return (T) new EditViewModel(new ProductRepository(categoryDao, appComponent.provideProductDao()));
          }

          case 4: // com.cyvelin.cashier.gen.ui.expenses.ExpensesViewModel
          return (T) new ExpensesViewModel(viewModelComponent.expenseRepository());

          case 5: // com.cyvelin.cashier.gen.ui.home.HomeViewModel
          {
            DaggerAppComponent appComponent = viewModelComponent.appComponent;
            ApplicationModule applicationModule = appComponent.applicationModule;
            AppDatabase database = appComponent.databaseProvider.get();
            applicationModule.getClass();
            Intrinsics.checkNotNullParameter(database, "database");
            CategoryDao categoryDao = database.categoryDao();
            w7.a_2.j(categoryDao);
            // HomeViewModel gets a home repository over categories, products and preferences, and
            // also its own checkout repository.
            return (T) new HomeViewModel(new HomeRepository(categoryDao, appComponent.provideProductDao(), appComponent.preferencesManagerProvider.get()), viewModelComponent.cartRepository());
          }

          case 6: // com.cyvelin.cashier.gen.ui.inventory.InventoryViewModel
          // The inventory repository reads products and the shared preferences.
          return (T) new InventoryViewModel(new InventoryRepository(viewModelComponent.appComponent.provideProductDao(), viewModelComponent.appComponent.preferencesManagerProvider.get()));

          case 7: // com.cyvelin.cashier.gen.ui.label.LabelViewModel
          {
            DaggerAppComponent appComponent = viewModelComponent.appComponent;
            // LabelRepository depends only on preferences. The product repository for this case is
            // built the same way as for EditViewModel.
            LabelRepository labelRepository = new LabelRepository(appComponent.preferencesManagerProvider.get());
            ApplicationModule applicationModule = appComponent.applicationModule;
            AppDatabase database = appComponent.databaseProvider.get();
            applicationModule.getClass();
            Intrinsics.checkNotNullParameter(database, "database");
            CategoryDao categoryDao = database.categoryDao();
            w7.a_2.j(categoryDao);
            return (T) new LabelViewModel(labelRepository, new ProductRepository(categoryDao, appComponent.provideProductDao()));
          }

          case 8: // com.cyvelin.cashier.gen.ui.main.MainViewModel
          // The first view model to reach cashierApiProvider causes the whole network chain
          // (Retrofit, OkHttp, Gson, interceptors) to be built.
          return (T) new MainViewModel(new MainRepo(viewModelComponent.appComponent.cashierApiProvider.get(), viewModelComponent.appComponent.preferencesManagerProvider.get()), viewModelComponent.cartRepository());

          case 9: // com.cyvelin.cashier.gen.ui.orders.OrdersViewModel
          // Same repository wiring as case 1, plus a SettingsStore.
          return (T) new OrdersViewModel(new OrderRepository(DaggerAppComponent.provideItemDao(viewModelComponent.appComponent), DaggerAppComponent.provideSaleDao(viewModelComponent.appComponent)), viewModelComponent.userRepository());

          case 10: // com.cyvelin.cashier.gen.ui.auth.register.RegisterViewModel
          return (T) new RegisterViewModel(viewModelComponent.authRepository());

          case 11: // com.cyvelin.cashier.gen.ui.services.ServicesViewModel
          return (T) new ServicesViewModel(viewModelComponent.userRepository());

          case 12: // com.cyvelin.cashier.gen.ui.settings.SettingsViewModel
          // Receives a fresh AuthRepo and a SettingsRepository over the shared preferences.
          return (T) new SettingsViewModel(viewModelComponent.authRepository(), new SettingsRepository(viewModelComponent.appComponent.preferencesManagerProvider.get()));

          case 13: // com.cyvelin.cashier.gen.ui.stats.StatsViewModel
          // Receives an object built from the item and order DAOs, in that order, plus a fresh
          // expense repository.
          return (T) new StatsViewModel(new androidx.appcompat.widget.m_2(DaggerAppComponent.provideItemDao(viewModelComponent.appComponent), DaggerAppComponent.provideSaleDao(viewModelComponent.appComponent)), viewModelComponent.expenseRepository());

          case 14: // com.cyvelin.cashier.gen.ui.customers.UsersViewModel
          return (T) new UsersViewModel(viewModelComponent.userRepository());

          case 15: // com.cyvelin.cashier.gen.ui.auth.verify.VerifyViewModel
          return (T) new VerifyViewModel(viewModelComponent.authRepository());

          // Any id outside 0 to 15 fails fast with the id as the message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds only a reference to the root component.
   */
  public static final class ServiceComponentBuilder {
    public final DaggerAppComponent appComponent;

    public ServiceComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Component that survives configuration changes. It keeps a single lifecycle object for its
   * whole lifetime.
   */
  public static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    public final ActivityRetainedComponentImpl activityRetainedComponent = this;

    public final DaggerAppComponent appComponent;

    public Provider lifecycleProvider;

    public ActivityRetainedComponentImpl(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
      // DoubleCheck ensures that one RetainedLifecycleImpl is made per retained component and
      // returned on every later call.
      this.lifecycleProvider = DoubleCheck.provider(new LifecycleProvider<Object>());
    }

    /**
     * Passes this retained component on, so the activities built from it share its lifecycle
     * object.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder(appComponent, activityRetainedComponent);
    }

    /**
     * The cast matches what LifecycleProvider builds.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    /**
     * Makes a new RetainedLifecycleImpl on each get(). The DoubleCheck wrapper above is what
     * limits it to one.
     */
    public static final class LifecycleProvider<T> implements Provider<T> {
      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        return (T) new RetainedLifecycleImpl();
      }
    }
  }

  /**
   * Per-activity component. It holds the root and retained components and passes itself to the
   * fragment components it creates.
   */
  public static final class ActivityComponentImpl extends ActivityComponent {
    public final ActivityComponentImpl instance = this;

    public final DaggerAppComponent appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentImpl(DaggerAppComponent appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Each fragment component built from here points back at this activity component.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilder(appComponent, activityRetainedComponent, instance);
    }

    /**
     * Returns the factory configuration that lets the activity create view models by class name.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltConfig() {
        // A throwaway ViewModelComponentImpl is built only to read the 16 map keys. Building it
        // creates providers but no view models.
        Set<String> keySet = new ViewModelComponentImpl(appComponent, activityRetainedComponent).getHiltViewModelMap().keySet();
        ViewModelComponentBuilderImpl viewModelComponentBuilder = new ViewModelComponentBuilderImpl(appComponent, activityRetainedComponent);
        // Pairs the key set with a builder, so the factory can build a fresh
        // ViewModelComponentImpl each time a view model is requested.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet, viewModelComponentBuilder);
    }

    /**
     * These activity lifecycle overrides have empty bodies and hold no state, so calling them has
     * no effect.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void onCreate(
        ) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onResume(
        ) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onDestroy(
        ) {
    }

    /**
     * Gives the crash activity the same cached AppDatabase the rest of the app uses.
     */
    @Override
    public final void injectCrashActivity(CrashActivity activity) {
      activity.database = appComponent.databaseProvider.get();
    }
  }

  /**
   * Builder for per-fragment components.
   */
  public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final DaggerAppComponent appComponent;

    public final ActivityComponentImpl activityComponent;

    public FragmentComponentBuilder(DaggerAppComponent appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * The fragment argument is ignored; the builder returns itself.
     */
    @Override
    public final FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
      return this;
    }

    @Override
    public final FragmentComponentImpl build() {
      return new FragmentComponentImpl(appComponent, activityComponent);
    }
  }

  /**
   * Per-fragment component. It uses its activity component for view-model configuration.
   */
  public static final class FragmentComponentImpl extends FragmentComponent {
    public final DaggerAppComponent appComponent;

    public final ActivityComponentImpl activityComponent;

    public FragmentComponentImpl(DaggerAppComponent appComponent,
        ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * Delegates to the activity, so fragments see the same view-model key set and get a builder
     * for new view-model components.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltConfig() {
      return activityComponent.getHiltConfig();
    }

    /**
     * All lifecycle and event overrides from here on have empty bodies, so calling them in any
     * order has no effect.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void onAttach(
        ) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onCreateView(
        ) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onViewCreated(
        ) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onStart(
        ) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onResume(
        ) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onPause(
        ) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onStop(
        ) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onDestroyView(
        ) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onDetach(
        ) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onActivityCreated(
        ) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onDestroyed(
        ) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onSaveInstanceState(
        ) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onViewStateRestored(
        ) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onConfigurationChanged(
        ) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onLowMemory(
        ) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onPostResume(
        ) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onPreDraw(
        ) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onAttachFragment(
        ) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onHiddenChanged(
        ) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onViewDestroyed(
        ) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onRequestPermissions(
        ) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onActivityResult(
        ) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onTrimMemory(
        ) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onTouch(
        ) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onKey(
        ) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onFocus(
        ) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onScroll(
        ) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onSelect(
        ) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onRefresh(
        ) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onRetry(
        ) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onLoad(
        ) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onUnload(
        ) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onClose(
        ) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onFinish(
        ) {
    }

    /**
     * Sets the shared, cached AppDatabase on the settings fragment.
     */
    @Override
    public final void injectSettingsFragment(SettingsFragment fragment) {
      fragment.database = appComponent.databaseProvider.get();
    }
  }

  /**
   * Integer-dispatched provider for root-scope objects. Whether a given id is cached depends on
   * whether the constructor wrapped it in DoubleCheck.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final DaggerAppComponent appComponent;

    public final int id;

    public SwitchingProvider(DaggerAppComponent appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Example: get() on id 6 reads retrofitProvider (id 7), which reads okHttpClientProvider (8)
      // and gsonProvider (11), and id 8 in turn reads ids 9 and 10.
      switch (id) {
        case 0: // com.cyvelin.cashier.gen.common.workers.ExpireWorker
        {
          // Null check on the root component only. The factory keeps the component so it can reach
          // shared providers.
          appComponent.getClass();
          return (T) new ExpireWorkerFactory(appComponent);
        }

        case 1: // com.cyvelin.cashier.gen.model.local.AppDatabase
        {
          DatabaseMigrations databaseModule = appComponent.databaseModule;
          // The application context comes from the context module. It is the only input the
          // database needs besides the class and file name.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appContextModule);
          w7.a_2.j(context);
          databaseModule.getClass();
          // The string is the Room database file name; changing it would open a different file and
          // leave existing data behind.
          RoomDatabase.Builder<AppDatabase> builder = n5.b_2.j(context, AppDatabase.class, "cashier_database");
          // The migrations must cover every step from 1 to 15 with no gaps. A missing step makes
          // Room unable to upgrade a device on that older schema version.
          builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4,
              DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7,
              DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10,
              DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13,
              DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15);
          // Transactions run one at a time on a single thread.
          ExecutorService service = Executors.newSingleThreadExecutor();
          Intrinsics.checkNotNullExpressionValue(service, "newSingleThreadExecutor()");
          builder.setTransactionExecutor(service);
          // Built once, because databaseProvider wraps this case in DoubleCheck.
          return (T) builder.build();
        }

        // The database module is touched only for its getClass() null check. The preferences are
        // built from the application context alone.
        case 2: // PreferencesManager
        {
          DatabaseMigrations databaseModule = appComponent.databaseModule;
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appContextModule);
          w7.a_2.j(context);
          databaseModule.getClass();
          return (T) new PreferencesManager(context);
        }

        // Like case 0, a new factory holding the root component, built on every get() because this
        // provider is uncached.
        case 3: // com.cyvelin.cashier.gen.common.workers.ImageCachingWorker
        {
          appComponent.getClass();
          return (T) new ImageCachingWorkerFactory(appComponent);
        }

        case 4: // com.cyvelin.cashier.gen.common.workers.ImageCompressorWorker
        {
          appComponent.getClass();
          return (T) new ImageCompressorWorkerFactory(appComponent);
        }

        case 5: // com.cyvelin.cashier.gen.common.workers.ImageDeleteWorker
        {
          appComponent.getClass();
          return (T) new ImageDeleteWorkerFactory(appComponent);
        }

        case 6: // CashierApi
        {
          // Requesting the API here builds Retrofit first, if it is not already cached.
          CoroutineKt networkModule = appComponent.networkModule;
          Retrofit retrofit = appComponent.retrofitProvider.get();
          networkModule.getClass();
          Intrinsics.checkNotNullParameter(retrofit, "retrofit");
          // Every interface call is routed through the Retrofit instance. It is cached by
          // DoubleCheck, so there is one API object per component.
          Object api = networkModule.provideCashierApi(retrofit);
          // Throws if the module returns null, so a null API never gets cached.
          Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(CashierApi::class.java)");
          return (T) api;
        }

        // Combines the cached OkHttp client and Gson. Both are checked for null before the module
        // is called.
        case 7: // Retrofit
        {
          CoroutineKt networkModule = appComponent.networkModule;
          OkHttpClient client = appComponent.okHttpClientProvider.get();
          Gson gson = appComponent.gsonProvider.get();
          networkModule.getClass();
          Intrinsics.checkNotNullParameter(client, "client");
          Intrinsics.checkNotNullParameter(gson, "gson");
          return (T) networkModule.provideRetrofit(client, gson);
        }

        // The client is built from both interceptors. What order they run in is decided inside
        // provideOkHttpClient.
        case 8: // OkHttpClient
        {
          CoroutineKt networkModule = appComponent.networkModule;
          Interceptor authInterceptor = appComponent.authInterceptorProvider.get();
          HttpLoggingInterceptor loggingInterceptor = appComponent.loggingInterceptorProvider.get();
          networkModule.getClass();
          Intrinsics.checkNotNullParameter(authInterceptor, "authInterceptor");
          Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
          return (T) networkModule.provideOkHttpClient(authInterceptor, loggingInterceptor);
        }

        // The lambda captures the one cached PreferencesManager. Each request passes through
        // CoroutineKt.interceptWithAuth with it and the chain.
        case 9: // auth interceptor
        {
          CoroutineKt networkModule = appComponent.networkModule;
          PreferencesManager preferencesManager = appComponent.preferencesManagerProvider.get();
          networkModule.getClass();
          Intrinsics.checkNotNullParameter(preferencesManager, "preferencesManager");
          Interceptor authInterceptor = chain -> CoroutineKt.interceptWithAuth(preferencesManager, chain);
          return (T) authInterceptor;
        }

        // Cached through DoubleCheck, so the OkHttp client receives the one logging interceptor
        // instance.
        case 10: // logging interceptor
        {
          appComponent.networkModule.getClass();
          HttpLoggingInterceptor loggingInterceptor = appComponent.networkModule.provideLoggingInterceptor();
          return (T) loggingInterceptor;
        }

        // A single Gson instance, shared by Retrofit through the cached provider.
        case 11: // Gson
        {
          appComponent.networkModule.getClass();
          return (T) appComponent.networkModule.provideGson();
        }

        // Any id outside 0 to 11 fails fast with the id as the message.
        default: throw new AssertionError(id);
      }
    }
  }
}
