/*
 * Handles the image chosen in the picker: the settings sheet's profile view shows it at once, then
 * WorkManager gets a one-time job for ImageCompressorWorker with the uri's text under IMAGE_URL.
 * target must be a BaseBottomSheetDialogFragment whose binding is a SheetSettingsBinding, or the
 * casts throw ClassCastException before any work is queued.
 */
package app.callbacks;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkManager;

import com.cyvelin.cashier.gen.common.workers.ImageCompressorWorker;
import com.cyvelin.cashier.gen.databinding.SheetSettingsBinding;

import app.ui.base.BaseBottomSheetDialogFragment;

/**
 * Missing project class, written from its caller: the result of the settings sheet's image
 * picker. The picked image is shown at once and handed to ImageCompressorWorker, which scales it,
 * stores it as the shop logo and saves its path on the local user.
 */
public final class ResultCallback implements ActivityResultCallback<Uri> {
    public final int type;
    public final Object target;

    public ResultCallback(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * A null uri means the picker was closed without a pick, and nothing changes.
     */
    @Override
    public void onActivityResult(final Uri uri) {
        if (uri == null) {
            return;
        }
        // The target is the settings sheet, whose binding is a SheetSettingsBinding.
        final BaseBottomSheetDialogFragment<?> sheet = (BaseBottomSheetDialogFragment<?>) target;
        // A null binding skips only the preview; the job below is still queued.
        final SheetSettingsBinding binding = (SheetSettingsBinding) sheet.binding;
        if (binding != null) {
            binding.ivProfile.setImageURI(uri);
        }
        // Expedited like the removal in EditClickListener, so the logo is saved while the user is
        // still in the app.
        final OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ImageCompressorWorker.class)
                .setInputData(new Data.Builder().putString("IMAGE_URL", uri.toString()).build())
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .build();
        // If the expedited quota is used up, the job runs as ordinary work instead of being
        // refused. requireContext throws IllegalStateException when the sheet is no longer
        // attached, and then nothing is queued.
        WorkManager.getInstance(sheet.requireContext()).enqueue(request);
    }
}
