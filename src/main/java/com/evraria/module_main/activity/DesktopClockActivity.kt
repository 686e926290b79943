package com.evraria.module_main.activity

import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.module_main.databinding.ActivityDesktopClockBinding
import com.kongzue.dialogx.dialogs.MessageDialog
import java.text.SimpleDateFormat
import java.util.Locale

class DesktopClockActivity : BaseViewModelActivity<ActivityDesktopClockBinding, BaseViewModel>() {
    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun createViewBinding(): ActivityDesktopClockBinding =
        ActivityDesktopClockBinding.inflate(layoutInflater)

    override fun initView() {
        binding.clock.run {
            start {}
        }
        binding.clock.setOnFastClickListener {

            // Date and time are read from two separate clock calls and formatted in the device's
            // default time zone; the title text is fixed regardless of that zone.
            MessageDialog.show(
                "北京时间",
                SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(
                    System.currentTimeMillis()
                ) + "      " + SimpleDateFormat("HH点mm分", Locale.CHINA).format(
                    System.currentTimeMillis()
                )
            )
        }
    }


}
