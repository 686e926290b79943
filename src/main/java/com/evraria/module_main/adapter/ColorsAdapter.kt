/*
 * Binds a fixed palette of hex colour strings to rows that each show a round swatch and a
 * selection mark. A row's click records the selection in the base adapter and then passes the
 * row's position and colour string to the base adapter's item click listener.
 */
package com.evraria.module_main.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.invisible
import com.evraria.lib_base.model.show
import com.evraria.module_main.databinding.ItemTwoColorBinding

class ColorsAdapter : BaseRvAdapter<String, ItemTwoColorBinding>(
    arrayListOf(
        "#FFFFFF", // 白色
        "#FF0000", // 红色
        "#00FF00", // 绿色
        "#0000FF", // 蓝色
        "#00FFFF", // 青色
        "#FF00FF", // 洋红
        "#FFFF00", // 黄色
        "#FFA500", // 橙色
        "#800080", // 紫色
        "#800000", // 栗色
        "#008000", // 绿色
        "#000080", // 海军蓝
        "#ADD8E6", // 浅蓝色
        "#90EE90", // 浅绿色
        "#008B8B", // 深青色
        "#FF7F50"  // 珊瑚色
    )
) {

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ItemTwoColorBinding {
        // The supplied `from` inflater is not used; the inflater is built from the parent's
        // context instead.
        return ItemTwoColorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bindView(
        binding: ItemTwoColorBinding,
        entity: String,
        position: Int
    ) {
        // A new oval drawable is built on every bind, so a recycled row never keeps the previous
        // row's colour.
        val drawable = GradientDrawable().run {
            shape = GradientDrawable.OVAL
            // parseColor throws on a string it cannot read; every entry in the fixed list uses the
            // #RRGGBB form.
            setColor(Color.parseColor(entity))
            this

        }
        binding.color.background = drawable
        // Captured at bind time, so the click handler uses the selection state from when the row
        // was last bound.
        val selectPosition = position == sSelectPosition
        binding.root.setOnClickListener {
            // Tapping the row that is already selected skips setSelectPosition, but the listener
            // below is still called.
            if (!selectPosition) {
                setSelectPosition(position)
            }
            mItemClickListener.itemClick(binding.root, position, entity)
        }
        if (position == sSelectPosition) {
            binding.yes.show()
        } else {
            binding.yes.invisible()
        }
    }

}
