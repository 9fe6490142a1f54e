package utils

import android.app.Activity
import android.view.View
import androidx.navigation.NavDirections
import app.ui.ToastUtils
import app.ui.UiHelper

/*
 * Project functions (missing from the first commit, written from their caller MainActivity): the
 * Kotlin names of the hub helpers that navigate from the activity and show an error with an action.
 */

/** Navigates with the activity's controller, as UiHelper.navigateFromActivity does. */
fun navigateTo(directions: NavDirections, activity: Activity) = UiHelper.navigateFromActivity(directions, activity)

/** Shows message as an error snackbar on this view, with an action that runs actionListener. */
fun View.showError(message: String, actionText: String, anchorToView: Boolean, actionListener: () -> Any?) =
    ToastUtils.showActionErrorSnackbar(this, message, actionText, anchorToView) { actionListener(); Unit }
