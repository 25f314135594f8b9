// CombinedContext and ThreadState are not visible outside their libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package actions

import android.animation.Animator
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.content.DialogInterface
import app.util.SettingsStore
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sylevio.ufo_browser.model.LivePage
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.ThreadState
import app.browser.ui.UrlUtils.log as printLog

/** Several two-argument callbacks in one class; [kind] selects which one runs. */
class MultiActionLambda(
        val kind: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any?, functional.invoke.BinaryFunction {
    /**
     * Each branch casts p1 and p2 to the types its kind expects, so an argument of another type
     * throws ClassCastException. Kinds 13–15 and 25 onward return a computed value; kind 1 returns
     * -1 and every other kind returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val action = p1 as String
                // The page may be null, in which case the logged id reads null.
                var livePage = p2 as LivePage?
                printLog("Live Page $action => ${livePage?.page?.pageId}", 0, 0, false, 7)
                Unit
            }
            1 -> {
                p1 as View
                p2 as BottomSheetBehavior<*>
                -1
            }
            2 -> {
                var key = p1 as String
                var name = p2 as String
                Unit
            }
            3 -> {
                ignoreAnimation(p1 as Animator, p2 as Animator.AnimatorListener)
                Unit
            }
            4 -> {
                ignoreAnimation(p1 as Animator, p2 as Animator.AnimatorListener)
                Unit
            }
            5 -> {
                ignoreAnimation(p1 as Animator, p2 as Animator.AnimatorListener)
                Unit
            }
            6 -> {
                ignoreAnimation(p1 as Animator, p2 as Animator.AnimatorListener)
                Unit
            }
            7 -> {
                ignoreAnimation(p1 as Animator, p2 as Animator.AnimatorListener)
                Unit
            }
            8 -> {
                ignoreAnimation(p1 as Animator, p2 as Animator.AnimatorListener)
                Unit
            }
            9 -> {
                ignoreAnimation(p1 as Animator, p2 as Animator.AnimatorListener)
                Unit
            }
            10 -> {
                ignoreAnimation(p1 as Animator, p2 as Animator.AnimatorListener)
                Unit
            }
            11 -> {
                var uri = p1 as Uri
                var ch = p2 as Boolean
                Unit
            }
            12 -> {
                // The activated flag goes to the parent, not to the view; a view whose parent is
                // null or not a ViewGroup makes the cast throw.
                var view = p1 as View
                ((view.parent as ViewGroup).setActivated(p2 as Boolean))
                Unit
            }
            // These three return the selector string; buildAttributeSelector checks kind again to
            // choose starts-with, contains or ends-with matching.
            13 -> buildAttributeSelector(p1 as String, p2 as String)
            14 -> buildAttributeSelector(p1 as String, p2 as String)
            15 -> buildAttributeSelector(p1 as String, p2 as String)
            16 -> {
                (p1 as Number).toInt()
                p2 as DialogInterface
                Unit
            }
            17 -> {
                // Kinds 17–24 persist the switch's new checked state; saveSwitchSetting maps kind
                // to the settings key.
                saveSwitchSetting(p1 as CompoundButton, p2 as Boolean)
                Unit
            }
            18 -> {
                saveSwitchSetting(p1 as CompoundButton, p2 as Boolean)
                Unit
            }
            19 -> {
                saveSwitchSetting(p1 as CompoundButton, p2 as Boolean)
                Unit
            }
            20 -> {
                saveSwitchSetting(p1 as CompoundButton, p2 as Boolean)
                Unit
            }
            21 -> {
                saveSwitchSetting(p1 as CompoundButton, p2 as Boolean)
                Unit
            }
            22 -> {
                saveSwitchSetting(p1 as CompoundButton, p2 as Boolean)
                Unit
            }
            23 -> {
                saveSwitchSetting(p1 as CompoundButton, p2 as Boolean)
                Unit
            }
            24 -> {
                saveSwitchSetting(p1 as CompoundButton, p2 as Boolean)
                Unit
            }
            25 -> {
                var acc = p1 as String
                var element = p2 as CoroutineContext.Element
                // Joins context elements into one string: starting from "", element A gives "A",
                // then B gives "A, B".
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            26 -> {
                var acc = p1 as CoroutineContext
                var element = p2 as CoroutineContext.Element
                // Adds element to acc so that it replaces any entry with the same key, while a
                // ContinuationInterceptor, if present, always ends up in the rightmost position.
                var removed = acc.minusKey(element.key)
                // acc was empty or held only element's key, so element alone is the result.
                if (removed === EmptyCoroutineContext) {
                    element
                } else {
                    var interceptor = removed.get(ContinuationInterceptor)
                    if (interceptor == null) {
                        CombinedContext(removed, element)
                    } else {
                        var left = removed.minusKey(ContinuationInterceptor)
                        // If the interceptor was acc's only other entry, element goes left of it,
                        // giving (B, I).
                        if (left === EmptyCoroutineContext) {
                            CombinedContext(element, interceptor)
                        } else CombinedContext(CombinedContext(left, element), interceptor)
                    }
                }
            }
            27 -> {
                var countOrElement = p1
                // Counts ThreadContextElements during a fold. With a start of 0 the first such
                // element is returned as itself, the next turns it into 2, then 3, and so on; a
                // non-Int accumulator counts as 1, and other elements leave the accumulator
                // unchanged.
                var element1 = p2 as CoroutineContext.Element?
                if (element1 is ThreadContextElement<*>) {
                    var num = if (countOrElement is Int) countOrElement else 1
                    if (num == 0) element1 else num + 1
                } else return countOrElement
            }
            28 -> {
                // Keeps the first ThreadContextElement met during a fold: once locked is non-null
                // it is returned as is; before that, an element of any other type gives null.
                var locked = p1 as ThreadContextElement<Any?>?
                var element = p2 as CoroutineContext.Element?
                if (locked == null) {
                    element as? ThreadContextElement<Any?>
                } else locked
            }
            else -> {
                // Every kind outside 0–28, so also FALLBACK_CHAIN's 29, lands in this branch.
                var state = p1 as ThreadState
                var element = p2 as CoroutineContext.Element?
                if (element is ThreadContextElement<*>) {
                    // Installs the element's value on the current thread and records the previous
                    // value and the element at the same index, so values[k] and elements[k] stay
                    // paired; i grows by one per element, and state needs a slot at each index
                    // reached.
                    var oldValue = (element as ThreadContextElement<Any?>).updateThreadContext(state.context)
                    var index = state.i++
                    state.values[index] = oldValue
                    state.elements[index] = element as ThreadContextElement<Any?>
                }
                // The same state is returned so a fold carries it through every element.
                return state
            }
        }
    }
    /**
     * Builds a CSS attribute selector for a name fragment. For type "class" and value btn, kind 13
     * gives [class^="btn"],[class*=" btn"], matching when the first or any later space-separated
     * token starts with btn; kind 14 gives [class*="btn"]; any other kind gives
     * [class$="btn"],[class*="btn "], which also catches a token ending in btn that is followed by
     * another. An id gets a single selector of the same kind, and any other type returns
     * plainValue unchanged.
     */
    public fun buildAttributeSelector(type: String, plainValue: String): String {
        return when (kind) {
            13 -> if (type == "id") {
                "[id^=$plainValue]"
            } else if (type == "class") {
                "[class^=\"$plainValue\"],[class*=\" $plainValue\"]"
            } else plainValue
            14 -> if (type == "id") {
                "[id*=$plainValue]"
            } else if (type == "class") {
                "[class*=\"$plainValue\"]"
            } else plainValue
            else -> if (type == "id") {
                "[id\$=$plainValue]"
            } else if (type == "class") {
                "[class\$=\"$plainValue\"],[class*=\"$plainValue \"]"
            } else plainValue
        }
    }
    public fun ignoreAnimation(animator: Animator, listener: Animator.AnimatorListener) {
        return
    }
    /**
     * Writes isChecked under the key chosen by kind; kinds 17–23 each have their own key, and kind
     * 24 or any other kind writes the last one.
     */
    public fun saveSwitchSetting(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            17 -> SettingsStore.putBoolean("keyCheckUpdateFlexibleVersion", isChecked)
            18 -> SettingsStore.putBoolean("keyUseAddHideRules", isChecked)
            19 -> SettingsStore.putBoolean("keyShowTouchBobble", isChecked)
            20 -> SettingsStore.putBoolean("keyDisableImageLazyLoading", isChecked)
            21 -> SettingsStore.putBoolean("keyShowPageSwitchAnimation", isChecked)
            22 -> SettingsStore.putBoolean("keyEnableSameSideDrag", isChecked)
            23 -> SettingsStore.putBoolean("keyEnableOtherSideDrag", isChecked)
            else -> SettingsStore.putBoolean("keyThreeFingerAction", isChecked)
        }
    }
    /**
     * One shared instance per kind 0–29; kind is fixed at construction, so each constant always
     * runs the same branch of invoke and of the helpers it calls.
     */
    companion object {
        @JvmField
        val LIVE_PAGE_LOG = MultiActionLambda(0)
        @JvmField
        val BOTTOM_SHEET_UNUSED = MultiActionLambda(1)
        @JvmField
        val ANONYMOUS_TWO_ARGS = MultiActionLambda(2)
        @JvmField
        val ANIMATOR_NOOP_3 = MultiActionLambda(3)
        @JvmField
        val ANIMATOR_NOOP_4 = MultiActionLambda(4)
        @JvmField
        val ANIMATOR_NOOP_5 = MultiActionLambda(5)
        @JvmField
        val ANIMATOR_NOOP_6 = MultiActionLambda(6)
        @JvmField
        val ANIMATOR_NOOP_7 = MultiActionLambda(7)
        @JvmField
        val ANIMATOR_NOOP_8 = MultiActionLambda(8)
        @JvmField
        val ANIMATOR_NOOP_9 = MultiActionLambda(9)
        @JvmField
        val ANIMATOR_NOOP_10 = MultiActionLambda(10)
        @JvmField
        val URI_FLAG_NOOP = MultiActionLambda(11)
        @JvmField
        val SET_VIEW_ACTIVATED = MultiActionLambda(12)
        @JvmField
        val SELECTOR_ID_OR_CLASS = MultiActionLambda(13)
        @JvmField
        val SELECTOR_ID_CONTAINS_OR_CLASS = MultiActionLambda(14)
        @JvmField
        val SELECTOR_ID_ENDS_OR_CLASS = MultiActionLambda(15)
        @JvmField
        val DIALOG_DISMISS_NOOP = MultiActionLambda(16)
        @JvmField
        val SWITCH_UPDATE_FLEXIBLE_VERSION = MultiActionLambda(17)
        @JvmField
        val SWITCH_USE_ADD_HIDE_RULES = MultiActionLambda(18)
        @JvmField
        val SWITCH_SHOW_TOUCH_BUBBLE = MultiActionLambda(19)
        @JvmField
        val SWITCH_DISABLE_IMAGE_LAZY_LOADING = MultiActionLambda(20)
        @JvmField
        val SWITCH_SHOW_PAGE_SWITCH_ANIMATION = MultiActionLambda(21)
        @JvmField
        val SWITCH_SAME_SIDE_DRAG = MultiActionLambda(22)
        @JvmField
        val SWITCH_OTHER_SIDE_DRAG = MultiActionLambda(23)
        @JvmField
        val SWITCH_THREE_FINGER_ACTION = MultiActionLambda(24)
        @JvmField
        val STRING_ACCUMULATOR = MultiActionLambda(25)
        @JvmField
        val CONTEXT_MERGE = MultiActionLambda(26)
        @JvmField
        val CONTEXT_FOLD_REWRAP = MultiActionLambda(27)
        @JvmField
        val FLAG_ELEMENT_PICK = MultiActionLambda(28)
        @JvmField
        val FALLBACK_CHAIN = MultiActionLambda(29)
    }
}
