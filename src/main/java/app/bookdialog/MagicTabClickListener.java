/*
 * Handles a tap on one of three page-mode tabs. It moves the indicator to the tapped tab, stores
 * the page mode mapped to that tab in ReadingPreferences, and notifies the bottom menu's callback.
 */
package app.bookdialog;

import android.view.View;

import app.reader.config.ReadingPreferences;

import app.menu.BottomMenuView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MagicTabClickListener implements View.OnClickListener {
    public final MagicIndicator magicIndicator;
    public final int position;
    public final BottomMenuView bottomMenuView;

    public MagicTabClickListener(MagicIndicator magicIndicator, int position, BottomMenuView bottomMenuView) {
        this.magicIndicator = magicIndicator;
        this.position = position;
        this.bottomMenuView = bottomMenuView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Calling both page methods with offset 0 makes the indicator jump straight to the tab,
        // without a pager driving it.
        this.magicIndicator.onPageSelected(this.position);
        this.magicIndicator.onPageScrolled(this.position, 0.0F, 0);
        // tab 0 selects mode 2, tab 1 mode 1, tab 2 mode 0
        if (this.position != 0) {
            if (this.position != 1) {
                if (this.position == 2) {
                    // The mode is written and the callback fired only when the stored mode
                    // differs, so repeated taps on the current tab do nothing.
                    if (ReadingPreferences.getPageMode() != 0) {
                        ReadingPreferences.setPageMode(0);
                        // The page-mode change is reported through the callback's
                        // onNightModeChanged. When no callback is set, the new mode is still
                        // saved.
                        BottomMenuView.BottomMenuCallback bottomMenuAction = this.bottomMenuView.getBottomMenuAction();
                        if (bottomMenuAction != null) {
                            bottomMenuAction.onNightModeChanged();
                        }
                    }
                }
            } else {
                if (ReadingPreferences.getPageMode() != 1) {
                    ReadingPreferences.setPageMode(1);
                    BottomMenuView.BottomMenuCallback bottomMenuAction = this.bottomMenuView.getBottomMenuAction();
                    if (bottomMenuAction != null) {
                        bottomMenuAction.onNightModeChanged();
                    }
                }
            }
        } else {
            if (ReadingPreferences.getPageMode() != 2) {
                ReadingPreferences.setPageMode(2);
                BottomMenuView.BottomMenuCallback bottomMenuAction = this.bottomMenuView.getBottomMenuAction();
                if (bottomMenuAction != null) {
                    bottomMenuAction.onNightModeChanged();
                }
            }
        }
    }
}
