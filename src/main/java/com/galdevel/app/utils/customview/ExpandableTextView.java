/*
 * Keeps the full text alongside a trimmed copy and shows the trimmed one while collapsed. The
 * trimmed copy is the first trimLength + 1 characters followed by "....." when the text is longer
 * than trimLength. Each setter recomputes displayText and pushes the current choice through
 * applyText. A click listener is attached for toggling.
 */
package com.galdevel.app.utils.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import com.galdevel.app.R;

public class ExpandableTextView extends TextView {
    private int trimLength;

    private BufferType bufferType;

    private CharSequence fullText;

    boolean collapsed = true;

    private CharSequence displayText;

    OnExpandChangeListener onChangeListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        // Reads styleable index 0, defaulting to 200 characters.
        trimLength = a.getInt(0, 200);
        a.recycle();
        // Recomputed here because any text set before this point was trimmed before trimLength was
        // read.
        this.displayText = trimText(fullText);
        applyText();

        setOnClickListener(new ExpandClickListener(this));
    }

    private CharSequence trimText(CharSequence sourceText) {
        // Works from fullText, not the argument. Example: trimLength 200 and 250 characters keeps
        // characters 0..200 (201 of them) plus ".....".
        if (fullText != null && fullText.length() > trimLength) {
            CharSequence trimmedText = new SpannableStringBuilder(fullText, 0, trimLength + 1).append(".....");

            return trimmedText;
        }
        return fullText;
    }

    final void applyText() {
        // bufferType stays null until setText has run.
        super.setText(currentText(), bufferType);
    }

    private CharSequence currentText() {
        return collapsed ? displayText : fullText;
    }

    public int getTrimLength() {
        return trimLength;
    }

    public void setOnChangeListener(OnExpandChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        this.fullText = text;
        this.displayText = trimText(fullText);
        this.bufferType = type;

        applyText();
    }

    public void setTrimLength(int trimLength) {
        this.trimLength = trimLength;
        // Recomputes right away, so a new length takes effect without setting the text again.
        this.displayText = trimText(fullText);
        applyText();
    }
}
