/*
 * Two event kinds that each carry a User: a plain click and an edit click. Each one's equals,
 * hashCode and toString depend only on that user, so events of the same kind for equal users are
 * interchangeable as keys or in comparisons.
 */
package uievents;

import com.cyvelin.cashier.gen.model.local.models.User;

import kotlin.jvm.internal.Intrinsics;

public abstract class CustomerEvent  {

    public static final class UserClicked extends CustomerEvent {
        public final User user;

        public UserClicked(User user) {
            // A null user is stored without complaint, but hashCode then throws.
            this.user = user;
        }

        @Override
        public String toString() {
            StringBuilder builder = android.support.v4.media.a_2.f("UserClicked(user=");
            builder.append(this.user);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public int hashCode() {
            // Uses the user's hash so it stays consistent with equals, which compares the same
            // field.
            return this.user.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof UserClicked) {
                    UserClicked that = (UserClicked)other;
                    // The check is null-safe, and an EditUserClicked never matches here, even for
                    // the same user.
                    if ((Intrinsics.areEqual(this.user, that.user))) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class EditUserClicked extends CustomerEvent {
        public final User user;

        public EditUserClicked(User user) {
            this.user = user;
        }

        @Override
        public String toString() {
            // The label passed in is EditClicked rather than the class name EditUserClicked.
            StringBuilder builder = android.support.v4.media.a_2.f("EditClicked(user=");
            builder.append(this.user);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public int hashCode() {
            // Like UserClicked, this throws NullPointerException if the user is null.
            return this.user.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof EditUserClicked) {
                    EditUserClicked that = (EditUserClicked)other;
                    // Matches only another EditUserClicked with an equal user.
                    if ((Intrinsics.areEqual(this.user, that.user))) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
