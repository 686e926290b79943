/*
 * Sets up a screen in a fixed order in onCreate, so that initView can already use both binding and
 * model. It then walks the layout tree to wire the first TitleBar it finds to this activity's
 * click handlers. Subclasses also get helpers for reading intent extras and for showing short
 * toasts.
 */
package com.evraria.lib_base.model

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/**
 * Screen base: inflates the binding, creates the view model, then calls initView. A TitleBar in
 * the layout goes back on its left control and calls onRightClick on its right one.
 */
abstract class BaseViewModelActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity(),
    OnTitleBarListener {

    /**
     * Both are set in onCreate before initView runs; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: VB

    protected lateinit var model: VM

    protected abstract fun createViewBinding(): VB

    protected abstract fun createViewModel(): VM

    protected abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createViewBinding()
        setContentView(binding.root)
        model = createViewModel()
        // With no TitleBar in the layout nothing is wired, and the bar callbacks never fire.
        findTitleBar(binding.root)?.setOnTitleBarListener(this)
        initView()
    }

    /**
     * Returns the view itself when it is a TitleBar, otherwise the first match found depth-first
     * through the children in order; a plain view that is not a group gives null.
     */
    private fun findTitleBar(view: View): TitleBar? = view as? TitleBar
        ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { findTitleBar(group.getChildAt(it)) }
        }

    override fun onLeftClick(view: TitleBar) = finish()

    /**
     * Does nothing unless a subclass overrides it.
     */
    override fun onRightClick(view: TitleBar) {}

    /** A string extra of the intent that started this screen. */
    protected fun getString(key: String): String? = intent.getStringExtra(key)

    /** An int extra of the intent that started this screen. */
    protected fun getInt(key: String, default: Int = 0): Int = intent.getIntExtra(key, default)

    protected fun toastShort(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}
