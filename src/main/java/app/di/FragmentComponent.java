/*
 * Stands for one fragment's scope in the graph. Many screens reach it through their own small
 * injector or callback interfaces, and this class implements them all. Every such method is final
 * and empty except onSettingsReady, which forwards to the abstract injectSettingsFragment.
 * getHiltInternalFactoryFactory forwards to getHiltConfig for Hilt's fragment view model
 * factories. A concrete subclass must supply every one of the long run of abstract methods that
 * take no arguments.
 */
package app.di;

import app.cart.coroutines.CustomerSheetEntryPoint;
import app.cart.coroutines.Dismissable;
import app.cart.coroutines.QuantityDialogEntryPoint;
import app.cart.coroutines.Refreshable;
import app.cashier.users.AddUserSheetInjector;
import app.cashier.users.UsersFragmentInjector;
import app.customers.coroutines.AddUserComponent;
import app.customers.coroutines.CustomerDetailComponent;
import app.customers.coroutines.CustomersComponent;
import app.debits.ui.BottomSheetComponent;
import app.debits.ui.SheetInjector;
import app.edit.CategoryFragmentInjector;
import app.edit.EditActionListener;
import app.edit.EditFragmentInjector;
import app.edit.EditPagerInjector;
import app.home.HomeInjector;
import app.inventory.tasks.AddToInventorySheet_GeneratedInjector;
import app.inventory.tasks.ExpireSheetEntryPoint;
import app.inventory.tasks.InventoryFragmentEntryPoint;
import app.label.support.LabelSettingsComponent;
import app.label.support.ProductLabelPickComponent;
import app.settings.handlers.ActionCallback;
import app.settings.handlers.LockSheetEntryPoint;
import app.settings.handlers.SettingsFragmentListener;
import app.sheet.ExpiredSheetInjector;
import app.sheet.NeedInternetSheetInjector;
import app.ui.services.ServicesFragmentInjector;
import app.ui2.FragmentInjector;
import com.cyvelin.cashier.gen.ui.settings.SettingsFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import expense.SheetEntryPoint;
import orders.hilt.OrderDetailsFragmentComponent;
import orders.hilt.OrdersFragmentComponent;
import verify.VerifyFragmentInjector;

/**
 * The fragment-scoped component: the view model factory configuration, the fragment lifecycle
 * callbacks it receives, and field injection of the settings screen. The screens' Hilt bases cast it
 * to their own injector types; apart from the settings screen none has fields to inject, so their
 * inject calls do nothing.
 */
public abstract class FragmentComponent implements DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.components.FragmentComponent, dagger.hilt.internal.GeneratedComponent,
        CustomerSheetEntryPoint, AddUserSheetInjector, UsersFragmentInjector, AddUserComponent,
        CustomerDetailComponent, CustomersComponent, BottomSheetComponent, SheetInjector, HomeInjector,
        AddToInventorySheet_GeneratedInjector, ExpireSheetEntryPoint, InventoryFragmentEntryPoint,
        LabelSettingsComponent, ProductLabelPickComponent, SettingsFragmentListener, ExpiredSheetInjector,
        NeedInternetSheetInjector, ServicesFragmentInjector, FragmentInjector, OrderDetailsFragmentComponent,
        OrdersFragmentComponent, VerifyFragmentInjector, ActionCallback, CategoryFragmentInjector, Dismissable,
        EditActionListener, EditFragmentInjector, EditPagerInjector, LockSheetEntryPoint, QuantityDialogEntryPoint,
        Refreshable, SheetEntryPoint {

    /**
     * One body serves every listed interface that declares inject(), such as
     * CustomerSheetEntryPoint and LabelSettingsComponent, because Java merges methods of the same
     * signature. Anything added here runs for all of those screens, and because it is final it
     * cannot be overridden per screen.
     */
    @Override
    public final void inject() {
    }

    /**
     * Answers BottomSheetComponent's call with an empty body.
     */
    @Override
    public final void injectBottomSheet() {
    }

    /**
     * These four inject methods are empty like the rest, so the customer, add-user and verify
     * screens get no members from this component.
     */
    @Override
    public final void injectCustomerDetailFragment() {
    }

    @Override
    public final void injectCustomersFragment() {
    }

    @Override
    public final void injectAddUserFragment() {
    }

    @Override
    public final void injectVerifyFragment() {
    }

    /**
     * Shared in the same way: AddToInventorySheet_GeneratedInjector declares onAction, and every
     * listed interface with this signature gets this one empty body.
     */
    @Override
    public final void onAction() {
    }

    @Override
    public final void onComplete() {
    }

    /**
     * Empty, so a caller that reaches dismiss through this component leaves the screen as it is.
     */
    @Override
    public final void dismiss() {
    }

    /**
     * Empty too, so a refresh asked of this component reloads nothing.
     */
    @Override
    public final void refresh() {
    }

    /**
     * The fragment passes itself, and injectSettingsFragment sets its members, so those members
     * hold their values only after this call returns.
     */
    @Override
    public final void onSettingsReady(SettingsFragment settingsFragment) {
        injectSettingsFragment(settingsFragment);
    }

    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltConfig();

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Final, so the settings change only by overriding getHiltConfig.
        return getHiltConfig();
    }

    /**
     * None of the abstract methods from here on has a body here; a concrete subclass must
     * implement every one before it can be built.
     */
    public abstract void onAttach();

    public abstract void onCreateView();

    public abstract void onViewCreated();

    public abstract void onStart();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onStop();

    public abstract void onDestroyView();

    public abstract void onDetach();

    public abstract void onActivityCreated();

    public abstract void onDestroyed();

    public abstract void onSaveInstanceState();

    public abstract void onViewStateRestored();

    public abstract void onConfigurationChanged();

    public abstract void onLowMemory();

    public abstract void onPostResume();

    public abstract void onPreDraw();

    public abstract void onAttachFragment();

    public abstract void onHiddenChanged();

    public abstract void onViewDestroyed();

    public abstract void onRequestPermissions();

    public abstract void onActivityResult();

    public abstract void onTrimMemory();

    public abstract void onTouch();

    public abstract void onKey();

    public abstract void onFocus();

    public abstract void onScroll();

    public abstract void onSelect();

    public abstract void onRefresh();

    public abstract void onRetry();

    public abstract void onLoad();

    public abstract void onUnload();

    public abstract void onClose();

    public abstract void onFinish();

    /**
     * Reached from onSettingsReady in this class; the concrete subclass decides which of the
     * fragment's members it sets.
     */
    public abstract void injectSettingsFragment(SettingsFragment fragment);
}
