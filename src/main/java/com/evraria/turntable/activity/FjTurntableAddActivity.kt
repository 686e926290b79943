/*
 * Lets the user create a new turntable or edit an existing one, using the id passed in as an
 * intent extra. The query observer decides the mode: a stored row fills the title and options and
 * sets update mode, while null starts an empty entity for an insert. A footer row adds blank
 * options, up to ten. The title bar's right button checks the title and the option count, stores
 * the entity through the view model, and closes the screen.
 */
package com.evraria.turntable.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.bar.TitleBar
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.turntable.adapter.FjTurntableOptionAdapter
import com.evraria.turntable.databinding.ActivityFjTurntableAddBinding
import com.evraria.turntable.databinding.AdapterFjTuretableAddFootBtnBinding
import com.evraria.turntable.entity.FjTurntableEntity
import com.evraria.turntable.model.FjTurntableViewModel
import com.evraria.turntable.room.FjTurntableDataBase
import com.evraria.turntable.room.FjTurntableViewModelFactory
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder

class FjTurntableAddActivity :
    BaseViewModelActivity<ActivityFjTurntableAddBinding, FjTurntableViewModel>() {

    override fun createViewBinding(): ActivityFjTurntableAddBinding =
        ActivityFjTurntableAddBinding.inflate(layoutInflater)

    /**
     * Set only by the query observer; it picks between update and insert when saving.
     */
    private var isUpdate = false
    override fun createViewModel(): FjTurntableViewModel = ViewModelProvider(
        this,
        FjTurntableViewModelFactory(FjTurntableDataBase.dataBase.dao())
    )[FjTurntableViewModel::class.java]

    /**
     * Assigned only inside the query observer; a save tapped before the query has emitted is
     * ignored.
     */
    private lateinit var turntableEntity: FjTurntableEntity

    private val optionAdapter: FjTurntableOptionAdapter by lazy {
        FjTurntableOptionAdapter(this)
    }


    override fun initView() {
        // start() sends 0 when no id is given; whether a row exists for the id decides edit or
        // create mode.
        val turntableId = getInt("TURNTABLE_ID_KEY")
        // 初始化选项列表
        binding.rvList.run {
            adapter = optionAdapter
            layoutManager = LinearLayoutManager(this@FjTurntableAddActivity)

        }
        model.queryTurntable(turntableId).observe(this) {
            if (it != null) {
                isUpdate = true
                turntableEntity = it
                binding.etTitle.setText(turntableEntity.title)
                // On the edit path, the stored options replace the adapter's list.
                optionAdapter.refreshData(it.contentList)
            } else {
                isUpdate = false
                turntableEntity = FjTurntableEntity("", ArrayList())
            }
        }

        val footViewBinding =
            AdapterFjTuretableAddFootBtnBinding.inflate(
                layoutInflater,
                binding.rvList,
                false
            )

        optionAdapter.setFooterView(
            footViewBinding
        )

        footViewBinding.root.setOnClickListener {
            // With 10 options already present, 10 + 1 > 10 blocks the add, so at most ten options
            // can exist.
            if (optionAdapter.dataList.size + 1 > 10) {
                toastShort("最多十个选项")
                return@setOnClickListener
            }
            // A new option begins as a pair of empty strings, which the user fills in through the
            // option rows.
            optionAdapter.addItem("" to "")

        }
    }

    override fun onRightClick(view: TitleBar) {
        // The interstitial ad is requested before any check, so it loads even when the save is
        // then rejected.
        CSJAdMangeHolder.loadInterstitialFullAd(this,"truefjtureaddactivytytg")
        if (!::turntableEntity.isInitialized) return
        turntableEntity.title = binding.etTitle.text.toString()
        if (turntableEntity.title.isEmpty()) {
            toastShort("请输入标题")
            return
        }

        // An empty list is caught here before the size-below-two check, so it gets its own
        // message; one option reaches the next check.
        if (optionAdapter.dataList.size <= 0) {
            toastShort("请添加选项")
            return
        }

        if (optionAdapter.dataList.size < 2) {
            toastShort("请输入大于或等于两个选项")
            return
        }

        // The adapter's own list is assigned to the entity, so any edits made in the option rows
        // are what gets saved.
        turntableEntity.contentList = optionAdapter.dataList


        if (isUpdate) {
            model.updateTurntable(turntableEntity)
        } else {
            model.insertTurntable(turntableEntity)
        }
        // The screen closes right after the insert or update call; it does not wait for that call
        // to finish.
        finish()

    }

    companion object {
        fun start(context: Context, id: Int = 0) {
            context.startActivity(
                Intent(context, FjTurntableAddActivity::class.java).putExtra(
                    "TURNTABLE_ID_KEY",
                    id
                )
            )
        }

    }


}
