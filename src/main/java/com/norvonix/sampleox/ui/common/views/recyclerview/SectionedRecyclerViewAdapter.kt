/*
 * Adapter base that shows several sections as one flat list, where sections is an ordered list of
 * section ids and subclasses give each section's size, view type and binding. A flat position is
 * mapped to a Location by walking the sections and subtracting their sizes. Checked flat positions
 * are tracked in a sparse array, and each change redraws the affected row.
 */
package com.norvonix.sampleox.ui.common.views.recyclerview

import android.util.SparseBooleanArray
import androidx.recyclerview.widget.RecyclerView

abstract class SectionedRecyclerViewAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    private var sections : List<Int> = listOf()
    private val checkedSparse = SparseBooleanArray()

    class Location(val nativePosition: Int, val section: Int, val position: Int)

    protected fun setSections(sections : List<Int>) {
        this.sections = sections
    }

    /**
     * Example: sections [10, 20] with sizes 3 and 2; position 4 passes section 10 (counter 3) and
     * lands in section 20 at index 1. Position 5 or more, or any position with no sections, yields
     * null.
     */
    protected fun positionToLocation(position: Int): Location? {
        var counter = 0
        for (section in sections) {
            if (position >= counter + getItemCount(section)) {
                counter += getItemCount(section)
            } else {
                return Location(position, section, position - counter)
            }
        }
        return null // position lies past the last section
    }

    /**
     * Returns the flat position of the section's first item, the sum of the sizes before it; in
     * the example above section 20 gives 3.
     */
    fun getSectionPosition(section: Int): Int {
        var counter = 0
        for (i in sections) {
            if (i == section) {
                return counter
            }
            counter += getItemCount(i)
        }
        return -1 // section not found
    }

    /**
     * Recomputed on every call by summing all section sizes.
     */
    override fun getItemCount(): Int {
        var count = 0
        for (i in sections) {
            count += getItemCount(i)
        }
        return count
    }

    protected abstract fun getItemCount(section: Int): Int
    protected abstract fun getItemViewType(location: Location): Int
    protected abstract fun onBindViewHolder(holder: VH, location: Location)

    override fun getItemViewType(position: Int): Int {
        val location = positionToLocation(position)
        // Positions past the end give INVALID_TYPE instead of throwing.
        return if (location == null) RecyclerView.INVALID_TYPE else getItemViewType(location)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val location = positionToLocation(position)
        // Positions past the end are left unbound.
        if (location != null) {
            onBindViewHolder(holder, location)
        }
    }

    fun isItemChecked(position: Int): Boolean {
        return checkedSparse.get(position,false)
    }

    fun setItemChecked(position: Int, checked: Boolean) {
        // NO_POSITION is ignored; unchecking deletes the key so the array holds only checked
        // positions, which getCheckedCount relies on.
        if(position != RecyclerView.NO_POSITION) {
            if (checked) {
                checkedSparse.put(position, true)
            } else {
                checkedSparse.delete(position)
            }
            notifyItemChanged(position)
        }
    }

    fun setItemsChecked(positions : List<Int>, checked: Boolean) {
        positions.forEach { setItemChecked(it, checked) }
    }

    fun clearChecked() {
        // Each pass clears the lowest key, shrinking the array by one, so the loop ends and every
        // cleared row is redrawn.
        while(checkedSparse.size() > 0) {
            setItemChecked(checkedSparse.keyAt(0), false)
        }
    }

    fun getChecked() : List<Int> {
        val list = mutableListOf<Int>()
        val size = checkedSparse.size()
        if(size > 0) {
            // Keys come out in ascending order, since SparseBooleanArray keeps them sorted.
            for(i in 0 until size) { list.add(checkedSparse.keyAt(i)) }
        }
        return list
    }

    fun getCheckedCount() = checkedSparse.size()
}
