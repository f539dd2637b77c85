/*
 * Wires the shared title bar views of an activity: the title text, the back image and an optional
 * right button. Each view is looked up by id and quietly skipped when the current layout lacks it.
 */
package com.solrovia.fileshare.gallery;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovia.fileshare.FileShareResourceIds;

/**
 * 获取titlebar的工具类
 */
public class TitleBarHelper {
	/**
	 * 设置标题，点击返回键时隐藏键盘并关闭页面
	 * 
	 * @param id
	 *            标题文本ID
	 */
	public static void setTitle(final Activity activity, int id) {
		final TextView mTitle = (TextView) activity
				.findViewById(FileShareResourceIds.ViewIds.titleTV);
		if (mTitle != null) {
			mTitle.setText(id);
		}

		ImageView mBack = (ImageView) activity.findViewById(FileShareResourceIds.ViewIds.back);
		if (mBack != null) {
			mBack.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					hideKeyboard(activity);
					activity.finish();
				}
			});
		}
	}

	/**
	 * Title handling matches setTitle, but the caller's listener replaces the default back action.
	 * No keyboard hiding or finish happens unless that listener does it.
	 */
	public static void setTitleAndBack(final Activity activity, int id,
			View.OnClickListener li) {
		final TextView mTitle = (TextView) activity
				.findViewById(FileShareResourceIds.ViewIds.titleTV);
		if (mTitle != null) {
			mTitle.setText(id);
		}

		ImageView mBack = (ImageView) activity.findViewById(FileShareResourceIds.ViewIds.back);
		if (mBack != null) {
			mBack.setOnClickListener(li);
		}
	}

	private static void hideKeyboard(Activity activity) {
		// The focused view supplies the window token, and with nothing focused there is no
		// keyboard to dismiss.
		if (activity != null && activity.getCurrentFocus() != null) {
			InputMethodManager manager = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (manager.isActive()) {
				manager.hideSoftInputFromWindow(activity.getCurrentFocus()
						.getWindowToken(), 0);
			}
		}
	}

	public interface Callback {
		void call();
	}

	public static void setRightButton(Activity activity, int titleId,
			View.OnClickListener li) {
		Button mBack = (Button) activity.findViewById(FileShareResourceIds.ViewIds.rightBtn);
		if (mBack != null) {
			// Visibility is set on every call, so a button that starts hidden is revealed with the
			// given label.
			mBack.setVisibility(View.VISIBLE);
			mBack.setText(activity.getString(titleId));
			mBack.setOnClickListener(li);
		}
	}

}
