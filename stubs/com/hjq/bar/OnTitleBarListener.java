// Stand-in for the TitleBar library's click listener (not served by the registries here).
package com.hjq.bar;

public interface OnTitleBarListener {

    default void onLeftClick(TitleBar titleBar) {}

    default void onRightClick(TitleBar titleBar) {}
}
