/*
 * Carries the User that the debits screen is opened for and rebuilds it from a navigation Bundle,
 * rejecting a missing key or a null value; equality and hashing follow the User.
 */
package app.debits.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.cyvelin.cashier.gen.model.local.models.User;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class DebitsFragmentArgs implements NavArgs {
    public final User user;

    public DebitsFragmentArgs(User user) {
        this.user = user;
    }

    public static final DebitsFragmentArgs fromBundle(Bundle bundle) {
        User user;
        bundle.setClassLoader(DebitsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("user")) {
            // User must be Parcelable or Serializable to be read back from a Bundle; otherwise
            // this throws UnsupportedOperationException before any read.
            if (!Parcelable.class.isAssignableFrom(User.class) && !Serializable.class.isAssignableFrom(User.class)) {
                throw new UnsupportedOperationException(androidx.navigation.v_2.a(User.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
            // A value of another type stored under user throws ClassCastException here.
            user = (User) bundle.get("user");
            if (user == null) {
                throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
        }
        return new DebitsFragmentArgs(user);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Intrinsics.areEqual is null-safe equality that defers to User.equals.
        return (obj instanceof DebitsFragmentArgs) && Intrinsics.areEqual(this.user, ((DebitsFragmentArgs) obj).user);
    }

    public int hashCode() {
        return this.user.hashCode();
    }

    public String toString() {
        // Text form is DebitsFragmentArgs(user=...) using the User's own toString.
        StringBuilder builder = new StringBuilder("DebitsFragmentArgs(user=");
        builder.append(this.user);
        builder.append(')');
        return builder.toString();
    }
}
