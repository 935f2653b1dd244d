package extensions

import android.content.Context
import android.widget.Toast
import app.extensions.ContextKt

// The toast helpers (app.extensions) in the receiver form the game details screen calls.

fun Context.showShortToast(message: String): Toast = ContextKt.showShortToast(this, message)

fun Context.showShortToastRes(message: Int): Toast = ContextKt.showShortToastRes(this, message)
