package app.adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Missing project class, written from its callers: the item callback that the list adapters take
 * in their constructors. It is a plain one-argument function, so a screen passes a lambda and the
 * adapter keeps it as its Function1 field.
 */
public interface ClickCallback<T> extends Function1<T, Unit> {
}
