/*
 * Full-screen page inflated from its own layout with a plain base view model; tapping the image
 * view finishes the activity, so the user returns to whichever screen started it.
 */
package com.evraria.module_main.activity;

import com.evraria.lib_base.model.BaseViewModel;
import com.evraria.lib_base.model.BaseViewModelActivity;
import com.evraria.module_main.databinding.ActivityFireworkBinding;

public class FireworkActivity extends BaseViewModelActivity<ActivityFireworkBinding, BaseViewModel> {
  @Override
  protected BaseViewModel createViewModel() {
    return new BaseViewModel();
  }

  @Override
  protected ActivityFireworkBinding createViewBinding() {
    return ActivityFireworkBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void initView() {
    binding.iv.setOnClickListener(view -> finish());
  }
}
