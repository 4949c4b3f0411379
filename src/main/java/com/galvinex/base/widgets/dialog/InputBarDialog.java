/*
 * Puts an InputBar in a dialog docked to the bottom at full width, and the window resizes when the
 * keyboard opens. The caller's listener is wrapped so that a send it reports as handled closes the
 * dialog. Every dismiss hides the keyboard before closing.
 */
package com.galvinex.base.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.galvinex.base.widgets.InputBar;
import com.galvinex.teacher.R;

/** The live room's chat input: an {@link InputBar} along the bottom that closes after a message is sent. */
public class InputBarDialog extends Dialog {
    private final InputBar inputBar;

    public InputBarDialog(Context context, InputBar.InputBarListener listener) {
        super(context, R.style.BaseDialogTheme);
        inputBar = new InputBar(context);
        inputBar.setInputBarListener(new InputBar.InputBarListener() {
            @Override
            public boolean onClickSend(String text) {
                // A null listener counts as not sent, so the dialog stays open and false goes back
                // to the bar.
                boolean sent = listener != null && listener.onClickSend(text);
                if (sent) {
                    dismiss();
                }
                return sent;
            }

            @Override
            public boolean onClickEmoji() {
                // Emoji taps are passed through unchanged and never close the dialog.
                return listener != null && listener.onClickEmoji();
            }
        });
        setContentView(inputBar);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // ADJUST_RESIZE resizes the window for the keyboard, so the bar is laid out above it
            // instead of behind it.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    /** Focuses the text field and opens the keyboard. */
    public void showInput() {
        inputBar.showInput();
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden first, while the bar is still attached to the showing window.
        inputBar.hideInput();
        super.dismiss();
    }
}
