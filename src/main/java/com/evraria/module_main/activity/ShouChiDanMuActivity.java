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
    // SettingActivity writes these extras: S1 is the text, S2 the size (progress × 20), S3 the
    // rolling speed, S4 the text colour and S5 the background colour.
    String S1 = getString("S1");
    int S2 = getInt("S2", -1);
    int S3 = getInt("S3", -1);
    String S4 = getString("S4");
    String S5 = getString("S5");
    if (S1 == null || S2 == -1 || S3 == -1 || S4 == null || S5 == null) {
      finish();
      return;
    }
    MarqueeTextView txbScroll = binding.txviBulletchatContent;
    txbScroll.setText(S1);
    txbScroll.setTextColor(S4);
    txbScroll.setTextSize(S2);
    // Color.parseColor throws IllegalArgumentException if S5 is not a colour string it accepts.
    binding.getRoot().setBackgroundColor(Color.parseColor(S5));
    txbScroll.setRollingSpeed(S3);//设置滚动速度
  }

  /**
   * Vibrates once for 500 ms at default strength, and only on devices that have a vibrator.
   */
  private void vibratePhone() {
    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
    if (vibrator != null && vibrator.hasVibrator()) {
      vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
    }
  }

}
