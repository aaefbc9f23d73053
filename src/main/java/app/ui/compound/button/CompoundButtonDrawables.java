/*
 * Reads up to six drawables for a CompoundButton from a styled TypedArray and sets them on the
 * button, either as one plain drawable or combined into a StateListDrawable keyed by view state.
 * The constructor fills the fields, setDefaultDrawable may swap the base drawable afterwards, and
 * apply must come last to push the result onto the button. Since the fields are public, callers
 * may also replace drawables between construction and apply.
 */
package app.ui.compound.button;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.CompoundButton;

import app.ui.compound.attrs.Attributes;
import lib.widget.compat.AdjustEventType;

/**
 * Collects per-state button drawables from styled attributes and applies them to a CompoundButton.
 */
public final class CompoundButtonDrawables {
    public final CompoundButton buttonView;

    /**
     * Base drawable shown for any state without its own drawable; while it is null, apply changes
     * nothing.
     */
    public Drawable buttonDrawable;
    public Drawable pressedDrawable;
    public Drawable checkedDrawable;
    public Drawable disabledDrawable;
    public Drawable focusedDrawable;
    public Drawable selectedDrawable;

    /**
     * When its attribute is absent, the base drawable falls back to
     * AdjustEventType.getDefaultDrawable for the button. Each state drawable stays null if its
     * attribute is absent, which later means that state gets no entry of its own.
     */
    public CompoundButtonDrawables(CompoundButton buttonView, TypedArray array, final Attributes attributes) {
        this.buttonView = buttonView;
        if (array.hasValue(attributes.getButtonDrawableAttr())) {
            this.buttonDrawable = array.getDrawable(attributes.getButtonDrawableAttr());
        } else {
            this.buttonDrawable = AdjustEventType.getDefaultDrawable(buttonView);
        }
        if (array.hasValue(attributes.getPressedAttr())) {
            this.pressedDrawable = array.getDrawable(attributes.getPressedAttr());
        }

        if (array.hasValue(attributes.getCheckedAttr())) {
            this.checkedDrawable = array.getDrawable(attributes.getCheckedAttr());
        }

        if (array.hasValue(attributes.getDisabledAttr())) {
            this.disabledDrawable = array.getDrawable(attributes.getDisabledAttr());
        }

        if (array.hasValue(attributes.getFocusedAttr())) {
            this.focusedDrawable = array.getDrawable(attributes.getFocusedAttr());
        }

        if (array.hasValue(attributes.getSelectedAttr())) {
            this.selectedDrawable = array.getDrawable(attributes.getSelectedAttr());
        }
    }

    // State drawables that were the old default drawable follow the new one.
    public CompoundButtonDrawables setDefaultDrawable(Drawable defaultDrawable) {
        // Comparison is by reference, so a state drawable that merely looks like the base is kept.
        // A null state field matches a null base and then takes the new default. Every check needs
        // the old base, which is why buttonDrawable is reassigned only at the end.
        if (pressedDrawable == buttonDrawable) {
            this.pressedDrawable = defaultDrawable;
        }
        if (checkedDrawable == buttonDrawable) {
            this.checkedDrawable = defaultDrawable;
        }
        if (disabledDrawable == buttonDrawable) {
            this.disabledDrawable = defaultDrawable;
        }
        if (focusedDrawable == buttonDrawable) {
            this.focusedDrawable = defaultDrawable;
        }
        if (selectedDrawable == buttonDrawable) {
            this.selectedDrawable = defaultDrawable;
        }
        this.buttonDrawable = defaultDrawable;
        return this;
    }

    public void apply() {
        // With no base, the button keeps whatever drawable it already had.
        if (buttonDrawable == null) {
            return;
        }

        // With no state drawables at all, the base is set directly and no StateListDrawable is
        // made.
        if ((pressedDrawable == null)
                && (checkedDrawable == null)
                && (disabledDrawable == null)
                && (focusedDrawable == null)
                && (selectedDrawable == null)) {
            buttonView.setButtonDrawable(buttonDrawable);
            return;
        }

        // A StateListDrawable uses the first entry whose states match, so the order below sets
        // priority: a button that is both pressed and checked shows pressedDrawable.
        StateListDrawable listDrawable = new StateListDrawable();
        if (pressedDrawable != null) {
            listDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        }

        if (checkedDrawable != null) {
            listDrawable.addState(new int[]{android.R.attr.state_checked}, checkedDrawable);
        }

        if (disabledDrawable != null) {
            // The negated attribute matches when the view is not enabled.
            listDrawable.addState(new int[]{-android.R.attr.state_enabled}, disabledDrawable);
        }

        if (focusedDrawable != null) {
            listDrawable.addState(new int[]{android.R.attr.state_focused}, focusedDrawable);
        }

        if (selectedDrawable != null) {
            listDrawable.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
        }

        // An empty state set matches every state, so it must be added last to act as the fallback.
        listDrawable.addState(new int[]{}, buttonDrawable);

        buttonView.setButtonDrawable(listDrawable);
    }
}
