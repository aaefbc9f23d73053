/*
 * Shows or hides the first-chapter title and content views depending on whether the observed
 * string is empty. For non-empty input it writes a cleaned copy of the string into the content
 * view, with the first character drawn at a fixed large size.
 */
package app.reader;

import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.reader2.BookInfoActivity;
import common.util.ActivityTracker;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class ChapterTitleObserver implements Observer {

    public final BookInfoActivity owner;

    public ChapterTitleObserver(BookInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        String result = (String) value;
        // Empty means length zero; a string of only spaces counts as non-empty and keeps both
        // views visible.
        boolean isEmpty = result.length() == 0;
        if (isEmpty) {
            TextView tvChapterOneTitle = owner.getBinding().tvChapterOneTitle;
            ActivityTracker.setVisible(tvChapterOneTitle, false);

            TextView tvChapterOneContent = owner.getBinding().tvChapterOneContent;
            ActivityTracker.setVisible(tvChapterOneContent, false);
        } else {
            TextView tvChapterOneTitle2 = owner.getBinding().tvChapterOneTitle;
            ActivityTracker.setVisible(tvChapterOneTitle2, true);

            TextView tvChapterOneContent2 = owner.getBinding().tvChapterOneContent;
            ActivityTracker.setVisible(tvChapterOneContent2, true);

            // Drop the first non-alphanumeric character, then enlarge the first letter
            String chapterNameFormat = new Regex("[^A-Za-z0-9]").replaceFirst(result, "");
            // The regex matches anywhere, not only at the start, so "Chapter 1: Go" loses the
            // space after "Chapter" and becomes "Chapter1: Go"; trimming then strips what is left
            // at the ends, so "  Intro " becomes " Intro " and then "Intro".
            String chapterNameHtml = StringsKt.trim((CharSequence) chapterNameFormat).toString();
            SpannableString spannableString = new SpannableString(chapterNameHtml);

            int sizeSp = 28;
            float scale = Resources.getSystem().getDisplayMetrics().scaledDensity;
            // Converts 28 sp to pixels with the system scaled density, rounding to nearest; at a
            // density of 2.0 this gives 28 * 2.0 + 0.5 = 56.5, cast to 56 px.
            int px = (int) (sizeSp * scale + 0.5f);

            // Span covers index 0 to 1, so it is only applied when the trimmed string is not
            // empty.
            if (chapterNameHtml.length() > 0) {
                spannableString.setSpan(
                        new AbsoluteSizeSpan(px),
                        0,
                        1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }

            // Only the content view receives text here; the title view is made visible but its
            // text is not set in this method.
            owner.getBinding().tvChapterOneContent.setText(spannableString);
        }
    }
}
