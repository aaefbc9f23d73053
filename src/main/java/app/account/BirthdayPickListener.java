/*
 * Handles a picked birthday on the user-info activity. It stores the date in title as yyyy-MM-dd
 * and in birthday as "day, MonthName, year", shows the birthday string in the birthday text view,
 * and logs each stage.
 */
package app.account;

import android.view.View;

import app.ClickLogger.databinding.databinding.Logger;
import app.image.OnTimeSelectListener;
import app.profile.UserInfoActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class BirthdayPickListener implements OnTimeSelectListener {

    public final UserInfoActivity fragment;

    public final void onTimeSelect(Date date, View v) { /* 选择生日 */
        UserInfoActivity activity = this.fragment;
        // Uses the default locale; the seventh of March 2000 gives "2000-03-07".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String formatted = format.format(date);
        activity.title = formatted;
        Logger.log("onTimeSelect::" + activity.title);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH counts from zero,
        // hence the +1, so March gives 2 + 1 = 3.
        int year = calendar.get(1);
        int month = calendar.get(2) + 1;
        int day = calendar.get(5);
        String monthOfName = "";
        // Maps the one-based month to an English name; any value outside 1 to 12 falls to default
        // and leaves the name empty.
        switch (month) {
            case 1:
                monthOfName = "January";
                break;
            case 2:
                monthOfName = "February";
                break;
            case 3:
                monthOfName = "March";
                break;
            case 4:
                monthOfName = "April";
                break;
            case 5:
                monthOfName = "May";
                break;
            case 6:
                monthOfName = "June";
                break;
            case 7:
                monthOfName = "July";
                break;
            case 8:
                monthOfName = "August";
                break;
            case 9:
                monthOfName = "September";
                break;
            case 10:
                monthOfName = "October";
                break;
            case 11:
                monthOfName = "November";
                break;
            case 12:
                monthOfName = "December";
                break;
            default:
                monthOfName = "";
        }

        // For 2000-03-07 this builds "7, March, 2000"; unlike title, the day has no zero padding.
        activity.birthday = day + ", " + monthOfName + ", " + year;
        activity.getMBinding().birthdayText.setText(activity.birthday);
        Logger.log("onTimeSelect year::" + year + ", month::" + month + ", day::" + day);
        Logger.log("onTimeSelect birthday::" + activity.birthday);
    }

    public BirthdayPickListener(UserInfoActivity activity) {
        this.fragment = activity;

    }
}
