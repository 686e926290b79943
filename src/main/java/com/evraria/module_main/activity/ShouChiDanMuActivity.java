/*
 * Shows the banner configured in SettingActivity: it hides the status bar, reads text, size, speed
 * and both colours from extras S1 to S5, and applies them to a MarqueeTextView and the root
 * background. Any missing extra closes the screen instead.
 */
package com.evraria.module_main.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.blankj.utilcode.util.BarUtils;
import com.evraria.lib_base.model.BaseViewModel;
import com.evraria.lib_base.model.BaseViewModelActivity;
import com.evraria.module_main.databinding.ActivityShouchidanmuBinding;
import com.evraria.module_main.view.MarqueeTextView;

public class ShouChiDanMuActivity extends BaseViewModelActivity<ActivityShouchidanmuBinding, BaseViewModel> {
  @Override
  protected BaseViewModel createViewModel() {
    return new BaseViewModel();
  }

  @Override
  protected ActivityShouchidanmuBinding createViewBinding() {
    return ActivityShouchidanmuBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void initView() {
    BarUtils.setStatusBarVisibility(this, false);
    String text = getString("S1");
    int textSize = getInt("S2", -1);
    int rollingSpeed = getInt("S3", -1);
    String textColor = getString("S4");
    String backgroundColor = getString("S5");
    // -1 marks a missing int extra; SettingActivity never sends -1 for S2 or S3 because seek bar
    // progress is not negative.
    if (text == null || textSize == -1 || rollingSpeed == -1 || textColor == null || backgroundColor == null) {
      finish();
      return;
    }
    MarqueeTextView txbScroll = binding.txviBulletchatContent;
    txbScroll.setText(text);
    txbScroll.setTextColor(textColor);
    txbScroll.setTextSize(textSize);
    // Color.parseColor throws on text it cannot read, so S5 must be a hex colour such as
    // #FF000000.
    binding.getRoot().setBackgroundColor(Color.parseColor(backgroundColor));
    txbScroll.setRollingSpeed(rollingSpeed);//设置滚动速度
  }

  private void vibratePhone() {
    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
    if (vibrator != null && vibrator.hasVibrator()) {
      // One 500 ms pulse at the default strength; VibrationEffect requires API level 26.
      vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
    }
  }

}
