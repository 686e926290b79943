/*
 * Runs a clock view on this screen and, when the clock is tapped, opens a dialog that shows the
 * current date and time.
 */
package com.evraria.module_main.activity

import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.module_main.databinding.ActivityDesktopClockBinding
import com.kongzue.dialogx.dialogs.MessageDialog
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class DesktopClockActivity : BaseViewModelActivity<ActivityDesktopClockBinding, BaseViewModel>() {
    /**
     * Resolved once and given to both formatters, so the date and the time shown together use the
     * same zone.
     */
    private val beijing = TimeZone.getTimeZone("Asia/Shanghai")

    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun createViewBinding(): ActivityDesktopClockBinding =
        ActivityDesktopClockBinding.inflate(layoutInflater)

    override fun initView() {
        // The clock is started with an empty callback, so nothing on this screen reacts to its
        // ticks.
        binding.clock.start {}
        binding.clock.setOnFastClickListener {

            // Date and time are read from two separate clock calls and formatted in Beijing time,
            // whatever the device's time zone.
            MessageDialog.show(
                "北京时间",
                SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).apply { timeZone = beijing }.format(
                    System.currentTimeMillis()
                ) + "      " + SimpleDateFormat("HH点mm分", Locale.CHINA).apply { timeZone = beijing }.format(
                    System.currentTimeMillis()
                )
            )
        }
    }


}
