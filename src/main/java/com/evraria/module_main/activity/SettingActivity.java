/*
 * Collects the settings for a scrolling text banner: text from the edit field, a size and a speed
 * from two seek bars, and text and background colours from two horizontal colour lists. Colour
 * taps store the chosen hex strings in two fields, while the seek bars only mirror their progress
 * into labels. The start button reads everything at once and launches ShouChiDanMuActivity with it
 * as extras S1 to S5.
 */
package com.evraria.module_main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evraria.lib_base.model.BaseRvAdapter;
import com.evraria.lib_base.model.BaseViewModel;
import com.evraria.lib_base.model.BaseViewModelActivity;
import com.evraria.lib_base.model.ViewExtKt;
import com.evraria.module_main.adapter.ColorsAdapter;
import com.evraria.module_main.databinding.ActivitySettingBinding;

import java.util.Arrays;
import java.util.List;

public class SettingActivity extends BaseViewModelActivity<ActivitySettingBinding, BaseViewModel> {

  /**
   * Both colour lists show this one list; entries are #AARRGGBB strings because
   * ShouChiDanMuActivity passes the background through Color.parseColor, so new entries must keep
   * that form.
   */
  private List<String> colors = Arrays.asList(
          "#FFFFFFFF",
          "#FF000000",
          "#CC2196F3",
          "#CCE91E63",
          "#CC8BC34A",
          "#CC00BCD4",
          "#CC9C27B0",
          "#CC4CAF50",
          "#CCFF5722",
          "#CCF44336",
          "#CCFFEB3B",
          "#CC009688",
          "#CCFF9800",
          "#CCCDDC39",
          "#CC795548",
          "#CC607D8B",
          "#CCFFC107",
          "#CC03A9F4",
          "#CC673AB7",
          "#CCFF5252",
          "#CC8BC34A",
          "#CC9E9E9E"
  );

  /**
   * The defaults equal colors[0] and colors[1], the same indices given to the two adapters, and
   * stay in effect until a colour is tapped.
   */
  private String textColor = "#FFFFFFFF";
  private String backgroundColor = "#FF000000";

  @Override
  protected BaseViewModel createViewModel() {
    return new BaseViewModel();
  }

  @Override
  protected ActivitySettingBinding createViewBinding() {
    return ActivitySettingBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void initView() {
    initAdapter();
    // Progress is only displayed here; the start button reads it again straight from the seek bar.
    binding.sb1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        binding.sbt1.setText(String.valueOf(progress));
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
      }
    });
    binding.sb2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        binding.sbt2.setText(String.valueOf(progress));
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {

      }
    });

    // The lambda returns null because the callback must give back a value; 800 is the interval
    // handed to setOnFastClickListener.
    ViewExtKt.setOnFastClickListener(binding.start, 800, v -> {
      String str = binding.et.getText().toString();
      int sb1Progress = binding.sb1.getProgress();
      int sb2Progress = binding.sb2.getProgress();
      if (!str.isEmpty()) {
        // S2 scales seek bar 1 by 20, so progress 3 becomes text size 60; S3 is seek bar 2
        // unchanged. Neither can be -1, the value the receiver treats as missing.
        SettingActivity.this.startActivity(new Intent(this, ShouChiDanMuActivity.class)
                .putExtra("S1", str)
                .putExtra("S2", sb1Progress * 20)
                .putExtra("S3", sb2Progress)
                .putExtra("S4", textColor)
                .putExtra("S5", backgroundColor));
      } else {
        // Empty text never reaches the banner screen; only a short toast is shown.
        toastShort("请输入弹幕内容");
      }
      return null;
    });

  }

  /**
   * Both adapters use the same colour list: taps in rv1 set textColor and taps in rv2 set
   * backgroundColor.
   */
  private void initAdapter() {
    ColorsAdapter adapterL = new ColorsAdapter();
    adapterL.refreshData(colors, 0);
    adapterL.setOnListClickListener(new BaseRvAdapter.OnListClickListener<String>() {
      @Override
      public boolean onItemLongClick(View view, int pos, String color) {
        // Long presses are consumed without changing the chosen colour.
        return true;
      }

      @Override
      public void itemClick(View view, int position, String color) {
        textColor = color;
      }
    });
    ColorsAdapter adapterR = new ColorsAdapter();
    adapterR.refreshData(colors, 1);
    adapterR.setOnListClickListener(new BaseRvAdapter.OnListClickListener<String>() {
      @Override
      public boolean onItemLongClick(View view, int pos, String color) {
        return true;
      }

      @Override
      public void itemClick(View view, int position, String color) {
        backgroundColor = color;
      }
    });
    binding.rv1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    binding.rv2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    binding.rv1.setAdapter(adapterL);
    binding.rv2.setAdapter(adapterR);
  }

}
