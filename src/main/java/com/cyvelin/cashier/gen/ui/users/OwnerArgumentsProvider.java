package com.cyvelin.cashier.gen.ui.users;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A final class that implements the [Function0] interface to provide access to the arguments
 * of a given [Fragment].
 *
 * @param fragment The instance of the Fragment whose arguments are to be retrieved.
 */
public final class OwnerArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment $fragment;

    public OwnerArgumentsProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        // Arguments are read on each call, so they must be set before the first navArgs access.
        Bundle arguments = this.$fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // A missing bundle is a hard error instead of falling back to empty arguments.
        throw new IllegalStateException("Fragment " + this.$fragment + " has null arguments");
    }
}
