/*
 * Zero-argument Kotlin function object that, when invoked, shows a dialog built by
 * DialogArgs.withDefaults over the activity it holds and returns Unit.
 */
package com.cyvelin.cashier.gen.ui.main;

import dialogs.DialogArgs;

import kotlin.Unit;

import app.ui.UiHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MainActivityAction extends Lambda implements Function0 {

    public final MainActivity activity;
    public MainActivityAction(MainActivity activity){
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        UiHelper.showDialogFromActivity(DialogArgs.withDefaults(false, null, null, 7), activity);
        return Unit.INSTANCE;
    }
}
