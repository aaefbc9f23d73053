/*
 * Shows text that can collapse to a set number of lines or expand in full. When collapsed, the
 * text ends in an ellipsis, an action label and a down-arrow icon; when expanded, it is followed
 * by action text and an up-arrow icon. setText keeps the caller's text in originalText and
 * displays what getNewTextByConfig derives from it and from expandState. toggle flips that state,
 * tells the ExpandListener, then rebuilds from originalText. ToggleSpan marks the action label and
 * paints a press background, and ExpandLinkMovementMethod sets its pressed flag while a finger
 * rests on it.
 */
package app.menu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dalvidor.stories.R;

import app.image.ImageLoaderKt;

import app.bookdialog.CenteredImageSpan;
import app.bookdialog.LayoutListener;

import base.util.AppUtils;

public class LayoutView extends AppCompatTextView {
    /**
     * Label placed after the ellipsis when collapsed and showSuffix is true. Its length also sizes
     * the room reserved on the last line and the clickable range.
     */
    public String actionSuffix;
    /**
     * Appended after spaceAfterAction when expanded. initViews sets it to a single space if empty,
     * and the up icon covers its last character.
     */
    public String actionText;
    /**
     * Lines kept when collapsed. It must be at least 1, since the collapsed case reads line
     * collapsedLines - 1 of the measured layout.
     */
    public int collapsedLines = 2;
    /**
     * Background painted behind a pressed ToggleSpan while collapsed; expandedPressColor plays the
     * same role while expanded, and both can be set by attributes.
     */
    public int collapsedPressColor = 1436129689;
    /**
     * Full text from the last setText. Every rebuild starts from it, so it must never be replaced
     * by the shortened text on screen.
     */
    public CharSequence originalText;
    public int expandedPressColor = 1436129689;
    public Drawable downIcon;
    public Drawable upIcon;
    public String ellipsis;
    public ToggleClickListener toggleClickListener;
    public ToggleSpan toggleSpan;
    public boolean toggleOnClick = true;
    public String spaceBeforeAction = " ";
    public String spaceAfterAction = " ";
    public boolean showSuffix = true;
    public boolean useDynamicLayout = true;
    public ExpandListener expandListener;
    /**
     * 0 means collapsed and 1 expanded. Any other value shows originalText as is and is left
     * unchanged by toggle.
     */
    public int expandState = 0;
    /**
     * Kept from setText so toggle can redisplay with the same buffer type.
     */
    public BufferType bufferType = BufferType.NORMAL;
    /**
     * Set during a rebuild, first to the view's own layout and then to a DynamicLayout measuring
     * originalText at layoutWidth.
     */
    public Layout layout;
    public TextPaint paint;
    /**
     * -1 until originalText has been measured in a rebuild.
     */
    public int lineCount = -1;
    /**
     * Text width in pixels. Once positive, it is reused when the view has no layout of its own.
     */
    public int layoutWidth = 0;

    public interface ExpandListener {
        void onCollapsed(LayoutView textView);

        void onExpanded(LayoutView textView);
    }

    /**
     * Prefers the measuring layout built during a rebuild and falls back to the TextView's own
     * layout.
     */
    private Layout getValidLayout() {
        return this.layout != null ? this.layout : getLayout();
    }

    public LayoutView(Context context) {
        super(context);
        initViews();
    }

    public LayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initViews();
    }

    public LayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initViews();
    }

    /**
     * Lets other code rebuild the displayed text from originalText and the current state without
     * replacing originalText.
     */
    public static CharSequence buildTextByConfig(LayoutView textView) {
        return textView.getNewTextByConfig();
    }

    // Sets the given text as is, without storing it as the original text.
    public static void setTextInternal(LayoutView textView, CharSequence text, BufferType type) {
        textView.superSetText(text, type);
    }

    /**
     * Maps raw attribute indexes of the ExpandableTextView styleable onto fields; absent
     * attributes leave the declared defaults. The one-argument constructor skips this method
     * entirely.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        if (typedArray == null) {
            return;
        }
        int n = typedArray.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == 5) {
                this.collapsedLines = typedArray.getInteger(attr, 2);
            } else if (attr == 0) {
                this.ellipsis = typedArray.getString(attr);
            } else if (attr == 6) {
                this.actionSuffix = typedArray.getString(attr);
            } else if (attr == 10) {
                this.actionText = typedArray.getString(attr);
            } else if (attr == 1) {
                this.toggleOnClick = typedArray.getBoolean(attr, true);
            } else if (attr == 9) {
                this.showSuffix = typedArray.getBoolean(attr, true);
            } else if (attr == 13) {
                this.useDynamicLayout = typedArray.getBoolean(attr, true);
            } else if (attr == 7 || attr == 11) {
                // these two attributes are not read
            } else {
                if (attr == 8) {
                    this.collapsedPressColor = typedArray.getInteger(attr, 1436129689);
                } else if (attr == 12) {
                    this.expandedPressColor = typedArray.getInteger(attr, 1436129689);
                } else if (attr == 4) {
                    this.expandState = typedArray.getInteger(attr, 0);
                } else if (attr == 2) {
                    this.spaceBeforeAction = typedArray.getString(attr);
                } else if (attr == 3) {
                    this.spaceAfterAction = typedArray.getString(attr);
                }
            }
        }
        // The TypedArray is recycled only after the loop, since every read in the loop uses it.
        typedArray.recycle();
    }

    /**
     * Null-safe length for offset and span arithmetic, so a null ellipsis, suffix or space counts
     * as 0.
     */
    public final int textLength(String text) {
        if (text == null) {
            return 0;
        }
        return text.length();
    }

    public final void initViews() {
        this.toggleSpan = new ToggleSpan();
        // Both icons get a 12 dp square bounds, because the image spans take their size from these
        // bounds.
        this.downIcon = ImageLoaderKt.getBitmapDrawable("ic_book_detail_down");
        this.downIcon.setBounds(0, 0, AppUtils.dpToPx(12.0f), AppUtils.dpToPx(12.0f));
        this.upIcon = ImageLoaderKt.getBitmapDrawable("ic_book_detail_up");
        this.upIcon.setBounds(0, 0, AppUtils.dpToPx(12.0f), AppUtils.dpToPx(12.0f));
        // Routes touches on the text through ExpandLinkMovementMethod so the action span can show
        // its pressed state.
        setMovementMethod(new ExpandLinkMovementMethod());
        // These defaults run after readAttributes, so they apply only when the attribute is absent
        // or empty.
        if (TextUtils.isEmpty(this.ellipsis)) {
            this.ellipsis = "...";
        }
        if (TextUtils.isEmpty(this.actionText)) {
            this.actionText = " ";
        }
        // With toggleOnClick, a click anywhere on the view toggles; otherwise other code must call
        // toggle.
        if (this.toggleOnClick) {
            this.toggleClickListener = new ToggleClickListener();
            setOnClickListener(this.toggleClickListener);
        }
        getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
    }

    public int getExpandState() {
        return this.expandState;
    }

    public void setExpandListener(ExpandListener expandListener) {
        this.expandListener = expandListener;
    }

    /**
     * Builds the text to display from originalText for the current expandState. Empty text, or a
     * view that has neither a layout width nor a width yet, gets originalText back unchanged.
     */
    private CharSequence getNewTextByConfig() {
        if (TextUtils.isEmpty(this.originalText)) {
            return this.originalText;
        }
        this.layout = getLayout();
        if (this.layout != null) {
            this.layoutWidth = this.layout.getWidth();
        }
        if (this.layoutWidth <= 0) {
            if (getWidth() == 0) {
                return this.originalText;
            }
            this.layoutWidth = (getWidth() - getPaddingLeft()) - getPaddingRight();
        }
        this.paint = getPaint();
        this.lineCount = -1;
        switch (this.expandState) {
            case 0:
                // Measures the full text at the available width, so the real line count, not the
                // shown one, decides whether to shorten.
                this.layout = new DynamicLayout(this.originalText, this.paint, this.layoutWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                this.lineCount = this.layout.getLineCount();
                if (this.lineCount <= this.collapsedLines) {
                    return this.originalText;
                }
                // end and lineStart bound the last kept line. For example, with collapsedLines 2
                // and a second line covering offsets 40 to 80, lineStart is 40 and end is 80.
                int end = getValidLayout().getLineEnd(this.collapsedLines - 1);
                int lineStart = getValidLayout().getLineStart(this.collapsedLines - 1);
                int offset = end - textLength(this.ellipsis);
                int suffixLength;
                if (this.showSuffix) {
                    // The reserved room counts actionSuffix twice plus spaceBeforeAction. With a
                    // 3-character ellipsis, a 4-character suffix and a 1-character space, offset
                    // is 77, suffixLength is 9 and trimmedEnd is 68.
                    suffixLength = textLength(this.actionSuffix) + textLength(this.actionSuffix) + textLength(this.spaceBeforeAction);
                } else {
                    suffixLength = 0;
                }
                int cutEnd = end;
                int trimmedEnd = offset - suffixLength;
                // The cut moves back only if it stays past the start of the last line; otherwise
                // the whole line is kept and the width pass below trims it.
                if (trimmedEnd > lineStart) {
                    cutEnd = trimmedEnd;
                }
                // width left on the last visible line after the kept text
                int delta = getValidLayout().getWidth() - ((int) (this.paint.measureText(this.originalText.subSequence(lineStart, cutEnd).toString()) + 0.5d)) - 40;
                TextPaint textPaint = this.paint;
                StringBuilder sb = new StringBuilder();
                sb.append(this.ellipsis == null ? "" : this.ellipsis);
                String tail;
                if (this.showSuffix) {
                    tail = (this.actionSuffix == null ? "" : this.actionSuffix) + (this.spaceBeforeAction == null ? "" : this.spaceBeforeAction);
                } else {
                    tail = "";
                }
                sb.append(tail);
                // This is the combined width of the ellipsis, actionSuffix and spaceBeforeAction,
                // the tail that must fit into delta.
                float spaceWidth = textPaint.measureText(sb.toString());
                int newEnd;
                if (delta > spaceWidth) {
                    // room left: take more characters until the tail no longer fits
                    int extraOffset = 0;
                    int extraWidth = 0;
                    // Each pass measures one more character after cutEnd. The loop stops on the
                    // first count whose text plus tail no longer fits, so newEnd backs off by one.
                    // With delta 100 and spaceWidth 60, this keeps the longest run narrower than
                    // 40 pixels. If the text runs out, newEnd is the text length.
                    while (delta > extraWidth + spaceWidth) {
                        extraOffset++;
                        if (cutEnd + extraOffset > this.originalText.length()) {
                            break;
                        }
                        extraWidth = (int) (this.paint.measureText(this.originalText.subSequence(cutEnd, cutEnd + extraOffset).toString()) + 0.5d);
                    }
                    newEnd = extraOffset - 1 + cutEnd;
                } else {
                    // not enough room: drop characters until the tail fits
                    int extraOffset = 0;
                    int extraWidth = 0;
                    // Each pass drops one more character before cutEnd until the dropped width
                    // plus delta covers spaceWidth, never going back past lineStart. The offset is
                    // negative here.
                    while (extraWidth + delta < spaceWidth) {
                        extraOffset--;
                        if (cutEnd + extraOffset <= lineStart) {
                            break;
                        }
                        extraWidth = (int) (this.paint.measureText(this.originalText.subSequence(cutEnd + extraOffset, cutEnd).toString()) + 0.5d);
                    }
                    newEnd = cutEnd + extraOffset;
                }
                CharSequence charSequence = this.originalText.subSequence(0, newEnd);
                // Trailing newlines are stripped so the ellipsis follows the last kept character
                // instead of starting a new line.
                while (charSequence.toString().endsWith("\n")) {
                    charSequence = charSequence.subSequence(0, charSequence.length() - 1);
                }
                SpannableStringBuilder ssb = new SpannableStringBuilder(charSequence).append(this.ellipsis);
                if (this.showSuffix) {
                    // The tail is spaceBeforeAction, then actionSuffix, then spaceBeforeAction
                    // again; spaceAfterAction is used only when expanded.
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(this.spaceBeforeAction == null ? "" : this.spaceBeforeAction);
                    sb2.append(this.actionSuffix == null ? "" : this.actionSuffix);
                    sb2.append(this.spaceBeforeAction != null ? this.spaceBeforeAction : "");
                    ssb.append(sb2.toString());
                    // Both span ranges count back from the end past the trailing space, so they
                    // cover the end of the suffix plus that space. Setting the same toggleSpan a
                    // second time moves it, so the later range is the one in force.
                    ssb.setSpan(this.toggleSpan, ssb.length() - textLength(this.actionSuffix), ssb.length(), 33);
                    // The down icon replaces the last character, which is the trailing
                    // spaceBeforeAction.
                    ssb.setSpan(new CenteredImageSpan(this.downIcon), ssb.length() - 1, ssb.length(), 33);
                    ssb.setSpan(this.toggleSpan, (ssb.length() - textLength(this.spaceBeforeAction)) - textLength(this.actionSuffix), ssb.length(), 33);
                }
                return ssb;
            case 1:
                // Without useDynamicLayout, the expanded view shows the bare text with no action
                // or icon.
                if (!this.useDynamicLayout) {
                    return this.originalText;
                }
                this.layout = new DynamicLayout(this.originalText, this.paint, this.layoutWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                this.lineCount = this.layout.getLineCount();
                // Text that fits in collapsedLines needs no collapse control, so no action text is
                // added.
                if (this.lineCount <= this.collapsedLines) {
                    return this.originalText;
                }
                SpannableStringBuilder builder = new SpannableStringBuilder(this.originalText).append(this.spaceAfterAction).append(this.actionText);
                // The toggle span covers actionText, and the up icon replaces its last character.
                // With the default single-space actionText, only the icon shows.
                builder.setSpan(this.toggleSpan, builder.length() - textLength(this.actionText), builder.length(), 33);
                builder.setSpan(new CenteredImageSpan(this.upIcon), builder.length() - 1, builder.length(), 33);
                return builder;
            default:
                return this.originalText;
        }
    }

    /**
     * Every setText call replaces originalText and shows the derived text. Until the view has a
     * width, the full text is shown.
     */
    @Override // android.widget.TextView
    public void setText(CharSequence text, BufferType type) {
        this.originalText = text;
        this.bufferType = type;
        super.setText(getNewTextByConfig(), type);
    }

    /**
     * Flips between collapsed and expanded, notifying the listener before the text is rebuilt.
     */
    public void toggle() {
        switch (this.expandState) {
            case 0:
                this.expandState = 1;
                if (this.expandListener != null) {
                    this.expandListener.onExpanded(this);
                    break;
                }
                break;
            case 1:
                this.expandState = 0;
                if (this.expandListener != null) {
                    this.expandListener.onCollapsed(this);
                    break;
                }
                break;
        }
        // Calls super.setText so that originalText survives; this class's setText would store the
        // shortened text as the new original.
        super.setText(getNewTextByConfig(), this.bufferType);
    }

    /**
     * Bypasses the override for the same reason as toggle; other code reaches it through
     * setTextInternal.
     */
    private void superSetText(CharSequence text, BufferType type) {
        super.setText(text, type);
    }

    public class ToggleClickListener implements OnClickListener {
        public ToggleClickListener() {
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            toggle();
        }
    }

    /**
     * Marks the clickable action range. ExpandLinkMovementMethod sets and clears pressed, and
     * drawing reads it.
     */
    public class ToggleSpan extends ClickableSpan {
        public boolean pressed;

        public ToggleSpan() {
        }

        @Override // android.text.style.ClickableSpan
        public void onClick(View widget) {
        }

        @Override // android.text.style.CharacterStyle
        public void updateDrawState(TextPaint ds) {
            int bgColor;
            super.updateDrawState(ds);
            // Collapsed spans take their text color from a resource and use the collapsed press
            // color. Expanded spans keep the link color ClickableSpan sets and use the expanded
            // press color. A bgColor of 0 is transparent, so unpressed spans show no background.
            switch (LayoutView.this.expandState) {
                case 0:
                    TextPaint textPaint = ds;
                    textPaint.setColor(LayoutView.this.getResources().getColor(2131034942));
                    if (this.pressed) {
                        bgColor = LayoutView.this.collapsedPressColor;
                    } else {
                        bgColor = 0;
                    }
                    textPaint.bgColor = bgColor;
                    break;
                case 1:
                    if (this.pressed) {
                        bgColor = LayoutView.this.expandedPressColor;
                    } else {
                        bgColor = 0;
                    }
                    ds.bgColor = bgColor;
                    break;
            }
            // Removes the underline ClickableSpan draws by default, in every state.
            ds.setUnderlineText(false);
        }
    }

    /**
     * Tracks the ToggleSpan under the finger across one gesture and consumes every touch by
     * returning true.
     */
    public class ExpandLinkMovementMethod extends LinkMovementMethod {
        public ToggleSpan pressedSpan;

        public ExpandLinkMovementMethod() {
        }

        @Override // android.text.method.ArrowKeyMovementMethod, android.text.method.MovementMethod
        public boolean onTouchEvent(TextView textView, Spannable text, MotionEvent event) {
            // A press marks the span and selects its range, which highlights it.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                this.pressedSpan = findToggleSpan(textView, text, event);
                if (this.pressedSpan != null) {
                    this.pressedSpan.pressed = true;
                    Selection.setSelection(text, text.getSpanStart(this.pressedSpan), text.getSpanEnd(this.pressedSpan));
                }
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                ToggleSpan touchedSpan = findToggleSpan(textView, text, event);
                // Sliding off the pressed span cancels the press and clears the selection.
                if (this.pressedSpan != null && touchedSpan != this.pressedSpan) {
                    this.pressedSpan.pressed = false;
                    this.pressedSpan = null;
                    Selection.removeSelection(text);
                }
            } else {
                // Any other action, such as lifting or cancel, ends the press. LinkMovementMethod
                // handles the event only when a span was pressed, and the state is reset either
                // way.
                if (this.pressedSpan != null) {
                    this.pressedSpan.pressed = false;
                    super.onTouchEvent(textView, text, event);
                }
                this.pressedSpan = null;
                Selection.removeSelection(text);
            }
            return true;
        }

        /**
         * Converts touch coordinates to text space by removing total padding and adding scroll. It
         * then finds the line under y and the character offset under x, and returns the first
         * ToggleSpan at that offset or null.
         */
        public final ToggleSpan findToggleSpan(TextView widget, Spannable buffer, MotionEvent event) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            int x2 = x - widget.getTotalPaddingLeft();
            int y2 = y - widget.getTotalPaddingTop();
            int x3 = x2 + widget.getScrollX();
            int y3 = y2 + widget.getScrollY();
            Layout layout = widget.getLayout();
            int off = layout.getOffsetForHorizontal(layout.getLineForVertical(y3), x3);
            ToggleSpan[] link = buffer.getSpans(off, off, ToggleSpan.class);
            if (link.length <= 0) {
                return null;
            }
            return link[0];
        }
    }
}
