/*
 * Holds the browser's settings as one immutable tree of data classes: top-level page and display
 * options, a nested thumb-stick block, and inside that the gesture-to-action mapping. Only
 * top-level fields after thumbStick have defaults, so every nested thumb-stick value must be
 * passed explicitly. @Keep stops code shrinking from removing or renaming these classes and their
 * members.
 */
package com.sylevio.ufo_browser.model

import androidx.annotation.Keep

@Keep
data class SettingInfo(
    val home: String,
    val searchEngine: String,
    val thumbStick: ThumbStickSetting,
    // ダークモードの許可設定
    val darkMode: Int = 1,
    // フォントサイズ
    val fontSize: Int = 100,
    val pageSwitchAnimation: Boolean = true,
    // 画像の遅延読み込み
    val disableImageLazyLoading: Boolean = true,
    val showTouchBubble: Boolean = true,
    val isAutoHideHeader: Boolean = false,
    val snackbarDuration: Int = 1500,
    val showUseHiddenMenu: Boolean = true
) {
    /**
     * Padding values and the display string are stored as given; no range or format is enforced
     * here.
     */
    @Keep
    data class ThumbStickSetting(
        val edgeHide: Boolean, // 右か左で自動的に隠れる
        val edgeSwitch: Boolean, // 右か左で自動的に変わる
        val useThreeFingerAction: Boolean,
        val isShowHidePosition: Boolean, // 画面幅によって半分より向こうなら表示を変える
        val bottomPadding: Int,
        val horizontalPadding: Int,
        val display: String,
        val action: ActionSetting
    ) {
        @Keep
        data class ActionSetting(
            val touchAction: TouchAction,
            val flickAction: FlickAction,
            val longFlickAction: FlickAction,
            val etc: Etc
        ) {
            /**
             * Each gesture variant (single, long, double, double-long) maps to its own Int action
             * code.
             */
            @Keep
            data class TouchAction(val single: Int, val long: Int, val double: Int, val doubleLong: Int)

            @Keep
            data class FlickAction(val left: Int, val right: Int, val up: Int, val down: Int)

            @Keep
            data class Etc(val scrollPercent: Int)
        }
    }
}
