package app.extensions

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding

// Plain-call forms of the helpers in ViewKt, ContextKt, IntentKt and ListKt, for Kotlin callers.

fun hide(view: View) = ViewKt.hide(view)

fun hideKeyboard(context: Context, view: View) = ContextKt.hideKeyboard(context, view)

fun createIntent(context: Context, clazz: Class<*>): Intent = IntentKt.createIntent(context, clazz, arrayOf())

fun showLongToastRes(context: Context, message: Int): Toast = ContextKt.showLongToastRes(context, message)

fun showShortToastRes(context: Context, message: Int): Toast = ContextKt.showShortToastRes(context, message)

fun showLongToast(context: Context, message: String): Toast = ContextKt.showLongToast(context, message)

fun showAlertDialog(context: Context, message: Int) = ContextKt.showAlertDialog(context, message)

fun captureBitmap(view: View): Bitmap = ViewKt.captureBitmap(view)

fun <T : ViewDataBinding> inflateBinding(parent: ViewGroup, layoutId: Int): T = ViewKt.inflateBinding(parent, layoutId)

fun joinWithComma(ints: List<String>): String = ListKt.joinWithComma(ints)
