package hr.alsano.tenacity.ui.stats

import com.google.android.material.progressindicator.CircularProgressIndicator

/** Hides the loading indicator once the comparison or its error is shown. */
fun CircularProgressIndicator.hideProgress() = hide()
