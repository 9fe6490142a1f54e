/*
 * Wraps the static FragmentUsersBinding.inflate as the untyped Function3 that
 * UsersFragment.getBindingInflater returns; invoke casts its three arguments, unboxes the boolean
 * and forwards all three to that method.
 */
package com.cyvelin.cashier.gen.ui.users;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyvelin.cashier.gen.databinding.FragmentUsersBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to FragmentUsersBinding.inflate, used to inflate the users screen.
 */
public final class UsersBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * A single shared reference, so UsersFragment creates no new object on each call.
     */
    public static final UsersBindingInflater INSTANCE = new UsersBindingInflater();

    public UsersBindingInflater() {
        // Arity 3, owner class, name and JVM descriptor identify the referenced inflate method.
        super(3, FragmentUsersBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyvelin/cashier/gen/databinding/FragmentUsersBinding;", 0);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup, Object bool) {
        // The cast or unboxing fails here if the third argument is null or not a Boolean.
        return inflate((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, ((Boolean) bool).booleanValue());
    }

    public final FragmentUsersBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        return FragmentUsersBinding.inflate(p0, p1, p2);
    }
}
