/*
 * Gives Kotlin receiver forms of helpers that live as static functions. Each one passes its
 * receiver as the first argument and returns the helper's result unchanged. The exception is
 * extra, which builds a lazy property delegate over the activity's intent.
 */
package app.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import kotlin.properties.ReadOnlyProperty

// Receiver forms of the helpers in ViewKt, ContextKt, IntentKt, ListKt and MenuKt, for Kotlin callers.

fun View.hide() = ViewKt.hide(this)

fun View.show() = ViewKt.show(this)

fun <T : ViewDataBinding> ViewGroup.inflateBinding(layoutId: Int): T = ViewKt.inflateBinding(this, layoutId)

fun ViewGroup.inflateLayout(layoutId: Int): View = ViewKt.inflateLayout(this, layoutId)

fun Context.inflateView(layoutId: Int): View = ContextKt.inflateView(this, layoutId)

fun Context.hideKeyboard(view: View) = ContextKt.hideKeyboard(this, view)

/**
 * newTask defaults to false, so Kotlin callers can leave it out.
 */
fun Context.openUrl(url: String, newTask: Boolean = false): Boolean = ContextKt.openUrl(this, url, newTask)

fun Context?.showAlertDialog(message: Int) = ContextKt.showAlertDialog(this, message)

fun Context.createIntent(clazz: Class<*>, vararg params: Pair<String, Any?>): Intent =
    IntentKt.createIntent(this, clazz, params)

fun <T> List<T>.subListClamped(fromIndex: Int, toIndex: Int): MutableList<T> =
    ListKt.subListClamped(this, fromIndex, toIndex)

fun <T> List<T>.subListUnchecked(fromIndex: Int, toIndex: Int): List<T> =
    ListKt.subListUnchecked(this, fromIndex, toIndex)

/** The intent extra under [key], read on first access. */
@Suppress("UNCHECKED_CAST")
fun <T> Activity.extra(key: String): ReadOnlyProperty<Activity, T> {
    val value by lazy { intent?.extras?.get(key) as T }
    // The delegate ignores the owner and the property and always returns the one lazy value. Later
    // reads therefore see the extra as it was at first access. A missing intent or extra gives
    // null, and because the cast to T is unchecked, a wrong type fails only where the value is
    // used.
    return ReadOnlyProperty { _, _ -> value }
}
