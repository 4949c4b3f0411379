/*
 * A numeric field capped at six characters whose own text is invisible. onDraw instead draws six
 * rounded boxes centred in a row, writes each typed digit into its box, and outlines the next
 * empty box in the accent colour. A text watcher calls every registered listener with the full
 * code each time an edit leaves the text exactly six characters long.
 */
package com.galvinex.base.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.galvinex.teacher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A verification code field drawn as a row of boxes, one digit each. When every box is filled the
 * listeners get the whole code.
 */
public class VerifyEditText extends AppCompatEditText {
    private static final int BOX_COUNT = 6;

    private final List<InputCompleteListener> listeners = new ArrayList<>();
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint digitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final float density;

    public interface InputCompleteListener {
        void complete(String content);
    }

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter blocks any seventh character, so the text never exceeds the box count.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(BOX_COUNT)});
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
        // The text itself isn't drawn; onDraw writes each digit into its box.
        setTextColor(Color.TRANSPARENT);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        digitPaint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity makes the digits follow the user's font-size setting.
        digitPaint.setTextSize(20 * getResources().getDisplayMetrics().scaledDensity);
        digitPaint.setColor(getResources().getColor(R.color.base_text_main));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This fires on every edit that ends at six characters. For example, deleting one
                // digit and typing another fires it again.
                if (s.length() == BOX_COUNT) {
                    // Listeners are called on a copy, so a callback can add listeners without
                    // breaking the loop.
                    for (InputCompleteListener listener : new ArrayList<>(listeners)) {
                        listener.complete(s.toString());
                    }
                }
            }
        });
    }

    public void addInputCompleteListener(InputCompleteListener listener) {
        listeners.add(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height is raised to at least 48 dp, and the parent's limits then still apply through
        // resolveSize.
        int height = Math.max(getMeasuredHeight(), (int) (48 * density));
        setMeasuredDimension(getMeasuredWidth(), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = getText() == null ? "" : getText().toString();
        float gap = 8 * density;
        // Each box is the smaller of its share of the width and the height minus 2 dp. For
        // example, at 1080×144 and density 3: (1080 − 120) / 6 = 160, and 144 − 6 = 138, so the
        // box is 138.
        float size = Math.min((getWidth() - gap * (BOX_COUNT - 1)) / BOX_COUNT, getHeight() - 2 * density);
        // The leftover width is split evenly between both sides. For the same numbers, (1080 − 828
        // − 120) / 2 = 66.
        float left = (getWidth() - size * BOX_COUNT - gap * (BOX_COUNT - 1)) / 2;
        float top = (getHeight() - size) / 2;
        Paint.FontMetrics metrics = digitPaint.getFontMetrics();
        for (int i = 0; i < BOX_COUNT; i++) {
            box.set(left, top, left + size, top + size);
            // The box the next digit goes into is drawn in the accent colour.
            boxPaint.setColor(getResources().getColor(i == text.length() ? R.color.base_accent : R.color.base_divider));
            canvas.drawRoundRect(box, 4 * density, 4 * density, boxPaint);
            if (i < text.length()) {
                // Ascent is negative, so subtracting half of ascent plus descent centres the glyph
                // vertically in the box.
                float baseline = box.centerY() - (metrics.ascent + metrics.descent) / 2;
                canvas.drawText(String.valueOf(text.charAt(i)), box.centerX(), baseline, digitPaint);
            }
            // Moves to the next box, one box width plus one gap further right.
            left += size + gap;
        }
    }
}
