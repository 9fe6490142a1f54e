/*
 * Two event kinds that each carry the Category they concern: a plain click and a delete click.
 * Each subclass compares by its category alone, so two events of the same kind for equal
 * categories are equal whatever the instances, and hashCode follows the same single field.
 */
package uievents;

import com.cyvelin.cashier.gen.model.local.models.Category;

import kotlin.jvm.internal.Intrinsics;

public abstract class CategoryEvent  {

    public static final class CategoryClicked extends CategoryEvent {
        public final Category category;

        public CategoryClicked(Category category) {
            // The category is stored as given; a null value is accepted here but later makes
            // hashCode throw.
            this.category = category;
        }

        @Override
        public String toString() {
            StringBuilder builder = android.support.v4.media.a_2.f("CategoryClicked(category=");
            builder.append(this.category);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public int hashCode() {
            // Delegates to the category, which keeps it consistent with equals; a null category
            // throws NullPointerException here.
            return this.category.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof CategoryClicked) {
                    CategoryClicked that = (CategoryClicked)other;
                    // Compared null-safely, so a DeleteCategoryClicked for the same category is
                    // still not equal, because the instanceof check above fails first.
                    if ((Intrinsics.areEqual(this.category, that.category))) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class DeleteCategoryClicked extends CategoryEvent {
        public final Category category;

        public DeleteCategoryClicked(Category category) {
            this.category = category;
        }

        @Override
        public String toString() {
            // The label passed in is DeleteClicked, not the class name, so log text alone does not
            // tell this event apart from other delete events.
            StringBuilder builder = android.support.v4.media.a_2.f("DeleteClicked(category=");
            builder.append(this.category);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public int hashCode() {
            // Same rule as CategoryClicked: it depends only on the category and throws if that is
            // null.
            return this.category.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof DeleteCategoryClicked) {
                    DeleteCategoryClicked that = (DeleteCategoryClicked)other;
                    // Equal only to another DeleteCategoryClicked whose category is equal,
                    // including when both categories are null.
                    if ((Intrinsics.areEqual(this.category, that.category))) {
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
