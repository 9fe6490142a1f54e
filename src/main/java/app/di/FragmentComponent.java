package app.di;

import com.cyvelin.cashier.gen.ui.settings.SettingsFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The fragment-scoped component: the view model factory configuration, the fragment lifecycle
 * callbacks it receives, and field injection of the settings screen.
 */
public abstract class FragmentComponent implements DefaultViewModelFactories.FragmentEntryPoint {

    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltConfig();

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return getHiltConfig();
    }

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

    public abstract void injectSettingsFragment(SettingsFragment fragment);
}
