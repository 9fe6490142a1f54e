/*
 * Bottom sheet that shows the stored local user's profile for editing. It fills the avatar, name,
 * location and number fields from the settings repository and wires click handlers on the avatar,
 * remove-image and edit buttons. Its SettingsViewModel is resolved lazily through OwnerSupplier
 * and ViewModelStoreSupplier, so it lives in this sheet's own view model store. An image-picker
 * launcher is set up once per instance when the sheet is constructed.
 */
package com.cyvelin.cashier.gen.ui.settings;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.l_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelLazy;

import app.adapters.EditClickListener;
import app.callbacks.ResultCallback;
import app.listeners.ButtonClickListener;
import app.localuser.LocalUser;
import app.settings.handlers.HiltBottomSheetBase;
import app.ui.events.ClickRouter;

import java.io.File;

import com.cyvelin.cashier.gen.databinding.SheetSettingsBinding;

public final class SettingsSheet extends HiltBottomSheetBase {

    public static final int DEFAULT_VALUE = 0;

    /**
     * The first getValue creates or fetches the view model from this sheet's store, and later
     * calls return the same instance.
     */
    public final ViewModelLazy viewModel$delegate;
    public final ActivityResultLauncher pickImageLauncher;

    public SettingsSheet() {
        OwnerSupplier ownerProducer = new OwnerSupplier(this);
        this.viewModel$delegate = l_2.h(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new ViewModelStoreSupplier(ownerProducer));
        ActivityResultContracts.PickVisualMedia contract = new ActivityResultContracts.PickVisualMedia();
        // Built in the constructor, so the launcher exists before any view callback runs; the
        // picker's result goes to the ResultCallback bound to this sheet.
        this.pickImageLauncher = X(new ResultCallback(3, this), contract);
    }

    @Override
    public final kotlin.jvm.functions.Function3<LayoutInflater, ViewGroup, Boolean, SheetSettingsBinding> getBindingInflater() {
        return (kotlin.jvm.functions.Function3<LayoutInflater, ViewGroup, Boolean, SheetSettingsBinding>) SettingsSheetInflater.INSTANCE;
    }

    @Override
    public final void P(View view) {
        SheetSettingsBinding settingsBinding = (SheetSettingsBinding) binding;
        settingsBinding.ivProfile.setOnClickListener(new ButtonClickListener(10, this));
        settingsBinding.btnRemoveImage.setOnClickListener(new EditClickListener(settingsBinding, 5, this));
        // The user is read once here and reused for the image and every text field below, so later
        // preference changes appear only when P runs again.
        LocalUser user = ((SettingsViewModel) this.viewModel$delegate.getValue()).settingsStore.preferences.getUser();
        try {
            AppCompatImageView imgCurrentProfile = settingsBinding.ivProfile;
            // A null avatarUrl makes the File constructor throw NullPointerException; that and any
            // image error land in the catch, which skips the grayscale filter while the text
            // fields are still filled.
            Uri uri = Uri.fromFile(new File(user.avatarUrl));
            imgCurrentProfile.setImageURI(uri);
            SheetSettingsBinding currentBinding = (SheetSettingsBinding) binding;
            // Show the profile picture in grayscale
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0.0f);
            currentBinding.ivProfile.setColorFilter(new ColorMatrixColorFilter(matrix));
        } catch (Exception e) {
        }
        settingsBinding.etName.setText(user.userName);
        settingsBinding.etLocation.setText(user.location);
        settingsBinding.numberInput.setText(user.userNumber);
        settingsBinding.btnEdit.setOnClickListener(new ClickRouter(9, this));
    }
}
