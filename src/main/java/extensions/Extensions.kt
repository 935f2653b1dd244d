/*
 * Top-level forwarders in the extensions package, each calling the matching static helper of
 * app.extensions and returning its result, with no logic of its own.
 */
package extensions

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.extensions.ContextKt
import app.extensions.IntentKt
import app.extensions.ViewKt

// The helpers that some screens import from `extensions`: the app's own helpers (app.extensions).

fun View.hide() = ViewKt.hide(this)

fun View.show() = ViewKt.show(this)

fun View.setVisible(visible: Boolean) = ViewKt.setVisible(this, visible)

fun hideKeyboard(context: Context, view: View) = ContextKt.hideKeyboard(context, view)

fun Context.showLongToastRes(message: Int): Toast = ContextKt.showLongToastRes(this, message)

/**
 * Calls the helper with an empty array of extras.
 */
fun createIntent(context: Context, clazz: Class<*>): Intent = IntentKt.createIntent(context, clazz, arrayOf())

/**
 * reified T lets callers write createIntent<Screen>(...) without passing a Class; the spread
 * copies the pairs into the array that IntentKt takes.
 */
inline fun <reified T> Context.createIntent(vararg params: Pair<String, Any?>): Intent =
    IntentKt.createIntent(this, T::class.java, arrayOf(*params))
