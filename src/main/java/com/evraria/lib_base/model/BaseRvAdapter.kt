/*
 * Backs a RecyclerView with its own copy of a list and binds each row through the subclass's
 * getViewBinding and bindView. Once setFooterView has been called, one footer row follows the last
 * item. A refresh, a footer change or a selection change redraws every row, while addItem reports
 * only the appended position. sSelectPosition is stored here and triggers a redraw, but nothing in
 * this class reads it.
 */
package com.evraria.lib_base.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Adapter over dataList with one row binding type, an optional footer row after the data and a
 * selected position.
 */
abstract class BaseRvAdapter<T, VB : ViewBinding>(list: List<T> = ArrayList()) :
    RecyclerView.Adapter<BaseRvAdapter.BindingHolder>() {

    /**
     * A copy, so later changes to the caller's list don't reach the adapter, and edits made here
     * don't reach the caller.
     */
    val dataList: MutableList<T> = ArrayList(list)

    /**
     * Starts at -1, an index no row has, until a selection is set.
     */
    var sSelectPosition = -1

    private var footerView: ViewBinding? = null

    /**
     * Nothing sets this by default, so reading it before setOnListClickListener throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mItemClickListener: OnListClickListener<T>

    abstract fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): VB

    abstract fun bindView(binding: VB, entity: T, position: Int)

    fun setSelectPosition(position: Int) {
        sSelectPosition = position
        notifyDataSetChanged()
    }

    /**
     * Stores the selection before refreshData(list), so the single full redraw that follows shows
     * both changes.
     */
    fun refreshData(list: List<T>, selectPosition: Int) {
        sSelectPosition = selectPosition
        refreshData(list)
    }

    fun refreshData(list: List<T>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun addItem(item: T) {
        dataList.add(item)
        // The new item's index is the old size; with 3 items it is 3, and a footer at 3 shifts to
        // 4.
        notifyItemInserted(dataList.size - 1)
    }

    fun setFooterView(binding: ViewBinding) {
        footerView = binding
        notifyDataSetChanged()
    }

    fun setOnListClickListener(listener: OnListClickListener<T>) {
        mItemClickListener = listener
    }

    /**
     * The footer adds one row only once it is set: 5 items give 5 rows, or 6 with a footer.
     */
    override fun getItemCount(): Int = dataList.size + if (footerView == null) 0 else 1

    /**
     * The row just past the data is the footer; with 5 items that is position 5, which exists only
     * when a footer is set.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == dataList.size) TYPE_FOOTER else TYPE_ITEM

    /**
     * The footer row reuses the one binding passed to setFooterView instead of inflating a new
     * one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder =
        BindingHolder(
            if (viewType == TYPE_FOOTER) footerView!!
            else getViewBinding(viewType, LayoutInflater.from(parent.context), parent)
        )

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // The footer position is skipped because it has no entity; every other holder wraps a VB
        // from getViewBinding, which is why the cast holds.
        if (position < dataList.size) bindView(holder.binding as VB, dataList[position], position)
    }

    class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnListClickListener<T> {
        fun itemClick(view: View, position: Int, item: T)

        fun onItemLongClick(view: View, position: Int, item: T): Boolean
    }

    private companion object {
        const val TYPE_ITEM = 0
        const val TYPE_FOOTER = 1
    }
}
