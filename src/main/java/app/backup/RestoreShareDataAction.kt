package app.backup

import app.ui.dialog.JogAction
import app.util.actionKey
import app.util.put
import app.util.putHome
import app.util.putScrollPercent
import app.util.putSearchEngine
import app.util.putSetting
import com.sylevio.ufo_browser.db.entity.BlockHost
import com.sylevio.ufo_browser.db.entity.Hidden
import com.sylevio.ufo_browser.model.ShareData
import com.sylevio.ufo_browser.ui.backup_restore.RestoreActivity

/**
 * Restores the chosen sections of a backup into the database and preferences, then runs callback
 * once every selected section is written.
 */
class RestoreShareDataAction (
    private val includeHidden: Boolean,
    private val shareData: ShareData,
    private val includeBlock: Boolean,
    private val includeShortcut: Boolean,
    private val includeBookmark: Boolean,
    private val includeSettings: Boolean,
    private val callback: () -> Unit,
    private val activity: RestoreActivity
) {
    suspend operator fun invoke() {
        // Any flag that is set requires shareData to be a ShareAllInfo, or the cast throws
        // ClassCastException. A null list or settingInfo skips that section without error.
        if (includeHidden) {
            (shareData as ShareData.ShareAllInfo).hiddenItems?.let { hiddenItems ->
                activity.database().hiddenDao()
                    .insertAll(
                        *hiddenItems.map { Hidden.create(it.host, it.path, it.selector) }.toTypedArray()
                    )
            }
        }
        if (includeBlock) {
            (shareData as ShareData.ShareAllInfo).blockItems?.let { blockItems ->
                activity.database().blockDao()
                    .insertAll(blockItems.map { BlockHost.create(it.host, it.contain) })
            }
        }
        // Shortcuts already in activity.existingShortcuts are filtered out, so restoring the same
        // backup twice does not add them again.
        if (includeShortcut) {
            (shareData as ShareData.ShareAllInfo).shortcutItems?.let { shortcutItems ->
                activity.database().insertShortcuts(shortcutItems.filterNot { activity.existingShortcuts.contains(it) })
            }
        }
        if (includeBookmark) {
            (shareData as ShareData.ShareAllInfo).bookmarkItems?.let { bookmarkItems ->
                // copy each bookmark with its first constructor property set to null
                activity.database().bookmarkDao().insertAll(bookmarkItems.map { it.copy(null) })
            }
        }
        if (includeSettings) {
            (shareData as ShareData.ShareAllInfo).settingInfo?.let { settingInfo ->
                settingInfo.home?.let { home ->
                    if (!home.isBlank()) {
                        putHome(home)
                    }
                }
                settingInfo.searchEngine?.let { engine ->
                    if (!engine.isBlank()) {
                        putSearchEngine(engine)
                    }
                }
                putSetting(settingInfo.darkMode)
                val fontSize = settingInfo.fontSize
                // Sizes below 50 are ignored, so a stored 0 or 40 leaves the current font size
                // unchanged.
                if (fontSize >= 50) {
                    put("keyFontSize", fontSize)
                }
                put("keyShowPageSwitchAnimation", settingInfo.pageSwitchAnimation)
                put("keyDisableImageLazyLoading", settingInfo.disableImageLazyLoading)
                put("keyShowTouchBobble", settingInfo.showTouchBubble)
                put("keyAutoHideHeader", settingInfo.isAutoHideHeader)
                putSetting(settingInfo.snackbarDuration)
                put("keyUseAddHideRules", settingInfo.showUseHiddenMenu)
                val thumbStick = settingInfo.thumbStick
                put("keyEnableSameSideDrag", thumbStick.edgeHide)
                put("keyEnableOtherSideDrag", thumbStick.edgeSwitch)
                put("keyThreeFingerAction", thumbStick.useThreeFingerAction)
                put("keyShowThumbStickHidePosition", thumbStick.isShowHidePosition)
                put("keyJogHorizontalPadding", thumbStick.horizontalPadding)
                put("keyJogBottomPadding", thumbStick.bottomPadding)
                val thumbStickDisplay = thumbStick.display
                put("keyThumbStickDisplayDisplay", thumbStickDisplay)
                val action = thumbStick.action
                // Each gesture key comes from a JogAction plus a long flag. Taps use CLICK and
                // DOUBLE_CLICK, flicks use the four directions, and true marks the long variant.
                put(actionKey(JogAction.CLICK, false), action.touchAction.single)
                put(actionKey(JogAction.CLICK, true), action.touchAction.long)
                put(actionKey(JogAction.DOUBLE_CLICK, false), action.touchAction.double)
                put(actionKey(JogAction.DOUBLE_CLICK, true), action.touchAction.doubleLong)
                put(actionKey(JogAction.LEFT, false), action.flickAction.left)
                put(actionKey(JogAction.RIGHT, false), action.flickAction.right)
                put(actionKey(JogAction.UP, false), action.flickAction.up)
                put(actionKey(JogAction.DOWN, false), action.flickAction.down)
                put(actionKey(JogAction.LEFT, true), action.longFlickAction.left)
                put(actionKey(JogAction.RIGHT, true), action.longFlickAction.right)
                put(actionKey(JogAction.UP, true), action.longFlickAction.up)
                put(actionKey(JogAction.DOWN, true), action.longFlickAction.down)
                val scrollPercent = action.etc.scrollPercent
                // Only a positive percentage is written; zero or a negative value keeps the
                // existing setting.
                if (scrollPercent > 0) {
                    putScrollPercent(scrollPercent)
                }
            }
        }
        // Runs after all writes, including when every include flag is false.
        callback()
    }
}
