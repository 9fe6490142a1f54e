/*
 * Wraps a SettingsFragment as a no-argument Kotlin function. Invoking it calls finish() on what
 * the fragment's Y() returns and then returns Unit, so it fits callers that expect a
 * Unit-returning Function0.
 */
package com.cyvelin.cashier.gen.ui.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsFragmentFinisher extends Lambda implements Function0 {
    public final SettingsFragment fragment;

    public SettingsFragmentFinisher(SettingsFragment settingsFragment) {
        super(0);
        this.fragment = settingsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.fragment.Y().finish();
        return Unit.INSTANCE;
    }
}
