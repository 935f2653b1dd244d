/*
 * Builds each screenshot cell in code as a fixed-size image sized from the screen density, loads
 * its thumbnail URL with a placeholder, and on tap opens the screenshot's full URL in a custom
 * tab.
 */
package app.achievements.screenshots

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WebSearchHelper
import app.game.StoreInfo
import hr.alsano.tenacity.ui.base.view.ZootImageView

/** The store screenshots of a game in a row: each shows its thumbnail and opens the full picture. */
class ScreenshotsAdapter(private val screenshots: List<StoreInfo.Screenshot>) :
    RecyclerView.Adapter<ScreenshotsAdapter.ScreenshotViewHolder>() {

    class ScreenshotViewHolder(val image: ZootImageView) : RecyclerView.ViewHolder(image)

    override fun getItemCount() = screenshots.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScreenshotViewHolder {
        val image = ZootImageView(parent.context, null)
        // The dp height becomes pixels: 120 dp at density 2.0 gives 240 px.
        val height = (THUMBNAIL_HEIGHT_DP * parent.resources.displayMetrics.density).toInt()
        // The width keeps a 16:9 frame, so 240 px high gives 426 px wide after integer division,
        // and the end margin of one eighth of the height (30 px) spaces the thumbnails.
        image.layoutParams = ViewGroup.MarginLayoutParams(height * 16 / 9, height).apply { marginEnd = height / 8 }
        image.adjustViewBounds = true
        return ScreenshotViewHolder(image)
    }

    override fun onBindViewHolder(holder: ScreenshotViewHolder, position: Int) {
        val screenshot = screenshots[position]
        holder.image.loadUrlWithPlaceholder(screenshot.thumbUrl)
        // The listener is set again on each bind, so a recycled holder opens the screenshot it now
        // shows.
        holder.image.setOnClickListener { WebSearchHelper.INSTANCE.openCustomTab(it.context, screenshot.fullUrl) }
    }

    private companion object {
        const val THUMBNAIL_HEIGHT_DP = 120
    }
}
