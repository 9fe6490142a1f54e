/*
 * Three result shapes share one abstract base: Empty, a single shared no-data instance; Failure,
 * holding optional message text and an int message resource; and Success, holding a value of type
 * T. Failure and Success compare by their fields only, so two separately built results with equal
 * contents are equal and hash alike. Empty adds no equals of its own, so it compares by identity
 * through its one instance.
 */
package result;

import kotlin.jvm.internal.Intrinsics;

public abstract class Result<T> {

    public static final class Empty extends Result {
        /**
         * Single shared instance; because Empty keeps identity equality, comparing against this
         * field is the only way two Empty values can match.
         */
        public static final Result.Empty instance = new Result.Empty();
    }

    public static final class Failure extends Result {
        public final String msg;
        public final int msgRes;

        // Bit 1 of defaults replaces msg with null, bit 2 replaces msgRes with 0
        public Failure(String msg, int msgRes, int defaults) {
            if ((defaults & 1) != 0) {
                msg = null;
            }

            if ((defaults & 2) != 0) {
                msgRes = 0;
            }

            this.msg = msg;
            this.msgRes = msgRes;
        }

        public Failure() {
            // Mask 3 sets both bits, so the arguments are ignored and the result has a null msg
            // and msgRes 0.
            this(null, 0, 3);
        }

        @Override
        public String toString() {
            StringBuilder builder = android.support.v4.media.a_2.f("Failure(msg=");
            // A null msg is appended as the text null rather than throwing.
            builder.append(this.msg);
            builder.append(", msgRes=");
            builder.append(this.msgRes);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public int hashCode() {
            String message = this.msg;
            // A null msg counts as 0, so a Failure with no message and msgRes 7 hashes to 7.
            return (message != null ? message.hashCode() : 0) * 31 + this.msgRes;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Failure) {
                    Failure that = (Failure)other;
                    // msg is compared null-safely, so two failures with null messages and the same
                    // msgRes are equal.
                    if ((Intrinsics.areEqual(this.msg, that.msg)) && this.msgRes == that.msgRes) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class Success<T> extends Result<T> {
        public final T value;

        public Success(T value) {
            this.value = value;
        }

        @Override
        public String toString() {
            StringBuilder builder = android.support.v4.media.a_2.f("Success(value=");
            builder.append(this.value);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public int hashCode() {
            Object current = this.value;
            // A null value hashes to 0, which matches equals treating two null values as equal.
            return current != null ? current.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Success) {
                    Success that = (Success)other;
                    if ((Intrinsics.areEqual(this.value, that.value))) {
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
