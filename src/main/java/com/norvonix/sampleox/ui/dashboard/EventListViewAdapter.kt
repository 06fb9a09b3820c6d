package com.norvonix.sampleox.ui.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.CommonEmptyListBinding
import com.norvonix.sampleox.domain.tastings.models.TastingEvent
import com.norvonix.sampleox.system.Status
import com.norvonix.sampleox.ui.common.bindingmodels.EmptyListBindingModel
import com.norvonix.sampleox.ui.common.views.recyclerview.SectionedRecyclerViewAdapter

/**
 * Lays out an event list in four sections: a join-code header, a padding row, one row per event,
 * and an empty-list message. Row counts come from the view model's current events, which stay null
 * until a result arrives. A LiveData observer records whether loading is under way and redraws
 * everything. Subclasses must supply the click and error callbacks and may change the empty-list
 * text.
 */
abstract class EventListViewAdapter(
    lifecycleOwner: LifecycleOwner,
    private val viewModel: EventListViewModel,
    private val isDashboard : Boolean = false
) : SectionedRecyclerViewAdapter<RecyclerView.ViewHolder>() {

    /**
     * Read by the empty-list section, so the "no events" message is hidden while a load is
     * running.
     */
    var loading = true

    companion object {
        /**
         * Each section id equals the item type of its rows, so getItemViewType maps section 1 to
         * type 1, and so on.
         */
        private const val SECTION_HEADER = 1
        private const val SECTION_EVENTS = 0
        private const val SECTION_EMPTY_LIST = 2
        private const val SECTION_PADDING = 3
        private const val ITEM_TYPE_JOIN_CODE = 1
        private const val ITEM_TYPE_EVENT = 0
        private const val ITEM_TYPE_EMPTY_LIST = 2
        private const val ITEM_TYPE_PADDING = 3
    }

    init {

        // getItemCount and getItemViewType switch on the section ids passed here.
        setSections(listOf(
            SECTION_HEADER,
            SECTION_PADDING,
            SECTION_EVENTS,
            SECTION_EMPTY_LIST
        ))

        // Each emission resets the loading flag and redraws every row, because the section counts
        // depend on both the data and that flag.
        viewModel.eventsObservable.observe(lifecycleOwner, Observer {

            loading = it.status == Status.LOADING
            notifyDataSetChanged()
        })
    }

    abstract fun displayError(errorMsg: String)
    abstract fun onHeaderClicked()
    abstract fun onEventClicked(event: TastingEvent?)

    @StringRes
    open fun emptyListText() = R.string.empty_event_list

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val viewHolder = when (viewType) {
            ITEM_TYPE_EVENT -> {

                val tastingEventListItemView = TastingEventListItemView(parent.context)

                val viewHolder = object : RecyclerView.ViewHolder(tastingEventListItemView) {}

                tastingEventListItemView.setOnClickListener {
                    // Reads the view's event when the click happens, not when the holder is built,
                    // so a recycled row reports the event it currently shows.
                    onEventClicked(tastingEventListItemView.event)
                }

                viewHolder
            }

            ITEM_TYPE_JOIN_CODE -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.view_join_code_edit_text, parent, false)
                // Clicks on the join code field are forwarded to onHeaderClicked.
                val viewHolder = object : RecyclerView.ViewHolder(view) {}
                val joinCodeEditText = view.findViewById<View>(R.id.joinCode)
                // The safe call leaves the row without a click handler if the layout has no view
                // with that id.
                joinCodeEditText?.setOnClickListener { onHeaderClicked() }
                viewHolder
            }

            ITEM_TYPE_EMPTY_LIST -> {
                val binding = DataBindingUtil.inflate<CommonEmptyListBinding>(LayoutInflater.from(parent.context),
                    R.layout.common_empty_list, parent, false)

                // The empty-list text is bound here only, since onBindViewHolder does nothing for
                // this type.
                binding.model = EmptyListBindingModel(emptyListText())

                object : RecyclerView.ViewHolder(binding.root) {}
            }

            ITEM_TYPE_PADDING -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.common_item_padding_small, parent, false)
                object : RecyclerView.ViewHolder(view) {}
            }

            else -> throw IllegalArgumentException("Unsupported viewType")
        }

        return viewHolder
    }

    override fun getItemCount(section: Int): Int {
        // Nothing is shown until events have been loaded.
        if (viewModel.events == null) {
            return 0
        }

        val itemCount = when (section) {
            SECTION_HEADER -> {
                // The header and the padding rows are mutually exclusive: the dashboard shows the
                // header, and any other list shows the padding row.
                if (isDashboard) 1 else 0
            }

            SECTION_EVENTS -> {
                viewModel.events?.size ?: 0
            }

            SECTION_EMPTY_LIST -> {
                // An empty loaded list with no load running gives one message row; on the
                // dashboard the total is then 2 rows, header plus message.
                if (viewModel.events != null
                    && viewModel.events!!.isEmpty()
                    && !loading
                ) 1 else 0
            }

            SECTION_PADDING -> {
                if (!isDashboard) 1 else 0
            }

            else -> {
                0
            }
        }

        return itemCount
    }

    override fun getItemViewType(location: Location): Int {
        return when (location.section) {
            SECTION_EVENTS ->
                ITEM_TYPE_EVENT
            SECTION_HEADER ->
                ITEM_TYPE_JOIN_CODE
            SECTION_EMPTY_LIST ->
                ITEM_TYPE_EMPTY_LIST
            SECTION_PADDING ->
                ITEM_TYPE_PADDING
            else ->
                -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, location: Location) {

        when (holder.itemViewType) {
            ITEM_TYPE_EVENT -> {
                // getOrNull yields nothing when the position is past the end of the current list,
                // and the row is then left as it was.
                viewModel.events?.getOrNull(location.position)?.let { event ->
                    (holder.itemView as TastingEventListItemView).apply {
                        // Set on every bind, so a recycled view loses the background when it moves
                        // away from the first position.
                        showBackground = location.position == 0 && isDashboard
                        setData(event)
                    }
                }
            }
        }
    }
}
