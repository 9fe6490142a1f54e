package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.cyvelin.core.data.events.DataEvent;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function3;
import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment {

    public VB binding;

    /**
     * Disables the button while the event is loading and shows the progress bar only during that
     * time.
     */
    public static void bindLoadingState(
            @NonNull MaterialButton button,
            @NonNull DataEvent event,
            @NonNull ProgressBar progress
    ) {
        boolean loading = event.isLoading();
        button.setEnabled(!loading);
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public abstract Function3<LayoutInflater, ViewGroup, Boolean, VB> getBindingInflater();

    @Nullable @MainThread @Override public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // Inflates with the fragment's own getLayoutInflater(), not the inflater argument.
        binding = getBindingInflater().invoke(getLayoutInflater(), container, false);
        // The callback is tied to the owner from v(), so it is removed with that owner and is not
        // added twice across view re-creation.
        Y()
                .getOnBackPressedDispatcher()
                .addCallback(v(), new BackPressCallback((BaseBindingFragment<ViewBinding>) this));
        // Assumes the inflater never returns null; unlike the dialog bases, there is no null check
        // here.
        return binding.getRoot();
    }

    @MainThread @Override public final void onDestroy() {
        super.onDestroy();
        // Cleared in onDestroy, so binding is null from this point until the next onCreateView.
        binding = null;
    }

    public final <T> void observe(@NonNull final LiveData<T> liveData,
            final Observer<T> block) {
        liveData.observe(v(), block);
    }

    /*
     * The screens were written against the fragment library's short member names; they are joined
     * here once, so each screen keeps its lines. The framework calls the real methods, which hand
     * on to the short ones that the screens override.
     */

    @Override public void onAttach(@NonNull Context context) {
        z(context);
    }

    /** Attach to a context; the Hilt bases override it and call super first. */
    public void z(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override public void onAttach(@NonNull Activity activity) {
        y(activity);
    }

    /** Attach to an activity; the library's onAttach(Context) leads here. */
    public void y(@NonNull Activity activity) {
        super.onAttach(activity);
    }

    @NonNull @Override public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        return H(savedInstanceState);
    }

    /** The inflater for this fragment's views; the Hilt bases wrap it. */
    @NonNull public LayoutInflater H(@Nullable Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        B(savedInstanceState);
    }

    /** The screen's own onCreate work; it runs after the fragment's state is restored. */
    public void B(@Nullable Bundle savedInstanceState) {
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        P(view);
    }

    /** Sets up the screen's views once the binding's root is in place. */
    public void P(@NonNull View view) {
        onViewCreated(view);
    }

    /** The same hook under the name some screens override. */
    public void onViewCreated(@NonNull View view) {
    }

    @Override public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        C(menu, inflater);
    }

    public void C(@NonNull Menu menu, @NonNull MenuInflater inflater) {
    }

    /** The screen handles the item in J; the activity and the other fragments still see it. */
    @Override public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        J(item);
        return super.onOptionsItemSelected(item);
    }

    public void J(@NonNull MenuItem item) {
    }

    @Override public void onResume() {
        super.onResume();
        L();
    }

    public void L() {
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        F();
    }

    /** Runs once the fragment's view is destroyed. */
    public void F() {
    }

    public final VB getBinding() {
        return binding;
    }

    public final FragmentActivity Y() {
        return requireActivity();
    }

    public final Context Z() {
        return requireContext();
    }

    /** The context, through the Hilt bases' getContext, so it is the wrapped one once attached. */
    @Nullable public final Context j() {
        return getContext();
    }

    public final Resources r() {
        return getResources();
    }

    public final String u(int resId) {
        return getString(resId);
    }

    public final FragmentManager i() {
        return getChildFragmentManager();
    }

    public final LifecycleOwner v() {
        return getViewLifecycleOwner();
    }

    public final Fragment a0() {
        return requireParentFragment();
    }

    /** Lets the screen add items to the options menu. */
    public final void e0() {
        setHasOptionsMenu(true);
    }

    public final <I, O> ActivityResultLauncher<I> X(
            @NonNull ActivityResultCallback<O> callback, @NonNull ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, callback);
    }
}
