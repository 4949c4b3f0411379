package com.galvinex.base.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;

/** Builds styled text piece by piece. */
public class SpannableStringUtils {
    public static class Builder {
        private final SpannableStringBuilder text = new SpannableStringBuilder();
        /** Where the last appended piece starts. */
        private int lastStart;

        public Builder append(CharSequence piece) {
            lastStart = text.length();
            text.append(piece == null ? "" : piece);
            return this;
        }

        /** Makes the last appended piece clickable (the TextView needs LinkMovementMethod). */
        public Builder setClickSpan(ClickableSpan span) {
            text.setSpan(span, lastStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpannableStringBuilder create() {
            return text;
        }
    }
}
