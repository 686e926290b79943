package com.evraria.module_main.activity;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.evraria.lib_base.model.BaseViewModel;
import com.evraria.lib_base.model.BaseViewModelActivity;
import com.evraria.module_main.databinding.ActivityLedBinding;

public class LedActivity extends BaseViewModelActivity<ActivityLedBinding, BaseViewModel> {
  @Override
  protected BaseViewModel createViewModel() {
    return new BaseViewModel();
  }

  @Override
  protected ActivityLedBinding createViewBinding() {
    return ActivityLedBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void initView() {
    // The keys textLed and colorLed must match the extras SettingLedActivity puts when it starts
    // this screen. Any int is a colour (white is -1), so only a missing extra closes the screen.
    String str = getString("textLed");
    int color = getInt("colorLed", -1);
    if (str == null || !getIntent().hasExtra("colorLed")) {
      finish();
      return;
    }
    LogUtils.d("textLed: " + str + " colorLed: " + color);
    // The status bar is hidden before drawing, so the LED text gets the whole screen.
    BarUtils.setStatusBarVisibility(this, false);
    binding.ledView.setLED(str, color, -1, -1);
  }

}
