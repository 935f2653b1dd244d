/*
 * Shows friend profiles as avatar-and-name rows, sorted once by name and narrowed by a filter. The
 * full sorted list is kept, and applyFilter rebuilds the visible list from it, then tells the
 * listener when nothing is left. Each row's view carries its position as a tag. The adapter, as
 * the shared click listener, reads that tag back to report the selected profile.
 */
package app.friends

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextBaseBinding
import app.data.Profile
import app.extensions.inflateLayout
import app.screens.setImageUrl
import app.filter.AchievementFilter
import hr.alsano.tenacity.R
import java.util.Locale

class FriendsAdapter(
    profiles: List<Profile>,
    listener: OnProfileActionListener?,
    filter: AchievementFilter<Profile>
) : RecyclerView.Adapter<FriendsAdapter.ProfileViewHolder>(), View.OnClickListener {

    /**
     * Placeholder until the init block runs applyFilter.
     */
    private var profiles: List<Profile> = mutableListOf()
    private var listener: OnProfileActionListener = OnProfileActionListener.getDefault()

    /**
     * Must stay declared above the init block. Initializers run in declaration order, so
     * applyFilter would otherwise read it before it is set. With null names treated as empty, the
     * order is null, "Alice", then "bob".
     */
    private val allProfiles = profiles.sortedWith(NameComparator())

    init {
        listener?.let {
            this.listener = it
        }

        applyFilter(filter)
    }

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        holder.bind(position, profiles[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        val itemView = parent.inflateLayout(R.layout.list_item_profile)
        itemView.setOnClickListener(this)
        return ProfileViewHolder(itemView)
    }

    fun applyFilter(filter: AchievementFilter<Profile>?) {
        // A null filter shows a copy of every profile.
        profiles = filter?.filter(allProfiles) ?: ArrayList(allProfiles)
        notifyDataSetChanged()
        if (profiles.isEmpty()) {
            listener.onEmptyResults()
        }
    }

    override fun onClick(view: View) {
        // The tag is the position stored by ProfileViewHolder.bind.
        val position = view.tag as Int
        val profile = profiles[position]

        listener.onProfileSelected(position, profile)
    }

    override fun getItemCount(): Int {
        return profiles.size
    }

    interface OnProfileActionListener {
        companion object {
            private val NO_OP_LISTENER = object : OnProfileActionListener {
                override fun onProfileSelected(position: Int, profile: Profile) {
                }

                override fun onEmptyResults() {
                }
            }

            fun getDefault(): OnProfileActionListener = NO_OP_LISTENER
        }

        fun onProfileSelected(position: Int, profile: Profile)
        fun onEmptyResults()
    }

    class ProfileViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val binding: ImageTextBaseBinding =
            DataBindingUtil.bind<ImageTextBaseBinding>(itemView)!!

        fun bind(position: Int, profile: Profile) {
            binding.image.setImageUrl(profile.avatarUrl)
            binding.title.text = profile.name
            itemView.tag = position
        }
    }

    class NameComparator : Comparator<Profile> {
        override fun compare(p0: Profile, p1: Profile): Int {
            // Lowercasing with a fixed locale keeps the ordering independent of the device
            // language.
            return p0.name.orEmpty().lowercase(Locale.US).compareTo(p1.name.orEmpty().lowercase(Locale.US))
        }
    }
}
