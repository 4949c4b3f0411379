/*
 * A chat input row inflated from base_input_bar. Both the send button and the keyboard's send
 * action go through send(), which passes the trimmed text to the listener and clears the field
 * only if the listener accepts it. The emoji button only notifies the listener. showInput and
 * hideInput open and close the soft keyboard on the field.
 */
package com.galvinex.base.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.galvinex.base.utils.KeyboardUtils;
import com.galvinex.teacher.R;

/** A one-line chat input with emoji and send buttons. */
public class InputBar extends LinearLayout {
    private final EditText etInput;
    private InputBarListener listener;

    public interface InputBarListener {
        /** @return true when the message was accepted; the field is then cleared */
        boolean onClickSend(String text);

        /** @return true when the tap was handled */
        boolean onClickEmoji();
    }

    public InputBar(Context context) {
        this(context, null);
    }

    public InputBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        LayoutInflater.from(context).inflate(R.layout.base_input_bar, this, true);
        etInput = findViewById(R.id.et_input);
        findViewById(R.id.tv_send).setOnClickListener(v -> send());
        findViewById(R.id.tv_emoji).setOnClickListener(v -> {
            // The boolean that onClickEmoji returns is ignored here.
            if (listener != null) listener.onClickEmoji();
        });
        etInput.setOnEditorActionListener((v, actionId, event) -> {
            // Only the send action is consumed. Returning false for any other action leaves it to
            // the field's default handling.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send();
                return true;
            }
            return false;
        });
    }

    public void setInputBarListener(InputBarListener listener) {
        this.listener = listener;
    }

    public void showInput() {
        KeyboardUtils.showSoftInput(etInput);
    }

    public void hideInput() {
        KeyboardUtils.hideSoftInput(etInput);
    }

    private void send() {
        // Trimmed text can be empty; it is still handed to the listener, which decides whether to
        // accept it.
        String text = etInput.getText().toString().trim();
        // Refused text stays in the field, and so does all text when no listener is set.
        if (listener != null && listener.onClickSend(text)) {
            etInput.setText("");
        }
    }
}
