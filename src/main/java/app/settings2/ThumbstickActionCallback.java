/*
 * One-argument callback that does two unrelated jobs, chosen by the constructor used; the four
 * shared fields hold different types for each. The first constructor (kind 0) handles a pick from
 * a thumbstick action list and stores it. The second (kind 1) hands a type's descriptor to a
 * refiner.
 */
package app.settings2;

import com.sylevio.ufo_browser.ui.setting.ThumbstickActionSettingActivity;
import com.sylevio.ufo_browser.view.layout.SettingItem2Line;

import app.browser.actions.ToolbarFunction;
import app.ui.dialog.JogAction;
import app.ui.helpers.BrowserUtilsKt;
import app.util.SettingsStore;

import kotlin.Unit;

import descriptors.Descriptor;

import functional.invoke.UnaryFunction;

import Constants.LambdaBase;

import refinement.TypeRefiner;

import types.RefinableType;
import types.TypeMember;

import java.util.List;

public final class ThumbstickActionCallback extends LambdaBase implements UnaryFunction {
    public final int kind;
    /**
     * Holds a ThumbstickActionSettingActivity for kind 0 and a RefinableType for kind 1; items and
     * target likewise hold a JogAction and a SettingItem2Line, or a List and a TypeMember.
     */
    public final Object owner;
    public final Object items;
    public final boolean enabled;
    public final Object target;

    public ThumbstickActionCallback(ThumbstickActionSettingActivity thumbstickActionSettingActivity, JogAction jogAction, boolean enabled, SettingItem2Line settingItem2Line) {
        super(1);
        this.kind = 0;
        this.owner = thumbstickActionSettingActivity;
        this.items = jogAction;
        this.enabled = enabled;
        this.target = settingItem2Line;
    }

    public ThumbstickActionCallback(RefinableType type, List list, TypeMember member, boolean enabled) {
        super(1);
        this.kind = 1;
        this.owner = type;
        this.items = list;
        this.enabled = enabled;
        this.target = member;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // obj is the picked position, used as an index into toolbarFunctions; for example,
                // 3 selects the fourth function.
                int intValue = ((Number) obj).intValue();
                ThumbstickActionSettingActivity owner = (ThumbstickActionSettingActivity) this.owner;
                JogAction jogAction = (JogAction) this.items;
                boolean enabled = this.enabled;
                ToolbarFunction toolbarFunction = (ToolbarFunction) owner.toolbarFunctions.get(intValue);
                // The key is built from both the jog action and the enabled flag, so each pair
                // stores its own function code; the row's description then shows that function's
                // label.
                SettingsStore.putValue(SettingsStore.keyFor(jogAction, enabled), toolbarFunction.code);
                ((SettingItem2Line) this.target).setDescription(((ToolbarFunction) ((ThumbstickActionSettingActivity) this.owner).toolbarFunctions.get(intValue)).getLabel((ThumbstickActionSettingActivity) this.owner));
                return Unit.INSTANCE;
            default:
                TypeRefiner refiner = (TypeRefiner) obj;
                BrowserUtilsKt.requireParameterNotNull(refiner, "refiner");
                Descriptor descriptor = ((RefinableType) this.owner).descriptor();
                // With a null descriptor nothing is refined; kind 1 returns null on both paths.
                if (descriptor != null) {
                    refiner.refine(descriptor);
                    return null;
                }
                return null;
        }
    }
}
