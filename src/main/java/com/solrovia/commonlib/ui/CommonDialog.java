package com.solrovia.commonlib.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solrovia.commonlib.ResourceIds;

/**
 * The app's dialog: a panel at the bottom of the screen (layout custom_bottom_dialog) with a
 * title, a message or a view of the caller's, and up to two buttons. A button's tap calls its
 * listener and then closes the dialog. Button style 1 marks the positive button as the
 * recommended action, style 2 as a warning (it deletes or cannot be undone); 0 leaves both plain.
 */
public class CommonDialog extends Dialog {

    public static final int BUTTON_STYLE_PLAIN = 0;
    public static final int BUTTON_STYLE_RECOMMEND = 1;
    public static final int BUTTON_STYLE_WARNING = 2;

    private final TextView titleView;
    private final TextView messageView;
    private final FrameLayout customView;
    private final Button positiveButton;
    private final Button negativeButton;

    public CommonDialog(Context context) {
        super(context, ResourceIds.StyleIds.libui_BDTheme_Dialog_BottomDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(ResourceIds.LayoutIds.custom_bottom_dialog);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(ResourceIds.StyleIds.BottomDialogAnimation);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        titleView = (TextView) findViewById(ResourceIds.ViewIds.libui_title);
        messageView = (TextView) findViewById(ResourceIds.ViewIds.libui_message);
        customView = (FrameLayout) findViewById(ResourceIds.ViewIds.libui_custom);
        positiveButton = (Button) findViewById(ResourceIds.ViewIds.libui_ok);
        negativeButton = (Button) findViewById(ResourceIds.ViewIds.libui_cancel);
        findViewById(ResourceIds.ViewIds.libui_topPanel).setVisibility(View.GONE);
        findViewById(ResourceIds.ViewIds.libui_contentPanel).setVisibility(View.GONE);
        findViewById(ResourceIds.ViewIds.libui_customPanel).setVisibility(View.GONE);
        positiveButton.setVisibility(View.GONE);
        negativeButton.setVisibility(View.GONE);
        setButtonStyle(BUTTON_STYLE_PLAIN);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
        findViewById(ResourceIds.ViewIds.libui_topPanel).setVisibility(title == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getContext().getText(titleId));
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
        findViewById(ResourceIds.ViewIds.libui_contentPanel).setVisibility(message == null ? View.GONE : View.VISIBLE);
    }

    public void setMessage(int messageId) {
        setMessage(getContext().getText(messageId));
    }

    /** Shows the caller's view in place of the message. */
    public void setView(View view) {
        customView.removeAllViews();
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            customView.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        findViewById(ResourceIds.ViewIds.libui_customPanel).setVisibility(view == null ? View.GONE : View.VISIBLE);
    }

    public void setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        bindButton(positiveButton, text, listener, DialogInterface.BUTTON_POSITIVE);
    }

    public void setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(getContext().getText(textId), listener);
    }

    public void setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        bindButton(negativeButton, text, listener, DialogInterface.BUTTON_NEGATIVE);
    }

    public void setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(getContext().getText(textId), listener);
    }

    private void bindButton(Button button, CharSequence text, final DialogInterface.OnClickListener listener,
                            final int which) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(CommonDialog.this, which);
                }
                dismiss();
            }
        });
    }

    /** Whether the positive button takes taps (a dialog that waits for input turns it off). */
    public void setPositiveEnabled(boolean enabled) {
        positiveButton.setEnabled(enabled);
    }

    public void setButtonStyle(int style) {
        int background;
        if (style == BUTTON_STYLE_RECOMMEND) {
            background = ResourceIds.DrawableIds.libui_dialog_recommand_btn_bg;
        } else if (style == BUTTON_STYLE_WARNING) {
            background = ResourceIds.DrawableIds.dialog_waring_btn_bg;
        } else {
            background = ResourceIds.DrawableIds.libui_dialog_infomation_btn_bg;
        }
        positiveButton.setBackgroundResource(background);
        positiveButton.setTextColor(getContext().getResources().getColorStateList(
                style == BUTTON_STYLE_PLAIN ? ResourceIds.ColorIds.libui_color_dialog_btn_info
                        : ResourceIds.ColorIds.common_dialog_text_ok));
        negativeButton.setBackgroundResource(ResourceIds.DrawableIds.libui_dialog_infomation_btn_bg);
    }

    /**
     * Builds a CommonDialog: each setter keeps its value and returns the builder; create() makes
     * the dialog.
     */
    public static class DialogBuilder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private View view;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        private int buttonStyle = BUTTON_STYLE_PLAIN;
        private boolean cancelable = true;

        public DialogBuilder(Context context) {
            this.context = context;
        }

        public DialogBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public DialogBuilder setTitle(int titleId) {
            return setTitle(context.getText(titleId));
        }

        public DialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public DialogBuilder setMessage(int messageId) {
            return setMessage(context.getText(messageId));
        }

        public DialogBuilder setView(View view) {
            this.view = view;
            return this;
        }

        public DialogBuilder setContentView(View view) {
            return setView(view);
        }

        public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getText(textId), listener);
        }

        public DialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getText(textId), listener);
        }

        public DialogBuilder setButtonStyle(int style) {
            buttonStyle = style;
            return this;
        }

        public DialogBuilder setStyle(int style) {
            return setButtonStyle(style);
        }

        public DialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public CommonDialog create() {
            CommonDialog dialog = new CommonDialog(context);
            if (title != null) {
                dialog.setTitle(title);
            }
            if (message != null) {
                dialog.setMessage(message);
            }
            if (view != null) {
                dialog.setView(view);
            }
            if (positiveText != null) {
                dialog.setPositiveButton(positiveText, positiveListener);
            }
            if (negativeText != null) {
                dialog.setNegativeButton(negativeText, negativeListener);
            }
            dialog.setButtonStyle(buttonStyle);
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
