/*
 * Checks an entered PIN against the locally stored user and reports the outcome as a ScanState
 * through LiveData; when no user is stored yet, it saves the PIN instead. Each wrong PIN
 * increments failedAttempts, and once the count reaches five every call reports Paused.
 */
package com.cyvelin.cashier.gen.ui.settings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.localuser.LocalUser;
import app.localuser.PreferencesManager;
import app.repo.coroutine.AuthRepo;
import app.repo.coroutine.SettingsRepository;
import app.util.CoroutineKt;

import java.util.Objects;

import scan.result.ScanState;

public final class SettingsViewModel extends ViewModel {
    public int failedAttempts;
    public boolean isUnlocked;
    public final AuthRepo repository;
    public final SettingsRepository settingsStore;
    public final MutableLiveData<ScanState> mutableState = new MutableLiveData<>();
    /**
     * Same object as mutableState, exposed under a second name for observers.
     */
    public final MutableLiveData<ScanState> state = this.mutableState;

    public SettingsViewModel(AuthRepo authRepo, SettingsRepository settingsRepository) {
        this.repository = authRepo;
        this.settingsStore = settingsRepository;
    }

    public final void verifyPin(String str) {
        // PIN entry stays blocked after five wrong attempts
        if (this.failedAttempts >= 5) {
            this.mutableState.setValue(ScanState.Paused.INSTANCE);
            return;
        }
        if (this.settingsStore.hasUser()) {
            // Objects.equals treats two nulls as equal, so a stored null pin matches a null entry.
            if (Objects.equals(this.settingsStore.preferences.getUser().pin, str)) {
                // A correct PIN reports Cancelled when isUnlocked is set, and Idle otherwise.
                this.mutableState.setValue(this.isUnlocked ? ScanState.Cancelled.INSTANCE : ScanState.Idle.INSTANCE);
                return;
            } else {
                this.failedAttempts++;
                this.mutableState.setValue(ScanState.Scanning.INSTANCE);
                return;
            }
        }
        // No user stored yet: save the entered PIN
        SettingsRepository settingsRepository = this.settingsStore;
        PreferencesManager preferencesManager = settingsRepository.preferences;
        LocalUser user = preferencesManager.getUser();
        user.pin = str;
        // Writes the whole user object back under the manager's userKey so the new pin persists.
        CoroutineKt.putObject(preferencesManager.prefs, preferencesManager.userKey, user);
        this.mutableState.setValue(ScanState.TimedOut.INSTANCE);
        this.mutableState.setValue(ScanState.TimedOut.INSTANCE);
    }
}
