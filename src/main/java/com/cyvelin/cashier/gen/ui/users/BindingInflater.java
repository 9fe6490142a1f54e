/*
 * Adapts the static SheetAddUserBinding.inflate to the untyped three-argument Function3 that
 * AddUserSheet.getBindingInflater returns; invoke casts and unboxes its arguments and passes them
 * on to that method.
 */
package com.cyvelin.cashier.gen.ui.users;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyvelin.cashier.gen.databinding.SheetAddUserBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to SheetAddUserBinding.inflate, used to inflate the add user sheet.
 */
public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * A single shared reference, which AddUserSheet returns on every call.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // Arity 3, owner class, name and JVM descriptor identify the inflate method being
        // referenced.
        super(3, SheetAddUserBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyvelin/cashier/gen/databinding/SheetAddUserBinding;", 0);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup, Object bool) {
        // A null or non-Boolean third argument fails here on the cast or the unboxing.
        return inflate((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, ((Boolean) bool).booleanValue());
    }

    public final SheetAddUserBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        return SheetAddUserBinding.inflate(p0, p1, p2);
    }
}
