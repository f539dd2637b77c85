/*
 * Builds an AlertDialog in the platform's default style: a Builder collects a title, a message and
 * up to two button labels with their listeners, and create() copies only the parts that were set
 * onto a new dialog. Resource ids are turned into text at once through the builder's context, so
 * the setters work before any dialog exists. show() is create() followed by showing the result,
 * which it returns.
 */
package com.solrovia.mobo.sdk.activity.customdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * An alert dialog in the system's own dialog style, built with {@link Builder}.
 */
public class SystemAlertDialog extends AlertDialog {

	protected SystemAlertDialog(Context context) {
		super(context);
	}

	/**
	 * Each setter returns the builder so calls can be chained; calling a setter twice keeps the
	 * last value.
	 */
	public static class Builder {
		private final Context context;
		private CharSequence title;
		private CharSequence message;
		private CharSequence positiveText;
		private CharSequence negativeText;
		private DialogInterface.OnClickListener positiveListener;
		private DialogInterface.OnClickListener negativeListener;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setTitle(int resId) {
			title = context.getText(resId);
			return this;
		}

		public Builder setMessage(int resId) {
			message = context.getText(resId);
			return this;
		}

		public Builder setMessage(CharSequence text) {
			message = text;
			return this;
		}

		public Builder setPositiveButton(int resId, DialogInterface.OnClickListener listener) {
			positiveText = context.getText(resId);
			positiveListener = listener;
			return this;
		}

		public Builder setNegativeButton(int resId, DialogInterface.OnClickListener listener) {
			negativeText = context.getText(resId);
			negativeListener = listener;
			return this;
		}

		/** A button without a listener just closes the dialog. */
		public SystemAlertDialog create() {
			SystemAlertDialog dialog = new SystemAlertDialog(context);
			// Parts never set stay null and are skipped, so a builder given only a message yields
			// a dialog with no title and no buttons.
			if (title != null)
				dialog.setTitle(title);
			if (message != null)
				dialog.setMessage(message);
			if (positiveText != null)
				dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
			if (negativeText != null)
				dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
			return dialog;
		}

		public SystemAlertDialog show() {
			SystemAlertDialog dialog = create();
			dialog.show();
			return dialog;
		}
	}
}
