/*
 * Each function passes its receiver or parameters on as arguments to one app.extensions helper and
 * returns that helper's result unchanged. This keeps the extensions names the screens import bound
 * to one shared implementation.
 */
package extensions

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import app.extensions.ContextKt
import app.extensions.IntentKt
import app.extensions.MenuKt
import app.extensions.ViewKt

// More of the app's own helpers (app.extensions) under the `extensions` names that the friends,
// stats and leaderboard screens import.

fun Context.hideKeyboard(view: View) = ContextKt.hideKeyboard(this, view)

/**
 * The spread copies the vararg pairs into a new array, which IntentKt receives after the context
 * and the class.
 */
fun Context.createIntent(clazz: Class<*>, vararg params: Pair<String, Any?>): Intent =
    IntentKt.createIntent(this, clazz, arrayOf(*params))

fun showLongToastRes(context: Context, message: Int): Toast = ContextKt.showLongToastRes(context, message)

fun showShortToastRes(context: Context, message: Int): Toast = ContextKt.showShortToastRes(context, message)

fun showAlertDialog(context: Context, message: Int) = ContextKt.showAlertDialog(context, message)

fun captureBitmap(view: View): Bitmap = ViewKt.captureBitmap(view)

fun Menu.setAllItemsVisible(isVisible: Boolean) = MenuKt.setAllItemsVisible(this, isVisible)

fun Menu.setItemVisibleById(id: Int, visible: Boolean) = MenuKt.setItemVisibleById(this, id, visible)

/**
 * T comes from the expected type at the call site, so layoutId has to be a data-binding layout
 * whose generated binding class is T.
 */
fun <T : ViewDataBinding> inflateBinding(parent: ViewGroup, layoutId: Int): T = ViewKt.inflateBinding(parent, layoutId)
