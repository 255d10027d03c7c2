package unnamed

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.zentano.terlauncher.R

/** A dialog with title and "please wait" that the user can't close, for while a request runs. */
fun Fragment.createProcessPleaseWaitAlertDialog(title: String): AlertDialog =
    AlertDialog.Builder(requireContext())
        .setTitle(title)
        .setMessage(R.string.please_wait)
        .setCancelable(false)
        .create()

/** A message dialog with one button; clickListener runs on its click (null: the button just closes it). */
fun Context.createMessageAlertDialog(
    @StringRes title: Int,
    message: String,
    @StringRes buttonText: Int,
    clickListener: DialogInterface.OnClickListener? = null,
): AlertDialog =
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(buttonText, clickListener)
        .create()
