/*
 * Lists a turntable's options as rows of two text fields and writes each keystroke straight back
 * into dataList. Each edit replaces the row's pair with a new one in which only the edited half
 * changes, so dataList always holds the current text. Each field keeps its own watcher in its view
 * tag, so that rebinding can swap it out.
 */
package com.evraria.turntable.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.turntable.databinding.AdapterFjTurntableOptionBinding

/** Option rows: each row edits both strings of its pair in dataList. */
class FjTurntableOptionAdapter(private val context: Context) :
    BaseRvAdapter<Pair<String, String>, AdapterFjTurntableOptionBinding>() {

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): AdapterFjTurntableOptionBinding =
        AdapterFjTurntableOptionBinding.inflate(LayoutInflater.from(context), parent, false)

    override fun bindView(
        binding: AdapterFjTurntableOptionBinding,
        entity: Pair<String, String>,
        position: Int
    ) {
        // Each callback reads the other half back from dataList at edit time, so editing one field
        // keeps a change already made to the other.
        binding.etFirst.bindText(entity.first) { dataList[position] = it to dataList[position].second }
        binding.etSecond.bindText(entity.second) { dataList[position] = dataList[position].first to it }
    }

    /** Shows text, then reports each edit; a recycled row drops the watcher of its former item. */
    private fun EditText.bindText(text: String, onEdit: (String) -> Unit) {
        (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
        // The old watcher is already gone and the new one isn't added yet, so filling the field
        // isn't reported as an edit.
        setText(text)
        tag = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) = onEdit(s.toString())
        }.also { addTextChangedListener(it) }
    }
}
