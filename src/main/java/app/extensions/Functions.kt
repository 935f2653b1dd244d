package app.extensions

import android.content.Context
import android.view.View
import android.widget.Toast

// Plain-call forms of the helpers in ViewKt, ContextKt, IntentKt and ListKt, for Kotlin callers.

fun hide(view: View) = ViewKt.hide(view)

fun hideKeyboard(context: Context, view: View) = ContextKt.hideKeyboard(context, view)

fun showShortToastRes(context: Context, message: Int): Toast = ContextKt.showShortToastRes(context, message)

fun showLongToast(context: Context, message: String): Toast = ContextKt.showLongToast(context, message)

fun joinWithComma(ints: List<String>): String = ListKt.joinWithComma(ints)
