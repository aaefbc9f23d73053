/*
 * Tab click handler for the reading settings menu. It moves the MagicIndicator to the clicked tab
 * and stores the matching text font in ReadingPreferences. Indexes other than 0, 1 and 2 only move
 * the indicator. A font change is reported through the menu's setting listener via onFontChanged.
 */
package app.bookdialog;

import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import app.menu.ReadingSettingsMenu;
import app.reader.config.ReadingPreferences;
import kotlin.jvm.internal.Intrinsics;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TabClickListener implements View.OnClickListener {
    public final MagicIndicator indicator;
    public final int position;
    public final ReadingSettingsMenu tabBar;

    public TabClickListener(MagicIndicator magicIndicator, int position, ReadingSettingsMenu tabBar) {
        this.indicator = magicIndicator;
        this.position = position;
        this.tabBar = tabBar;
    }

    @Override
    public final void onClick(View view) {
        ReadingSettingsMenu.SettingListener settingAction;
        ReadingSettingsMenu.SettingListener settingAction2;
        ReadingSettingsMenu.SettingListener settingAction3;
        MagicIndicator magicIndicator = this.indicator;
        int i = this.position;
        ReadingSettingsMenu subMenuBar = this.tabBar;
        Intrinsics.checkNotNullParameter(magicIndicator, "$magicIndicator");
        Intrinsics.checkNotNullParameter(subMenuBar, "this$0");
        // The navigator is told the page is selected and then scrolled with offset 0, so the
        // indicator lands on the tab with no partial scroll. A missing navigator skips either
        // step.
        IPagerNavigator pageChangeListener = magicIndicator.getNavigator();
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(i);
        }
        IPagerNavigator pageChangeListener2 = magicIndicator.getNavigator();
        if (pageChangeListener2 != null) {
            pageChangeListener2.onPageScrolled(i, 0.0f, 0);
        }
        // The tab index is the font index; the listener is told only when it changes.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    if (ReadingPreferences.getTextFont() != 2) {
                        ReadingPreferences.setTextFont(2);
                        // The setting listener may be absent. In that case the font is still
                        // saved, but no callback runs.
                        settingAction3 = subMenuBar.getSettingAction();
                        if (settingAction3 != null) {
                            settingAction3.onFontChanged();
                        }
                    }
                }
            } else {
                if (ReadingPreferences.getTextFont() != 1) {
                    ReadingPreferences.setTextFont(1);
                    settingAction2 = subMenuBar.getSettingAction();
                    if (settingAction2 != null) {
                        settingAction2.onFontChanged();
                    }
                }
            }
        } else {
            if (ReadingPreferences.getTextFont() != 0) {
                ReadingPreferences.setTextFont(0);
                settingAction = subMenuBar.getSettingAction();
                if (settingAction != null) {
                    settingAction.onFontChanged();
                }
            }
        }
    }
}
