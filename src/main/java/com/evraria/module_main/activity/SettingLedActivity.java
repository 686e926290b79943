/*
 * Edits the text and colour for the LED screen and previews them live in ledView. Each keystroke
 * and each colour tap updates the shared text and color fields and redraws the preview from them;
 * onResume redraws from the current field contents. The start button hands the same two values to
 * LedActivity as extras textLed and colorLed.
 */
package com.evraria.module_main.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.evraria.lib_base.model.BaseRvAdapter;
import com.evraria.lib_base.model.BaseViewModel;
import com.evraria.lib_base.model.BaseViewModelActivity;
import com.evraria.lib_base.model.ViewExtKt;
import com.evraria.module_main.adapter.SelectColorIntAdapter;
import com.evraria.module_main.databinding.ActivitySettingLedBinding;

import java.util.Arrays;
import java.util.List;

public class SettingLedActivity extends BaseViewModelActivity<ActivitySettingLedBinding, BaseViewModel> {

  /**
   * text mirrors the edit field and starts empty so the start check works before any typing; color
   * starts as colors[0], matching index 0 given to the adapter.
   */
  private String text = "";
  private int color = 0xffff0000;

  @Override
  protected BaseViewModel createViewModel() {
    return new BaseViewModel();
  }

  @Override
  protected ActivitySettingLedBinding createViewBinding() {
    return ActivitySettingLedBinding.inflate(getLayoutInflater());
  }

  List<Integer> colors = Arrays.asList(
          0xffff0000,
          0xffffffff,
          0xCC2196F3,
          0xCCE91E63,
          0xCC8BC34A,
          0xCC00BCD4,
          0xCC9C27B0,
          0xCC4CAF50,
          0xCCFF5722,
          0xCCF44336,
          0xCCFFEB3B,
          0xCC009688,
          0xCCFF9800,
          0xCCCDDC39,
          0xCC795548,
          0xCC607D8B,
          0xCCFFC107,
          0xCC03A9F4,
          0xCC673AB7,
          0xCCFF5252,
          0xCC8BC34A,
          0xCC9E9E9E
  );

  @Override
  protected void initView() {
    initAdapter();
    // Only non-empty text starts LedActivity; the colour is always put too, so LedActivity
    // receives both extras it checks for.
    ViewExtKt.setOnFastClickListener(binding.start, 800, view -> {
      if (text.isEmpty()) {
        toastShort("请输入文字");
      } else {
        startActivity(new Intent(this, LedActivity.class)
                .putExtra("colorLed", color)
                .putExtra("textLed", text));
      }
      return null;
    });
  }

  private void initAdapter() {
    binding.et.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        LogUtils.json("text changed: " + charSequence.toString());
        SettingLedActivity.this.text = charSequence.toString();
        // The preview is redrawn on every change, using the colour chosen so far.
        binding.ledView.setLED(SettingLedActivity.this.text, SettingLedActivity.this.color, -1, -1);
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    });
    SelectColorIntAdapter adapterL = new SelectColorIntAdapter();
    adapterL.refreshData(colors, 0);
    adapterL.setOnListClickListener(new BaseRvAdapter.OnListClickListener<Integer>() {

      @Override
      public boolean onItemLongClick(View view, int position, Integer item) {
        return true;
      }

      @Override
      public void itemClick(View view, int position, Integer item) {
        // Unboxes the tapped Integer into color and redraws the preview with the current text.
        color = item;
        binding.ledView.setLED(SettingLedActivity.this.text, SettingLedActivity.this.color, -1, -1);
      }
    });
    binding.rv1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    binding.rv1.setAdapter(adapterL);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Re-reads the field on resume so the text and preview match whatever the edit field holds
    // when the screen comes back.
    text = binding.et.getText().toString();
    LogUtils.json("str:" + text + " color:" + color);
    binding.ledView.setLED(text, color, -1, -1);
  }
}
