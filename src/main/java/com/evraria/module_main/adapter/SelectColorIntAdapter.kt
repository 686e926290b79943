/*
 * Binds colour ints to rows whose background is that colour, marking the row at the base adapter's
 * sSelectPosition and reporting each tap to the item click listener.
 */
package com.evraria.module_main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.invisible
import com.evraria.lib_base.model.show
import com.evraria.module_main.databinding.ItemSelectColorBinding

class SelectColorIntAdapter : BaseRvAdapter<Int, ItemSelectColorBinding>() {

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ItemSelectColorBinding {
        return ItemSelectColorBinding.inflate(from, parent, false)
    }

    override fun bindView(
        binding: ItemSelectColorBinding,
        entity: Int,
        position: Int
    ) {
        // The entity is used directly as an ARGB colour int, so no parsing happens here.
        binding.color.setBackgroundColor(entity)
        if (position != sSelectPosition) {
            binding.gg.invisible()
        } else {
            binding.gg.show()
        }

        binding.root.setOnClickListener {
            // Unlike ColorsAdapter, this calls setSelectPosition even when the tapped row is
            // already selected.
            setSelectPosition(position)
            mItemClickListener.itemClick(binding.root, position, entity)
        }
    }
}
