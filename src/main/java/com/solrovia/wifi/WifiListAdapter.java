/*
 * Lists the networks held in WifiScanManager's main store as grouped rows in a pinned-header list,
 * and drives a separate status row, title area and expand bar that show the current connection.
 * Scans from requestScan or scanAndRefresh fill the store. refreshList then commits it, switches
 * between the list and the header row, rebuilds the section titles and positions, wraps them in a
 * CategorySectionIndexer and notifies the list, and getView draws each row through createItemView.
 * Connect attempts from row taps, the password dialog or the auto-connect run all go through
 * WifiConnectionManager and end in onConnectResult, which redraws selectedItemView via
 * applyItemStatus. setContentView, setListView, setViews and setFragment must run before the
 * status, list and navigation code that reads the views and fragment they store.
 */
package com.solrovia.wifi;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;
import android.widget.Toast;

import com.nineoldandroids.view.ViewPropertyAnimator;
import com.solrovia.ad.model.AdCallback;
import com.solrovia.ad.view.AdViewFactory;
import com.solrovia.branch.share.WifiPasswordShare;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.cache.Cache;
import com.solrovia.commonlib.event.WifiNetwork;
import com.solrovia.commonlib.event.WifiTag;
import com.solrovia.commonlib.requestor.AbstractRequestor;
import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.commonlib.util.CommonUtils;
import com.solrovia.commonlib.util.DensityUtil;
import com.solrovia.commonlib.util.NetworkChecker;
import com.solrovia.commonlib.util.NetworkUtils;
import com.solrovia.commonlib.util.ThreadUtil;
import com.solrovia.commonlib.util.WifiUtils;
import com.solrovia.commonlib.ui.CategorySectionIndexer;
import com.solrovia.commonlib.ui.CommonDialog;
import com.solrovia.commonlib.ui.ExpandBarContainer;
import com.solrovia.commonlib.ui.PinnedHeaderListView;
import com.solrovia.commonlib.ui.PullDownListView;
import com.solrovia.commonlib.ui.ScrollableLinearLayout;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.mobo.sdk.config.Config;
import com.solrovia.mobo.sdk.util.ToastUtil;
import com.solrovia.wifi.callback.ResponseCallback;
import com.solrovia.wifi.callback.ScanListener;
import com.solrovia.wifi.detail.DetailActivity;
import com.solrovia.wifi.manager.WifiConnectionManager;
import com.solrovia.wifi.manager.WifiScanManager;
import com.solrovia.wifi.security.SecurityActivity;
import com.solrovia.wifi.security.SecurityChecker;
import com.solrovia.wifi.speedtest.SpeedActivity;
import com.solrovia.wifi.tryluck.TryLuckActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the list's adapter, scroll listener, item click listener and section indexer. The
 * indexing calls delegate to the CategorySectionIndexer that refreshList rebuilds, and scrolling
 * only moves the pinned header.
 */
public final class WifiListAdapter extends BaseAdapter implements
		AbsListView.OnScrollListener, AdapterView.OnItemClickListener, SectionIndexer,
		PinnedHeaderListView.PinnedHeaderAdapter {

	private static final String TAG = WifiListAdapter.class.getSimpleName();
	/**
	 * Handled by StatHandler. refreshList queues it two seconds after showing a non-empty list,
	 * and never queues a second one while one is pending.
	 */
	private static final int MSG_STAT_COUNT = 1001;
	private static final int MAX_CATEGORY_COUNT = 6;
	private static final int ONE_SECOND_MS = 1000;
	/**
	 * monitorConnecting waits AUTH_DELAY_MS before turning "connecting" into "authenticating",
	 * then AUTH_TIMEOUT_MS more before "obtaining IP", so an unchanged label reaches the last step
	 * after 4.5 seconds.
	 */
	private static final int AUTH_DELAY_MS = 1500;
	private static final int AUTH_TIMEOUT_MS = 3000;

	/**
	 * As applyItemStatus's state, 1 selects the branch that reads the connected network and
	 * redraws the status row.
	 */
	public static final int STATE_DISCONNECTED = 1;
	/**
	 * As updateTitle's state, 2 shows the SSID with a "connecting" status; as applyItemStatus's
	 * idx, it picks the connecting display.
	 */
	public static final int STATE_CONNECTED = 2;
	public static final int VIEW_TYPE_RECOMMEND = 1;
	public static final int VIEW_TYPE_SAVED = 2;
	public static final int VIEW_TYPE_SECTION = 3;

	// 分享的网络
	private static WifiNetwork sharedItem = null;
	/**
	 * These private codes share values with the public ones: STATE_CONNECTING and
	 * STATE_DISCONNECTED are both 1, and STATE_NO_CONNECT and STATE_IDLE are both 0. A switch case
	 * written with one name also matches calls that pass the other.
	 */
	private static final int STATE_NO_CONNECT = 0;
	private static final int STATE_CONNECTING = 1;
	private static final int STATE_IDLE = 0;
	/**
	 * STATE_AUTHENTICATING and STATE_OBTAINING_IP are the idx values updateConnectionState
	 * produces for the matching state names. STATE_FAILED is an updateTitle state that shows the
	 * SSID as disconnected.
	 */
	private static final int STATE_AUTHENTICATING = 3;
	private static final int STATE_OBTAINING_IP = 4;
	private static final int STATE_FAILED = 5;
	/**
	 * Static, so every adapter instance shares it. The auto-connect button starts a run only while
	 * it is true, and clears it when it does; the handler sets it back when the saved list is used
	 * up or on message 3.
	 */
	public static boolean autoConnEnabled = true;
	private static final boolean DEBUG = false;

	private Context context = null;
	/**
	 * headerView is shown in place of the list when the store is empty. selectedItemView is the
	 * status row every connect path redraws, and most of those paths skip their view work when it
	 * is null.
	 */
	private View headerView = null;
	private View selectedItemView = null;
	private View contentView;
	/**
	 * Parallel arrays with one slot per category run. buildCategories fills them and they are
	 * handed to CategorySectionIndexer; setCategoryHeader reads the titles directly.
	 */
	private String[] sectionTitles;
	private int[] sectionPositions;
	private int categoryCount = 0;
	private PullDownListView listView;
	private SectionIndexer sectionIndexer;
	private Fragment fragment;
	private final LayoutInflater inflater;
	/**
	 * Shared by both password dialogs and reset to true when each one opens; true means the next
	 * tap on the eye button reveals the text.
	 */
	private boolean passwordVisible = true;

	private ExpandBarContainer expandBar;
	private TextView checkText;
	private TextView securityTextView;
	private TextView speedText;
	private TextView detailText;

	private View titleLayout;
	private View expandEmptyLayout;
	private View mainContent;

	private TextView titleName;
	private TextView titleDesc;
	private TextView titleStatus;
	private View mapEntranceView;
	private View mapHeaderContainer;
	private int wifiCount;

	// 保存网络检查的结果
	private int networkCheckResult = -1;
	private RelativeLayout adLayout;
	/**
	 * Set while an ad load is in flight so showAd starts no second load; the load and failure
	 * callbacks clear it.
	 */
	private boolean adShowing = false;
	protected ScrollableLinearLayout contentContainer;
	/**
	 * State of one auto-connect run: whether it is active, a snapshot of the saved networks, and
	 * the index of the one being tried.
	 */
	public boolean autoConnRunning = false;
	public List<WifiNetwork> autoConnList;
	public int autoConnIndex;
	/**
	 * One runnable is shared by every waiter thread, so its finished flag is seen by whichever
	 * thread is waiting.
	 */
	WaitRunnable autoConnWaiter = new WaitRunnable();
	/**
	 * The Handler is bound to the looper of the thread that creates the adapter. Message 1 starts
	 * a run, 2 moves to the next saved network after a timeout, and 3 ends the run and reports how
	 * far it got.
	 */
	public Handler autoConnHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 1:
				// Each start takes a fresh snapshot of the saved networks and tries them from
				// index 0.
				autoConnList = WifiConnectionManager.getInstance(context)
						.getSavedNetworks();
				autoConnIndex = 0;
				// Drops any queued message from an earlier run, such as a pending timeout, so it
				// cannot advance this one.
				autoConnHandler.removeCallbacksAndMessages(null);
				// With no saved networks, no attempt and no waiter starts.
				if (autoConnList.size() > 0) {
					autoConnRunning = true;
					// onConnectResult redraws the status row for a started attempt, or removes the
					// network and refreshes the list if the call fails.
					onConnectResult(WifiConnectionManager.getInstance(context)
							.connectNetwork(autoConnList.get(autoConnIndex)),
							autoConnList.get(autoConnIndex));
					// Each attempt gets its own waiter thread; if that thread runs out its 15
					// intervals without being stopped, it posts message 2.
					new Thread(autoConnWaiter).start();
				}
				break;
			case 2:
				// The bound check holds while a next network exists. With three saved networks, a
				// timeout on index 2 makes it 3, 3 <= 2 fails, and the run ends with the button
				// re-enabled.
				autoConnIndex++;
				if (autoConnIndex <= autoConnList.size() - 1) {
					onConnectResult(WifiConnectionManager
							.getInstance(context).connectNetwork(
									autoConnList.get(autoConnIndex)),
							autoConnList.get(autoConnIndex));
					new Thread(autoConnWaiter).start();
					autoConnRunning = true;
				} else {
					autoConnRunning = false;
					autoConnEnabled = true;
				}
				break;
			case 3:
				// Stops the current waiter at its next check, so it posts no timeout.
				autoConnWaiter.finished = true;

				// 统计自动连接wifi次数
				if (autoConnIndex <= 2) {
					Analytics.onEvent(context, "TRY_AUTO_CONN_LESS_TWO");
				} else if (autoConnIndex <= 5) {
					Analytics.onEvent(context, "TRY_AUTO_CONN_LESS_FIVE");
				} else if (autoConnIndex > 5) {
					Analytics.onEvent(context, "TRY_AUTO_CONN_MORE_FIVE");
				}

				// Clears queued timeouts and resets the run so the next start begins from a blank
				// state.
				autoConnHandler.removeCallbacksAndMessages(null);
				autoConnIndex = 0;
				autoConnRunning = false;
				autoConnEnabled = true;
				break;

			default:
				break;
			}
		}
	};

	/**
	 * Queues message 1 instead of starting inline, so the start runs on the handler's thread after
	 * any messages already queued.
	 */
	public void startAutoConnect() {
		Message msg = Message.obtain();
		msg.what = 1;
		autoConnHandler.sendMessage(msg);
	}

	/**
	 * Waits up to 15 intervals for the current network; on timeout asks the
	 * auto connect handler to try the next one.
	 */
	class WaitRunnable implements Runnable {

		/**
		 * Volatile because the handler thread writes it and the waiter thread reads it.
		 */
		public volatile boolean finished = false;

		@Override
		public void run() {
			// Each wait counts on its own, so a new start never reads the count of an earlier one.
			int waitCount = 0;
			try {
				// A flag left true by the previous stop would end this wait at once, so it is
				// cleared at the start.
				if (finished) {
					finished = false;
				}
				while (waitCount < 15) {
					if (finished) {
						break;
					}
					// Each step sleeps Config.millisPerSecond, so a full wait is 15 of those.
					Thread.sleep(Config.millisPerSecond);
					waitCount++;
				}
				// Only a full run of 15 steps posts a timeout; a stop leaves the loop early with a
				// lower count.
				if (waitCount >= 15) {
					Message msg = Message.obtain();
					msg.what = 2;
					autoConnHandler.sendMessage(msg);
				}
			} catch (InterruptedException e) {
				// An interrupt ends the wait without moving to the next network.
				e.printStackTrace();
			}

		}

	}

	/**
	 * Runs the item count statistic, and also the delayed UI tasks posted by monitorConnecting,
	 * checkNetwork and the disconnect button.
	 */
	private final Handler uiHandler = new StatHandler();

	public WifiListAdapter(Context context) {
		this.context = context;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// When a scan finishes, the list only re-reads the store; sections are rebuilt in
		// refreshList, not here.
		WifiScanManager.getInstance().setScanListener(
				new WifiScanManager.ScanListener() {

					@Override
					public void onScanFinished() {
						// 回调刷新列表
						notifyDataSetChanged();
					}
				});
		// The list starts with an empty store until a scan or refresh fills it.
		WifiScanManager.getInstance().clearMainStore();
	}

	/**
	 * Must run before any status update, because bindViews looks up the expand bar, title and ad
	 * views those updates use.
	 */
	public void setContentView(View view) {
		this.contentView = view;
		bindViews();
	}

	/**
	 * Counts runs of consecutive equal labels, not distinct labels: recommend, recommend, general,
	 * recommend gives 3 categories. buildCategories then sizes its arrays with that count.
	 */
	private void countCategories() {
		categoryCount = 0;
		String lastCategory = null;
		String label = null;
		for (int i = 0, size = WifiScanManager.getInstance().getMainStoreSize(); i < size; i++) {
			label = getConnectTypeName(WifiScanManager.getInstance().getEntryAt(
					i));
			if (!TextUtils.equals(lastCategory, label)) {
				categoryCount++;
				lastCategory = label;
			}
		}
		buildCategories();
	}

	/**
	 * 根据网络类型匹配类型名称
	 * 
	 * @param item
	 *            网络
	 * @return 类型名称
	 */
	private String getConnectTypeName(WifiNetwork item) {
		String label;
		Resources res = this.context.getResources();
		int labelId = -1;
		// Password state 0 is recommended only for an open network (security level 0). States 1
		// and 3 are recommended, and every other state is general.
		switch (item.getPasswordState()) {
		case 0:
			if (item.getSecurityLevel() == 0) {
				labelId = R.string.connect_type_recommend;
			} else {
				labelId = R.string.connect_type_general;
			}
			break;
		case 1:
		case 3:
			labelId = R.string.connect_type_recommend;
			break;
		default:
			labelId = R.string.connect_type_general;
			break;
		}
		label = res.getString(labelId);
		return label;
	}

	/**
	 * Walks the store again, giving each label run one slot: the run's label goes into
	 * sectionTitles and a count taken from index goes into sectionPositions. For labels A, A, B,
	 * B, C the loop yields titles {A, B, C} and positions {2, 2, 1}. The category < categoryCount
	 * check keeps every write inside the arrays sized by countCategories.
	 */
	private void buildCategories() {
		sectionTitles = new String[categoryCount];
		sectionPositions = new int[categoryCount];

		int index = 0;
		int category = 0;
		String lastCategory = null;
		String label = null;
		for (int i = 0, size = WifiScanManager.getInstance().getMainStoreSize(); i < size; i++) {
			index++;
			label = getConnectTypeName(WifiScanManager.getInstance().getEntryAt(
					i));
			if (!TextUtils.equals(lastCategory, label) && category < categoryCount) {
				lastCategory = label;
				sectionTitles[category] = label;
				// The first run's value is taken when the second run starts. Later runs are
				// written when the run after them starts, and a final one-item run gets 1.
				if (category == 1) {
					sectionPositions[0] = index - 1;

					if (i == size - 1) {
						sectionPositions[category] = 1;
					}
				} else if (category != 0) {
					sectionPositions[category - 1] = index;
					if (i == size - 1) {
						sectionPositions[category] = 1;
					}
				}
				if (i != 0) {
					index = 0;
				}
				category++;
			} else {
				if (i == size - 1) {
					sectionPositions[category - 1] = index;
				}
			}
			// A store with a single entry gets one section with value 1.
			if (size == 1) {
				sectionPositions[category - 1] = index;
			}
		}

		// The map entrance header exists only when this flag is set (see setListView), so its
		// visibility is only touched then.
		if(WifiPasswordShare.showCommentPrompt){
			updateEmptyView();
		}
	}

	/**
	 * Shows the map entrance only when no networks are saved. Needs mapHeaderContainer from
	 * addMapEntrance.
	 */
	public void updateEmptyView() {
		if(WifiConnectionManager.getInstance(context).getSavedNetworks().size()<=0){
			mapHeaderContainer.setVisibility(View.VISIBLE);
		}else{
			mapHeaderContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * Setting the status right away runs the full connected-network check in applyItemStatus, so
	 * the row matches the current connection from the start.
	 */
	public void setViews(View v, View item) {
		headerView = v;
		selectedItemView = item;
		setItemStatus(selectedItemView, STATE_DISCONNECTED);
	}

	public void setListView(PullDownListView listView) {
		this.listView = listView;
		if(WifiPasswordShare.showCommentPrompt){
			addMapEntrance();
		}
	}

	/**
	 * Adds the entrance only while the list has no header, so repeated calls never stack headers.
	 * Because it is a list header, item positions passed to onItemClick are shifted by one.
	 */
	public void addMapEntrance() {
		if(listView.listView.getHeaderViewsCount()==0){
			mapEntranceView = View.inflate(context, R.layout.wifimap_entrance, null);
			mapHeaderContainer = mapEntranceView.findViewById(R.id.header_container);
			listView.listView.addHeaderView(mapEntranceView);
			mapHeaderContainer.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View arg0) {
					// An implicit intent by action name, limited to this app's package. The
					// container stays hidden until updateEmptyView decides.
					Intent intent = new Intent("com.solrovia.wifimap.activity.BaseMapActivity");
					intent.setPackage(context.getPackageName());
					context.startActivity(intent);
					Analytics.onEvent(context, "WIFI_MAP_IMAGE_ENTRANCE");
				}

			});
			mapHeaderContainer.setVisibility(View.GONE);
		}
	}

	@Override
	public int getCount() {
		return WifiScanManager.getInstance().getMainStoreSize();
	}

	/**
	 * Returns the first store entry with that SSID, or null. TextUtils.equals also matches two
	 * null SSIDs.
	 */
	public WifiNetwork findItemBySsid(String ssid) {
		for (WifiNetwork item : WifiScanManager.getInstance().getMainStore().getItems()) {
			if (TextUtils.equals(ssid, item.getSsid())) {
				return item;
			}
		}
		return null;
	}

	@Override
	public Object getItem(int position) {
		// Only types 0, 1 and 3 yield an entry. Other password states return null, matching the
		// placeholder rows getView makes for them.
		int viewType = getItemViewType(position);
		Object item = null;
		switch (viewType) {
		case 0:
		case 1:
		case 3:
			item = WifiScanManager.getInstance().getEntryAt(position);
			break;
		}
		return item;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public boolean isEnabled(int position) {
		return true;
	}

	/**
	 * The view type is the network's password state (0 to 4), so getView and getItem handle only
	 * 0, 1 and 3. Other states get an empty placeholder view and a null item.
	 */
	@Override
	public int getItemViewType(int position) {
		// A missing entry counts as type 0, which sends getView to createItemView's bare-row
		// branch.
		WifiNetwork item = WifiScanManager.getInstance().getEntryAt(position);
		return item != null ? item.getPasswordState() : 0;
	}

	@Override
	public int getViewTypeCount() {
		// Matches password states 0 to 4. ListView needs each type to be below this count, and
		// separate pools keep recycled rows within one state.
		return 5;
	}

	/**
	 * A recycled view is reused only if it carries a tag, which is set after a row is filled. A
	 * null entry gets a fresh untagged row with the layout's defaults.
	 */
	private View createItemView(int position, ViewGroup parent, View view) {
		final WifiNetwork network = WifiScanManager.getInstance().getEntryAt(position);

		if (network == null) {
			view = inflater.inflate(R.layout.connect_item_layout, parent,
					false);

		} else {
			final View connectItemView;
			if (view == null || view.getTag() == null) {
				view = inflater.inflate(R.layout.connect_item_layout, parent,
						false);
				connectItemView = view.findViewById(R.id.connect_item_layout);
			} else {
				connectItemView = view.findViewById(R.id.connect_item_layout);
			}

			// The tag marks the view as filled, so the next call for this view type reuses it.
			view.setTag(view);
			TextView nameText = (TextView) view.findViewById(R.id.item_name);
			nameText.setText(network.getSsid());
			ImageView icon = (ImageView) view.findViewById(R.id.item_icon);
			ImageView wifiLockIV = (ImageView) view.findViewById(R.id.wifiLockIV);
			icon.setImageResource(WifiUtils.getSmallSignalIconRes(network));
			ImageView action = (ImageView) view.findViewById(R.id.item_action);
			TextView desc = (TextView) view.findViewById(R.id.item_desc);
			desc.setVisibility(View.GONE);
			TextView wifiNumber = (TextView) view.findViewById(R.id.wifi_number);
			wifiNumber.setText(context.getString(
					R.string.connect_signal_percent,
					network.getSignalPercent()));
			wifiCount = WifiConnectionManager.getInstance(context).getSavedNetworks()
					.size();
			Button tryConn = (Button) view.findViewById(R.id.auto_conn_button);
			// The auto-connect button appears only when more than two networks are saved, and only
			// on the row whose position is the saved count minus one: with 4 saved networks it
			// shows on row 3.
			if (wifiCount > 2) {
				if (position == WifiConnectionManager.getInstance(context)
						.getSavedNetworks().size() - 1) {
					tryConn.setVisibility(View.VISIBLE);
					tryConn.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The flag blocks a second start while a run is active.
							if (autoConnEnabled) {
								Analytics.onEvent(context, "CLICK_AUTO_CONN");
								startAutoConnect();
								autoConnEnabled = false;
							}
						}
					});
				} else {
					tryConn.setVisibility(View.GONE);
				}
			} else {
				tryConn.setVisibility(View.GONE);
			}

			// Password state 1 shows the recommended text and key icon, and 3 the saved text and
			// lock. An open state-0 network shows the open text without a lock, and any other
			// state shows just the lock.
			if (network.getPasswordState() == 1) {
				desc.setText(context.getResources().getString(R.string.detail_state_recommon));
				desc.setTextColor(context.getResources().getColor(R.color.connect_recommon_desc));
				desc.setVisibility(View.VISIBLE);
				wifiLockIV.setVisibility(View.VISIBLE);
				wifiLockIV.setImageResource(R.drawable.wifi_key);
				wifiNumber.setVisibility(View.VISIBLE);
			} else if (network.getPasswordState() == 3) {
				desc.setText(context.getResources().getString(R.string.detail_state_save));
				desc.setTextColor(context.getResources().getColor(R.color.connect_save_desc));
				desc.setVisibility(View.VISIBLE);
				wifiLockIV.setVisibility(View.VISIBLE);
				wifiLockIV.setImageResource(R.drawable.wifi_lock);
				wifiNumber.setVisibility(View.VISIBLE);
			} else if (network.getPasswordState() == 0 && network.getSecurityLevel() == 0) {
				desc.setText(context.getResources().getString(R.string.detail_state_open));
				desc.setTextColor(context.getResources().getColor(R.color.connect_save_desc));
				desc.setVisibility(View.VISIBLE);
				wifiLockIV.setVisibility(View.GONE);
				wifiNumber.setVisibility(View.VISIBLE);
			} else {
				wifiLockIV.setVisibility(View.VISIBLE);
				wifiLockIV.setImageResource(R.drawable.wifi_lock);
				wifiNumber.setVisibility(View.VISIBLE);
			}

				// The arrow opens the detail screen for every filled row; the branches below may
				// hide it again.
				action.setVisibility(View.VISIBLE);
				action.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						openDetail(network);
						Analytics.onEvent(context, "clock_wifi_item");
					}
				});

			WifiNetwork connected = WifiConnectionManager.getInstance(
					context).getConnectedNetwork();
			// The row for the network the system is connected to is found by comparing keys.
			if (network != null && null != connected
					&& network.getKey().equals(connected.getKey())) {
				// The connected icon is set only when CommonUtils reports the type code "10";
				// otherwise the arrow's image is left as it is.
				if (String.valueOf(10).equals(
						CommonUtils.getNetworkTypeCode(context))) {
					action.setImageResource(R.drawable.item_connected);
				}
				updateConnectionState(String.valueOf(0));

				// When the store has no conflicting entry for the connected network, the row is
				// redrawn as a "no password" placeholder, with its details hidden and its own
				// click cleared.
				final boolean hasPassword = WifiScanManager.getInstance()
						.hasConflictingEntry(connected);
				connectItemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						openDetail(network);
						Analytics.onEvent(context, "clock_wifi_item");
					}
				});

				if (!hasPassword) {
					nameText.setText(context.getString(R.string.connect_no_password_wifi));
					icon.setImageResource(R.drawable.no_wifi_small);
					desc.setVisibility(View.GONE);
					action.setVisibility(View.GONE);
					wifiLockIV.setVisibility(View.GONE);
					wifiNumber.setVisibility(View.GONE);
					view.findViewById(R.id.connect_item_layout).setVisibility(View.VISIBLE);
					view.findViewById(R.id.item_diver).setVisibility(View.VISIBLE);
					view.setOnClickListener(null);
				}
			} else {
				action.setImageResource(R.drawable.wifi_more);
				view.findViewById(R.id.connect_item_layout).setVisibility(
						View.VISIBLE);
				view.findViewById(R.id.item_diver).setVisibility(View.VISIBLE);
				connectItemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Tap behaviour by state: a secured state-0 network asks for a password,
						// while states 1 and 3 and open networks connect directly. States 2 and 4
						// do nothing.
						if (network.getPasswordState() == 0 && network.getSecurityLevel() != 0) {
							showPasswordDialog(network);
						} else if (network.getPasswordState() == 1
								|| network.getPasswordState() == 3
								|| (network.getPasswordState() == 0 && network
										.getSecurityLevel() == 0)) {
							Analytics.onEvent(context, "connect_by_password");
							onConnectResult(WifiConnectionManager.getInstance(
									context).connectNetwork(network), network);
						}
					}
				});
			}
		}

		return view;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		int viewType = getItemViewType(position);
		// Types 0, 1 and 3 share the row layout and category header; other states get a blank View
		// with no content.
		switch (viewType) {
		case 0:
			view = createItemView(position, parent, convertView);
			setCategoryHeader(position, view);
			break;
		case 1:
		case 3:
			view = createItemView(position, parent, convertView);
			setCategoryHeader(position, view);
			break;
		default:
			view = new View(context);
			break;
		}
		return view;
	}

	/**
	 * Clamps the section into the title array: a negative section shows the first title, and one
	 * past the end shows the last. The label appears only on the row where its section starts, so
	 * with section 1 starting at position 5, only row 5 of that section shows it.
	 */
	private void setCategoryHeader(int position, View view) {
		TextView category = (TextView) view
				.findViewById(R.id.connect_item_category);
		if (category == null || sectionTitles == null) {
			return;
		}
		int sectionNumber = getSectionForPosition(position);
		if (sectionNumber >= 0 && sectionNumber < sectionTitles.length) {
			category.setText(sectionTitles[sectionNumber]);
		} else if (sectionNumber < 0 && sectionTitles.length > 0) {
			category.setText(sectionTitles[0]);
		} else if (sectionNumber >= sectionTitles.length
				&& sectionTitles.length > 0) {
			category.setText(sectionTitles[sectionTitles.length - 1]);
		}
		if (getPositionForSection(getSectionForPosition(position)) == position) {
			category.setVisibility(View.VISIBLE);
		} else {
			category.setVisibility(View.GONE);
		}
		category.setOnClickListener(null);
	}

	/**
	 * Needed before any detail, speed, security or try-luck screen opens, since each starts its
	 * activity through this fragment.
	 */
	public void setFragment(Fragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Refreshes the scan result list.
	 */
	public void refreshList() {
		// Runs the whole refresh as one task posted through ThreadUtil, in this order: clear if
		// Wi-Fi is off, commit, show the list or the header, rebuild sections, notify.
		ThreadUtil.post(new Runnable() {
			@Override
			public void run() {
				WifiConnectionManager connManager = WifiConnectionManager
						.getInstance(context);
				// With Wi-Fi off, the store is emptied and the header shows the no-connect state
				// with its enable button.
				if (!connManager.isWifiEnabled()) {
					WifiScanManager.getInstance().clearMainStore();
					setItemStatus(headerView, STATE_NO_CONNECT);
					if (listView != null) {
						listView.refresh();
					}
				}
				WifiScanManager.getInstance().commitMainStore();
				// Without setListView nothing below runs, so sections and the indexer are rebuilt
				// only once a list is attached.
				if (listView != null) {
					int size = WifiScanManager.getInstance().getMainStoreSize();
					// An empty store hides the list behind the header. With Wi-Fi on, the header
					// gets state 1, which runs the connected-network branch of applyItemStatus.
					if (size == 0) {
						listView.setVisibility(View.GONE);
						headerView.setVisibility(View.VISIBLE);
						if (connManager.isWifiEnabled()) {
							setItemStatus(headerView, STATE_CONNECTING);
						}
					} else {
						listView.setVisibility(View.VISIBLE);
						headerView.setVisibility(View.GONE);
						listView.refresh();

						// send a message to report stat of the item count after
						// 2s
						if (!uiHandler.hasMessages(MSG_STAT_COUNT)) {
							uiHandler.sendEmptyMessageDelayed(MSG_STAT_COUNT,
									2 * ONE_SECOND_MS);
						}
					}
					// Sections are rebuilt before a new indexer wraps the fresh arrays.
					// notifyDataSetChanged comes last so rows and headers read the new sections.
					countCategories();
					sectionIndexer = new CategorySectionIndexer(sectionTitles,
							sectionPositions);
					notifyDataSetChanged();
				}
			}
		});
	}

	/**
	 * Updates the state of connecting.
	 * 
	 * @param networkId
	 *            The connect state index.
	 * @param ssid
	 *            The SSID of the connect item.
	 */
	public void updateConnectStatus(int networkId, String ssid) {
		// Passes state 1 with the network id as idx, so it goes through the connected-network
		// branch of applyItemStatus.
		applyItemStatus(selectedItemView, STATE_CONNECTING, networkId, ssid);
	}

	/**
	 * Maps state names to idx codes for applyItemStatus: AUTHENTICATING 3, OBTAINING_IPADDR 4,
	 * DISCONNECTED 1 (idle display), CONNECTED 0 (connected display), CONNECTING 2. Other names,
	 * or a null selectedItemView, change nothing.
	 */
	public void updateConnectionState(String state) {
		if (selectedItemView != null) {
			int idx = -1;
			if ("AUTHENTICATING".equals(state)) {
				idx = STATE_AUTHENTICATING;
			} else if ("OBTAINING_IPADDR".equals(state)) {
				idx = STATE_OBTAINING_IP;
			} else if ("DISCONNECTED".equals(state)) {
				idx = STATE_CONNECTING;
			} else if ("CONNECTED".equals(state)) {
				idx = STATE_NO_CONNECT;
			} else if ("CONNECTING".equals(state)) {
				idx = 2;
			}
			if (idx != -1) {
				updateItemStatus(selectedItemView, STATE_CONNECTING, idx);
			}
		}
	}

	/**
	 * Passes idx -1, which lands in the default case of applyItemStatus and draws the connected
	 * view when a usable connected network exists.
	 */
	public void setItemStatus(View view, int state) {
		applyItemStatus(view, state, -1, null);
	}

	public void updateItemStatus(View view, int state, int idx) {
		applyItemStatus(view, state, idx, null);
	}

	/**
	 * Clears the row's click, the disconnect button and the check mark first, so every state
	 * starts from the same base. State 0 draws Wi-Fi off. State 1 inspects the connected network
	 * and then switches on idx: 1 idle, 2 connecting, 3 authenticating, 4 obtaining IP, anything
	 * else connected. Other states only get the reset.
	 */
	public void applyItemStatus(View view, int state, int idx, String ssid) {
		if (view == null) {
			return;
		}
		view.setOnClickListener(null);
		TextView name = (TextView) view.findViewById(R.id.item_name);
		final TextView desc = (TextView) view.findViewById(R.id.item_desc);
		Button disconnect = (Button) view.findViewById(R.id.item_disconnect);
		disconnect.setVisibility(View.GONE);
		final ImageView icon = (ImageView) view.findViewById(R.id.item_icon);
		final ImageView check = (ImageView) view
				.findViewById(R.id.wifiConnectedIV);
		check.setVisibility(View.GONE);
		switch (state) {
		case STATE_NO_CONNECT: {
			name.setText(context.getResources().getText(R.string.connect_status_noconnect));
			desc.setText(context.getResources().getText(R.string.connect_header_disable_desc));
			icon.setImageResource(R.drawable.no_connect);
			Button enableButton = (Button) view.findViewById(R.id.item_disconnect);
			if (enableButton != null) {
				enableButton.setVisibility(View.VISIBLE);
				enableButton.setText(R.string.connect_header_disable_action);
				// Releases a Wi-Fi block before enabling, then shows an animated icon and
				// "enabling" text until a later status update redraws the row.
				enableButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Analytics.onEvent(context, "wifi_query");
						if (WifiConnectionManager.getInstance(context).isBlockingWifi()) {
							WifiConnectionManager.getInstance(context).releaseWifi();
						}
						WifiConnectionManager.getInstance(context).setWifiEnabled(true);
						icon.setImageResource(R.drawable.wifi_connecting);
						WifiUtils.startDrawableAnimation(icon);
						check.setVisibility(View.GONE);
						desc.setText(context.getResources().getText(
								R.string.connect_status_enabling));
					}
				});
			}
			// idx 6 is non-zero, so animateExpandBar hides the bar and moves the content up to
			// 95dp.
			animateExpandBar(-1, 6);
			break;
		}
		case STATE_DISCONNECTED:
			final WifiNetwork item = WifiConnectionManager.getInstance(context)
					.getConnectedNetwork();
			WifiNetwork current = WifiConnectionManager.getInstance(context)
					.getCurrentNetwork();
			// The connected network counts as missing if it is null, has an empty, "0x" or
			// "<unknown ssid>" SSID, has zero signal, or has network id -1.
			if (item == null || "".equals(item.getSsid())
					|| "0x".equals(item.getSsid())
					|| "<unknown ssid>".equals(item.getSsid())
					|| item.getSignalPercent() == 0
					|| item.getNetworkId() == -1) {
				resetSecurityView();
				// A given SSID means an attempt is starting, so the row shows connecting.
				// Otherwise a known current network with idx not 0 shows as disconnected with a
				// failed title; failing that, the row shows the idle text.
				if (!TextUtils.isEmpty(ssid)) {
					name.setText(ssid);
					desc.setText(context.getResources().getText(
							R.string.connect_status_connecting));
					monitorConnecting(desc);
					icon.setImageResource(R.drawable.wifi_connecting);
					WifiUtils.startDrawableAnimation(icon);
					updateTitle(STATE_CONNECTED, ssid);
				} else if (current != null && idx != STATE_NO_CONNECT) {
					name.setText(current.getSsid());
					desc.setText(context.getResources().getText(R.string.connect_status_disconnected));
					icon.setImageResource(R.drawable.no_connect);
					updateTitle(STATE_FAILED, current.getSsid());
				} else {
					name.setText(context.getResources().getText(R.string.connect_status_noconnect));
					desc.setText(context.getResources().getText(R.string.connect_status_idle));
					icon.setImageResource(R.drawable.no_connect);
					updateTitle(1, null);
				}
				// Redraws list rows so their connected markers match the new state; skipped while
				// the store is empty.
				if (WifiScanManager.getInstance().getMainStoreSize() > 0) {
					refreshList();
				}
				return;
			}
			if (!TextUtils.isEmpty(ssid)) {
				name.setText(ssid);
			} else {
				name.setText(item.getSsid());
			}
			WifiScanManager.getInstance().getEntryByKey(item.getKey());
			// A forced connection overrides idx to 0, so the connected view is drawn.
			if (NetworkUtils.isForcedConnected(context)) {
				idx = STATE_NO_CONNECT;
			}
			switch (idx) {
			case 1:
				resetSecurityView();
				desc.setText(context.getResources().getText(R.string.connect_status_idle));
				icon.setImageResource(R.drawable.no_connect);
				updateTitle(1, null);
				break;
			case 2:
				resetSecurityView();
				desc.setText(context.getResources().getText(R.string.connect_status_connecting));
				monitorConnecting(desc);
				icon.setImageResource(R.drawable.wifi_connecting);
				WifiUtils.startDrawableAnimation(icon);
				updateTitle(STATE_CONNECTED, TextUtils.isEmpty(ssid) ? item.getSsid() : ssid);
				break;
			case STATE_AUTHENTICATING:
				resetSecurityView();
				desc.setText(context.getResources().getText(R.string.connect_status_authent));
				icon.setImageResource(R.drawable.wifi_connecting);
				WifiUtils.startDrawableAnimation(icon);
				break;
			case STATE_OBTAINING_IP:
				resetSecurityView();
				desc.setText(context.getResources().getText(R.string.connect_status_ip));
				icon.setImageResource(R.drawable.wifi_connecting);
				WifiUtils.startDrawableAnimation(icon);
				break;
			// Besides idx 0, the -1 from setItemStatus and any unmatched idx land here. This case
			// shows the check mark and disconnect button and wires the expand bar, so
			// setContentView must have run.
			default:
				check.setVisibility(View.VISIBLE);
				updateTitle(0, TextUtils.isEmpty(ssid) ? item.getSsid() : ssid);
				desc.setText(context.getResources().getText(R.string.connect_status_connected));
				icon.setImageResource(WifiUtils.getSignalIconRes(item));
				disconnect.setVisibility(View.VISIBLE);
				disconnect.setText(context.getString(R.string.detail_disconnect));
				disconnect.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (item != null) {
							Analytics.onEvent(context, "wifi_disconnection");
							WifiConnectionManager.getInstance(context).disconnectNetwork(item);
							WifiConnectionManager.getInstance(context).setCurrentNetwork(null);
							WifiConnectionManager.getInstance(context).setCurrentPassword(null);
							// After 200 ms the DISCONNECTED update maps to idx 1, and the row
							// shows the idle text.
							uiHandler.postDelayed(new Runnable() {
								@Override
								public void run() {
									updateConnectionState("DISCONNECTED");
								}
							}, 200);
						}
					}
				});
				expandBar.findViewById(R.id.expand_item_detail).setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Prefers the store's entry for the key and falls back to the
								// connection's own entry.
								WifiNetwork netInfo = WifiScanManager.getInstance().getEntryByKey(item.getKey());
								if (netInfo != null) {
									openDetail(netInfo);
								} else {
									openDetail(item);
								}
							}
						});
				expandBar.findViewById(R.id.expand_item_security).setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								openSecurityCheck();
								Analytics.onEvent(context, "connect_safe_test");
							}
						});
				expandBar.findViewById(R.id.expand_item_speed).setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								openSpeedTest();
								Analytics.onEvent(context, "connect_speed_test");
							}
						});
				showAd();
				View checkView = expandBar.findViewById(R.id.expand_item_check);
				checkNetwork(checkView);
				// If the connected network is the one entered through the share dialog, a flag
				// keyed by its key is saved in ArticleReadStatus.
				if (sharedItem != null && sharedItem.getKey().equals(item.getKey())) {
					ArticleReadStatus.putBoolean(context, "SHARE_WIFI_KEY" + sharedItem.getKey(),
							true);
				}
				if (WifiScanManager.getInstance().getMainStoreSize() > 0) {
					refreshList();
				}
				break;
			}
			break;
		}
	}

	/**
	 * A non-negative, non-zero idx hides the bar and moves content to 95dp. idx 0 shows the bar,
	 * moves content to 206dp with the ad visible or 155dp without, and starts a refreshing scan; a
	 * negative idx skips both. A non-negative offset then shows the title at 0.8 or more for a
	 * valid network (0.3 otherwise) and hides it below that. The four expand labels are hidden
	 * while the title shows.
	 */
	public void animateExpandBar(float positionOffset, int idx) {
		if (idx >= 0 && idx != STATE_IDLE) {
			ViewPropertyAnimator.animate(expandBar).setDuration(400L);
			ViewPropertyAnimator.animate(expandBar).alpha(0.0F);
			ViewPropertyAnimator.animate(mainContent).setDuration(800L).y(DensityUtil.dip2px(95.0F));
			expandBar.setVisibility(View.INVISIBLE);
		} else {
			if (idx >= 0) {
				ViewPropertyAnimator.animate(expandBar).setDuration(800L);
				ViewPropertyAnimator.animate(expandBar).alpha(1.0F);
				if (adLayout.getVisibility() == View.VISIBLE) {
					ViewPropertyAnimator.animate(mainContent).setDuration(800L).y(
							DensityUtil.dip2px(206.0F));
				} else {
					ViewPropertyAnimator.animate(mainContent).setDuration(800L).y(
							DensityUtil.dip2px(155.0F));
				}
				requestScan(true);
				expandBar.setVisibility(View.VISIBLE);
			}
			WifiNetwork current = WifiConnectionManager.getInstance(
					context).getConnectedNetwork();
			if (positionOffset >= (WifiConnectionManager
					.getInstance(context).isValidNetwork(current) ? 0.8 : 0.3)) {
				titleLayout.setVisibility(View.VISIBLE);
			} else if (positionOffset >= 0) {
				titleLayout.setVisibility(View.GONE);
			}
			if (titleLayout.getVisibility() == View.VISIBLE) {
				checkText.setVisibility(View.INVISIBLE);
				securityTextView.setVisibility(View.INVISIBLE);
				speedText.setVisibility(View.INVISIBLE);
				detailText.setVisibility(View.INVISIBLE);
			} else {
				checkText.setVisibility(View.VISIBLE);
				securityTextView.setVisibility(View.VISIBLE);
				speedText.setVisibility(View.VISIBLE);
				detailText.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * State 1 shows the no-network title with the app name and a hint based on saved networks.
	 * State 2 shows the SSID with a connecting status that monitorConnecting advances, 0 shows the
	 * SSID alone, and 5 shows the SSID as disconnected. The closing animateExpandBar call shows
	 * the expand bar only for state 0.
	 */
	private void updateTitle(int state, String ssid) {
		switch (state) {
		case 1:
			titleName.setVisibility(View.VISIBLE);
			titleName.setText(context.getString(
					R.string.wifi_title_name_no_network,
					context.getString(R.string.app_name)));
			titleDesc.setVisibility(View.VISIBLE);
			if (WifiConnectionManager
					.getInstance(context).hasSavedNetwork()) {
				titleDesc.setText(context
						.getString(R.string.wifi_title_desc_have_wifi));
			} else {
				titleDesc.setText(context
						.getString(R.string.wifi_title_desc_not_have_wifi));
			}
			titleStatus.setVisibility(View.GONE);
			break;
		case STATE_CONNECTED:
			titleName.setVisibility(View.VISIBLE);
			titleName.setText(ssid);
			titleDesc.setVisibility(View.GONE);
			titleStatus.setVisibility(View.VISIBLE);
			titleStatus.setText(context.getResources().getText(
					R.string.connect_status_connecting));
			monitorConnecting(titleStatus);
			break;
		case 0:
			titleName.setVisibility(View.VISIBLE);
			titleName.setText(ssid);
			titleDesc.setVisibility(View.GONE);
			titleStatus.setVisibility(View.GONE);
			break;
		case STATE_FAILED:
			titleName.setVisibility(View.VISIBLE);
			titleName.setText(ssid);
			titleDesc.setVisibility(View.GONE);
			titleStatus.setVisibility(View.VISIBLE);
			titleStatus.setText(context.getResources().getText(
					R.string.connect_status_disconnected));
			break;
		}
		animateExpandBar(-1, state);
	}

	/**
	 * Each view is looked up once and kept. Order matters: the four expand labels are found inside
	 * expandBar, and the empty layout, main content and ad layout inside contentContainer, so both
	 * containers must be found first.
	 */
	private void bindViews() {
		if (contentView != null) {
			if (expandBar == null) {
				expandBar = (ExpandBarContainer) contentView
						.findViewById(R.id.main_titlebar_expand_container);
			}
			if (contentContainer == null) {
				contentContainer = (ScrollableLinearLayout) contentView
						.findViewById(R.id.main_content_container);
			}
			if (titleLayout == null) {
				titleLayout = contentView.findViewById(R.id.title_layout);
			}
			if (checkText == null) {
				checkText = (TextView) expandBar
						.findViewById(R.id.expand_item_check_text);
			}
			if (securityTextView == null) {
				securityTextView = (TextView) expandBar
						.findViewById(R.id.expand_item_security_text);
			}
			if (speedText == null) {
				speedText = (TextView) expandBar
						.findViewById(R.id.expand_item_speed_text);
			}
			if (detailText == null) {
				detailText = (TextView) expandBar
						.findViewById(R.id.expand_item_detail_text);
			}
			if (expandEmptyLayout == null) {
				expandEmptyLayout = contentContainer
						.findViewById(R.id.expand_empty_layout);
			}
			if (mainContent == null) {
				mainContent = contentContainer.findViewById(R.id.main_content);
			}
			if (titleName == null) {
				titleName = (TextView) titleLayout
						.findViewById(R.id.title_name);
			}
			if (titleDesc == null) {
				titleDesc = (TextView) titleLayout
						.findViewById(R.id.title_desc);
			}
			if (titleStatus == null) {
				titleStatus = (TextView) titleLayout
						.findViewById(R.id.title_status);
			}
			if (adLayout == null) {
				adLayout = (RelativeLayout) contentContainer
						.findViewById(R.id.ad_layout);
			}
		}
	}

	/**
	 * With Wi-Fi off, the store is emptied; otherwise scan results replace the store and passwords
	 * are synced for it. With refresh true, refreshList runs on each status callback, right after
	 * the results task is posted, inside that task, and again when the sync succeeds. Sync errors
	 * are ignored.
	 */
	public void requestScan(final boolean refresh) {
		WifiConnectionManager connManager = WifiConnectionManager.getInstance(context);
		if (!connManager.isWifiEnabled()) {
			WifiScanManager.getInstance().clearMainStore();
			if (refresh) {
				refreshList();
			}
		} else {
			connManager.scan(new ScanListener() {
				@Override
				public void onScanResults(final List<ScanResult> results) {
					ThreadUtil.post(new Runnable() {
						@Override
						public void run() {
							WifiScanManager.getInstance().refreshMainStore(results);
							if (refresh) {
								refreshList();
							}
							Cache cache = WifiScanManager.getInstance().getMainStore();
							WifiConnectionManager.getInstance(context)
									.syncPasswords(context, cache, new ResponseCallback<Cache>() {
										@Override
										public void onSuccess(Cache result) {
											if (refresh) {
												refreshList();
											}
										}

										@Override
										public void onError(AbstractRequestor requestor, int statusCode) {
										}
									});
						}
					});
					if (refresh) {
						refreshList();
					}
				}

				@Override
				public void onStatus(int status) {
					if (refresh) {
						refreshList();
					}
				}
			});
		}
	}

	/**
	 * Unlike requestScan, results are merged into the store instead of replacing it, the list is
	 * always refreshed, and no passwords are synced. Mode 1 adds a toast with the saved count.
	 */
	public void scanAndRefresh(final int mode) {
		WifiConnectionManager connManager = WifiConnectionManager.getInstance(context);
		if (!connManager.isWifiEnabled()) {
			ThreadUtil.post(new Runnable() {
				@Override
				public void run() {
					WifiScanManager.getInstance().clearMainStore();
					refreshList();
				}
			});
		} else {
			connManager.scan(new ScanListener() {
				@Override
				public void onScanResults(final List<ScanResult> results) {
					ThreadUtil.post(new Runnable() {
						@Override
						public void run() {
							WifiScanManager.getInstance().mergeScanResults(results);
							refreshList();
							if (mode == 1) {
								showRefreshToast();
							}
						}
					});
				}

				@Override
				public void onStatus(int status) {
				}
			});
		}
	}

	/**
	 * Zero saved networks shows the zone message, a positive count shows the count in the text,
	 * and a negative count shows nothing.
	 */
	private void showRefreshToast() {
		int count = WifiConnectionManager.countSavedNetworks();
		if (count == 0) {
			ToastUtil.show(context,
					context.getString(R.string.connect_refresh_zone));
		} else if (count > 0) {
			ToastUtil.show(context, context.getString(
					R.string.connect_refresh_more, count));
		}
	}

	/**
	 * Opens the detail screen for the tapped entry, if there is one.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Positions count the list's header views (the map entrance) first.
		WifiNetwork wifiItem = WifiScanManager.getInstance().getEntryAt(
				position - ((android.widget.ListView) parent).getHeaderViewsCount());
		if (wifiItem != null) {
			openDetail(wifiItem);
		}
	}

	/**
	 * Counts recommended (1) and saved (3) entries and reports one bucket: 0, 1 to 2, 3 to 4, or 5
	 * and more. A count of 3 reports wifi_item_count_3_5.
	 */
	private void reportItemCountStats() {
		int count = 0;
		WifiNetwork wifi;
		for (int i = 0, size = WifiScanManager.getInstance().getMainStoreSize(); i < size; i++) {
			wifi = WifiScanManager.getInstance().getEntryAt(i);
			if (wifi.getPasswordState() == 1
					|| wifi.getPasswordState() == 3) {
				count++;
			}
		}
		if (count == 0) {
			Analytics.onEvent(context, "wifi_item_count_zero");
		} else if (count >= 1 && count < 3) {
			Analytics.onEvent(context, "wifi_item_count_1_3");
		} else if (count >= 3 && count < 5) {
			Analytics.onEvent(context, "wifi_item_count_3_5");
		} else {
			Analytics.onEvent(context, "wifi_item_count_5");
		}
	}

	/**
	 * Request codes used here: 1 for detail, 2 for the security check and 3 for the speed test.
	 * Results come back to the fragment.
	 */
	private void openDetail(WifiNetwork item) {
		Intent intent = new Intent(fragment.getActivity(), DetailActivity.class);
		intent.putExtra("CONNECT_ITEM", item);
		fragment.startActivityForResult(intent, 1);
	}

	private void openSpeedTest() {
		Intent intent = new Intent(fragment.getActivity(), SpeedActivity.class);
		fragment.startActivityForResult(intent, 3);
	}

	/**
	 * Branches on the last checkNetwork result. 4 opens the security screen with the current
	 * WifiInfo, and 2 and 3 show error toasts. Anything else, including -1 before any check, asks
	 * the user to wait.
	 */
	private void openSecurityCheck() {
		if (networkCheckResult == 4) {
			WifiInfo connectInfo = WifiConnectionManager
					.getInstance(context).getConnectionInfo();
			if (connectInfo != null) {
				Intent intent = new Intent(fragment.getActivity(),
						SecurityActivity.class);
				intent.putExtra("ConnectItem", connectInfo);
				fragment.startActivityForResult(intent, 2);
			} else {
				Toast.makeText(context, R.string.security_not_wifi_connect,
						Toast.LENGTH_SHORT).show();
			}
		} else if (networkCheckResult == 2) {
			Toast.makeText(context, R.string.security_network_is_error,
					Toast.LENGTH_SHORT).show();
		} else if (networkCheckResult == 3) {
			Toast.makeText(context, R.string.security_network_is_error_login,
					Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(context,
					R.string.security_network_is_error_wait_check,
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Only a PinnedHeaderListView gets its header updated from the first visible row.
		if (view instanceof PinnedHeaderListView) {
			((PinnedHeaderListView) view)
					.updatePinnedHeader(firstVisibleItem);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	/**
	 * Until refreshList has run with a list attached there is no indexer, so position and section
	 * lookups give -1.
	 */
	@Override
	public int getPositionForSection(int sectionIndex) {
		return sectionIndexer == null ? -1 : sectionIndexer
				.getPositionForSection(sectionIndex);
	}

	@Override
	public int getSectionForPosition(int position) {
		return sectionIndexer == null ? -1 : sectionIndexer
				.getSectionForPosition(position);
	}

	/**
	 * With no indexer, a single empty section is reported.
	 */
	@Override
	public Object[] getSections() {
		return sectionIndexer == null ? new String[] { "" } : sectionIndexer
				.getSections();
	}

	/**
	 * Returns 0 with no indexer or a negative position, and 2 when the row is the last one before
	 * the next section (next section at 7, row 6). Otherwise it returns 1.
	 */
	@Override
	public int getHeaderState(int position) {
		if (sectionIndexer == null || position < 0) {
			return 0;
		}
		int section = getSectionForPosition(position);
		int nextSectionPosition = getPositionForSection(section + 1);
		if (nextSectionPosition != -1
				&& position == nextSectionPosition - 1) {
			return 2;
		}
		return 1;
	}

	/**
	 * The title is set only for a section inside the indexer's range; other positions leave the
	 * header text as it was.
	 */
	@Override
	public void configureHeader(View header, int position, int alpha) {
		int section = getSectionForPosition(position);
		if (sectionIndexer != null && section >= 0 && section < sectionIndexer.getSections().length) {
			String title = (String) sectionIndexer.getSections()[section];
			((TextView) header.findViewById(R.id.title_head)).setText(title);
		}
	}

	/**
	 * Open the dialog of the inputing password.
	 * 
	 * @param network
	 *            The network need to join.
	 */
	public void showPasswordDialog(final WifiNetwork network) {
		// Inflated without a parent because the dialog hosts the view.
		View view = inflater.inflate(R.layout.connect_join_wifi_layout, null);
		final Button showPassword = (Button) view
				.findViewById(R.id.item_show_password);
		final EditText passwordEdit = (EditText) view
				.findViewById(R.id.item_password);
		TextView luckyView = (TextView) view
				.findViewById(R.id.item_lucky_desc);
		String tip1 = context.getString(R.string.connect_random_pwd_front);
		String tip2 = context.getString(R.string.connect_random_pwd_back);
		String tip3 = context.getString(R.string.commas);
		SpannableString sp = new SpannableString(tip1 + tip2 + tip3);
		// Both spans cover only tip2: with tip1 of length 5 and tip2 of length 4 they span [5, 9),
		// so only that middle part is larger and clickable.
		sp.setSpan(new AbsoluteSizeSpan((int) context.getResources()
				.getDimension(R.dimen.try_luck_text_size)), tip1.length(),
				tip1.length() + tip2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sp.setSpan(new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				Analytics.onEvent(context, "try");
				Intent i = new Intent(fragment.getActivity(), TryLuckActivity.class);
				i.putExtra("CONNECT_ITEM", network);
				fragment.startActivity(i);
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				ds.setColor(context.getResources().getColor(
						R.color.common_dialog_text_ok));
				ds.setUnderlineText(true);
			}
		}, tip1.length(), tip1.length() + tip2.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		luckyView.setText(sp);
		luckyView.append(")");
		// LinkMovementMethod lets the ClickableSpan receive taps; highlight color 0 draws no tap
		// highlight.
		luckyView.setMovementMethod(LinkMovementMethod.getInstance());
		luckyView.setHighlightColor(0);
		// The field starts masked, matching passwordVisible being set to true just after.
		passwordEdit
				.setTransformationMethod(PasswordTransformationMethod
						.getInstance());
		passwordVisible = true;

		showPassword.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// passwordVisible is reset when each dialog opens.
				// true means the next tap reveals the text.
				if (passwordVisible) {
					passwordEdit.setTransformationMethod(HideReturnsTransformationMethod
							.getInstance());
					showPassword
							.setBackgroundResource(R.drawable.show_pwd_p);
				} else {
					passwordEdit.setTransformationMethod(PasswordTransformationMethod
							.getInstance());
					showPassword
							.setBackgroundResource(R.drawable.show_pwd_n);
				}
				passwordVisible = !passwordVisible;
				passwordEdit.postInvalidate();
				// Puts the cursor back at the end of the text after the transformation changes.
				CharSequence text = passwordEdit.getText();
				if (text instanceof Spannable) {
					Spannable spanText = (Spannable) text;
					Selection.setSelection(spanText, text.length());
				}
			}
		});

		// Not cancelable, so only Cancel or Connect closes it. Connect redraws the status row as
		// connecting, stores the typed password as the network's only tag, disconnects the current
		// network, sets priority 0 and connects.
		final CommonDialog dialog = new CommonDialog.DialogBuilder(context)
				.setTitle(network.getSsid()).setView(view)
				.setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						Analytics.onEvent(context, "input_dialog_cancel");
					}
				}).setCancelable(false)
				.setPositiveButton(R.string.connect_label, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						String password = passwordEdit.getText().toString();
						Analytics.onEvent(context, "input_dialog_ok");
						if (selectedItemView != null) {
							TextView name = (TextView) selectedItemView
									.findViewById(R.id.item_name);
							TextView desc = (TextView) selectedItemView
									.findViewById(R.id.item_desc);
							ImageView icon = (ImageView) selectedItemView
									.findViewById(R.id.item_icon);
							name.setText(network.getSsid());
							desc.setText(context.getResources().getText(
									R.string.connect_status_connecting));
							monitorConnecting(desc);
							icon.setImageResource(R.drawable.wifi_connecting);
							((ImageView) selectedItemView
									.findViewById(R.id.wifiConnectedIV))
									.setVisibility(View.GONE);
							WifiUtils.startDrawableAnimation(icon);
						}
						ArrayList<WifiTag> tags = new ArrayList<WifiTag>();
						WifiTag tag = new WifiTag(0, password);
						tags.add(tag);
						network.setTags(tags);
						WifiNetwork item = WifiConnectionManager
								.getInstance(context).getConnectedNetwork();
						if (item != null) {
							WifiConnectionManager
									.getInstance(context).disconnectNetwork(item);
						}
						network.setPriority(0);
						onConnectResult(WifiConnectionManager.getInstance(
								context).connectNetwork(network), network);
					}
				}).setButtonStyle(1).create();
		dialog.show();
		// The field starts empty, so Connect starts off.
		dialog.setPositiveEnabled(false);
		// The watcher is attached after show and follows the field, enabling Connect only for
		// non-empty text.
		passwordEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!TextUtils.isEmpty(s)) {
					dialog.setPositiveEnabled(true);
				} else {
					dialog.setPositiveEnabled(false);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		Analytics.onEvent(context, "input_dialog");
	}

	/**
	 * Uses the same masking and button handling as the password dialog. Share stores the item in
	 * the static sharedItem, redraws the status row as connecting and replaces the item's tags
	 * with the typed password. It then disconnects the current network, removes the item's saved
	 * entry and connects through connectSavedNetwork.
	 */
	private void showShareDialog(final WifiNetwork item) {
		View view = inflater.inflate(R.layout.connect_share_wifi_layout, null);
		final Button showPassword = (Button) view.findViewById(R.id.item_show_password);
		final EditText passwordEdit = (EditText) view.findViewById(R.id.item_password);
		TextView wifiName = (TextView) view.findViewById(R.id.item_wifi_name);
		String ssid = item.getSsid();
		if (!TextUtils.isEmpty(ssid)) {
			// Shown only for a non-empty SSID, and the text is the fixed share description rather
			// than the SSID.
			wifiName.setText(context.getResources().getString(R.string.dialog_share_wifi_desc));
			wifiName.setVisibility(View.VISIBLE);
		}
		passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
		passwordVisible = true;
		showPassword.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (passwordVisible) {
					passwordEdit
							.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
					showPassword.setBackgroundResource(R.drawable.show_pwd_p);
				} else {
					passwordEdit
							.setTransformationMethod(PasswordTransformationMethod.getInstance());
					showPassword.setBackgroundResource(R.drawable.show_pwd_n);
				}
				passwordVisible = !passwordVisible;
				passwordEdit.postInvalidate();
				CharSequence txet = passwordEdit.getText();
				if (txet instanceof Spannable) {
					Spannable it = (Spannable) txet;
					Selection.setSelection(it, txet.length());
				}
			}
		});
		final CommonDialog dialog = new CommonDialog.DialogBuilder(context)
				.setTitle(context.getResources().getString(R.string.dialog_share_title)).setView(view)
				.setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				}).setCancelable(false)
				.setPositiveButton(R.string.connect_header_share, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Kept statically so the connected view in applyItemStatus can recognise
						// this network later, even from another adapter instance.
						sharedItem = item;
						if (selectedItemView != null) {
							TextView name = (TextView) selectedItemView
									.findViewById(R.id.item_name);
							TextView desc = (TextView) selectedItemView
									.findViewById(R.id.item_desc);
							ImageView icon = (ImageView) selectedItemView
									.findViewById(R.id.item_icon);
							ImageView check = (ImageView) selectedItemView
									.findViewById(R.id.wifiConnectedIV);
							name.setText(item.getSsid());
							desc.setText(context.getResources().getText(
									R.string.connect_status_connecting));
							monitorConnecting(desc);
							icon.setImageResource(R.drawable.wifi_connecting);
							check.setVisibility(View.GONE);
							WifiUtils.startDrawableAnimation(icon);
						}
						String password = passwordEdit.getText().toString();
						ArrayList<WifiTag> tags = new ArrayList<WifiTag>();
						WifiTag tag = new WifiTag(0, password);
						tags.add(tag);
						item.setTags(tags);
						WifiNetwork connected = WifiConnectionManager.getInstance(
								context).getConnectedNetwork();
						if (connected != null) {
							WifiConnectionManager.getInstance(context).disconnectNetwork(
									connected);
						}
						WifiConnectionManager.getInstance(context).removeNetwork(item);
						onConnectResult(WifiConnectionManager.getInstance(context).connectSavedNetwork(
								item), item);
					}
				}).setButtonStyle(1).create();
		dialog.show();
		// The field starts empty, so Connect starts off.
		dialog.setPositiveEnabled(false);
		passwordEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!TextUtils.isEmpty(s)) {
					dialog.setPositiveEnabled(true);
				} else {
					dialog.setPositiveEnabled(false);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		Analytics.onEvent(context, "wifi_share_dialog");
	}

	/**
	 * Both paths clear the stored current password. Success redraws the status row through state 1
	 * with idx 2 and the SSID, which shows connecting. Failure removes the network, marks the row
	 * disconnected with that SSID and refreshes the list.
	 */
	public void onConnectResult(boolean success, WifiNetwork item) {
		if (success) {
			WifiConnectionManager.getInstance(context).setCurrentPassword(null);
			applyItemStatus(selectedItemView, STATE_DISCONNECTED, STATE_CONNECTED,
					item.getSsid());
		} else {
			WifiConnectionManager.getInstance(context).setCurrentPassword(null);
			WifiConnectionManager.getInstance(context).removeNetwork(item);
			if (selectedItemView != null) {
				TextView name = (TextView) selectedItemView.findViewById(R.id.item_name);
				TextView desc = (TextView) selectedItemView.findViewById(R.id.item_desc);
				ImageView icon = (ImageView) selectedItemView.findViewById(R.id.item_icon);
				ImageView check = (ImageView) selectedItemView.findViewById(R.id.wifiConnectedIV);
				check.setVisibility(View.GONE);
				name.setText(item.getSsid());
				desc.setText(context.getResources().getString(R.string.connect_status_disconnected));
				icon.setImageResource(R.drawable.no_connect);
			}
			refreshList();
		}
	}

	/**
	 * SSID of the last started security check, empty when there is none. loadSecurityCheck starts
	 * a new check only for a different SSID.
	 */
	public String securitySsid = "";
	SecurityChecker securityCheck;
	/**
	 * Two results from SecurityChecker: message 0 fills slot 0, and message 1 fills slot 1 and
	 * triggers an evaluation of both slots as they stand then.
	 */
	int states[] = new int[2];
	private final Handler securityHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				states[0] = msg.arg1;
				break;
			case 1:
				states[1] = msg.arg1;
				updateSecurityState();
				break;
			}
		}
	};

	/**
	 * Any slot equal to -1 marks the network unsafe; other values count as safe.
	 */
	private void updateSecurityState() {
		boolean secured = true;
		for (int i = 0; i < states.length; i++) {
			if (states[i] == -1) {
				secured = false;
			}
		}
		setSecurityIcon(secured);
	}

	/**
	 * Does nothing until resetSecurityView or loadSecurityCheck has looked up the two views.
	 */
	public void setSecurityIcon(boolean secured) {
		ImageView secImg = securityImage;
		TextView secText = securityText;
		if (secImg != null && secText != null) {
			if (secured) {
				secImg.setVisibility(View.VISIBLE);
				secImg.setImageResource(R.drawable.security_yes);
				secText.setText(R.string.security_home_is_safe);
			} else {
				secImg.setVisibility(View.VISIBLE);
				secImg.setImageResource(R.drawable.security_no);
				secText.setText(R.string.security_home_is_unsafe);
			}
		}
	}

	private ImageView securityImage;
	private TextView securityText;

	/**
	 * Cancels the running check and drops its queued messages so a late result cannot change the
	 * icon. It also clears securitySsid, so the next load rechecks the same network.
	 */
	private void resetSecurityView() {
		if (selectedItemView != null) {
			securityImage = (ImageView) contentView
					.findViewById(R.id.expand_item_security_img_tag);
			securityText = (TextView) contentView
					.findViewById(R.id.expand_item_security_text);
			securitySsid = "";
			if (securityCheck != null) {
				securityCheck.cancel();
			}
			securityHandler.removeCallbacksAndMessages(null);
			securityCheck = null;
			securityImage.setImageResource(R.drawable.expand_item_security);
			securityText.setText(R.string.expand_item_security_check);
		}
	}

	/**
	 * Skipped without selectedItemView or connection info; a check already started for the same
	 * SSID is not repeated.
	 */
	private void loadSecurityCheck() {
		if (selectedItemView != null) {
			securityImage = (ImageView) contentView
					.findViewById(R.id.expand_item_security_img_tag);
			securityText = (TextView) contentView
					.findViewById(R.id.expand_item_security_text);
			WifiInfo connectInfo = WifiConnectionManager
					.getInstance(context).getConnectionInfo();
			if (connectInfo != null) {
				if (TextUtils.isEmpty(securitySsid)
						|| !securitySsid.equals(connectInfo.getSSID())) {
					securityImage
							.setImageResource(R.drawable.expand_item_security);
					securityText.setText(R.string.expand_item_security_check);
					securitySsid = connectInfo.getSSID();
					if (securityCheck != null) {
						securityCheck.cancel();
					}
					securityCheck = new SecurityChecker(context, connectInfo,
							securityHandler, true);
					securityCheck.start();
				}
			}
		}
	}

	/**
	 * Runs 100 ms later on uiHandler. Without a connection the icon shows "no". Otherwise
	 * NetworkChecker's result 3 means login is required and resets the security view, 4 means
	 * available and starts the security check, and any other result resets the security view with
	 * the "no" icon. The result is kept for openSecurityCheck.
	 */
	private void checkNetwork(final View v) {
		final View img = v.findViewById(R.id.expand_item_check_img);
		final ImageView imgtag = (ImageView) v
				.findViewById(R.id.expand_item_check_img_tag);
		final TextView text = (TextView) v
				.findViewById(R.id.expand_item_check_text);
		if (img != null) {
			uiHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (!CommonUtils.isNetworkConnected(AppContext.context)) {
						imgtag.setVisibility(View.VISIBLE);
						imgtag.setImageResource(R.drawable.no);
					} else {
						NetworkChecker.check(new NetworkChecker.CheckCallback() {
							@Override
							public void onCheckResult(int result) {
								if (result == 3) {
									networkCheckResult = 3;
									resetSecurityView();
									imgtag.setVisibility(View.VISIBLE);
									imgtag.setImageResource(R.drawable.auth);
									text.setText(context
											.getString(R.string.connect_wif_network_auth));
									Analytics.onEvent(context, "connect_ok_need_login");
								} else if (result == 4) {
									networkCheckResult = 4;
									loadSecurityCheck();
									imgtag.setVisibility(View.VISIBLE);
									imgtag.setImageResource(R.drawable.yes);
									text.setText(context
											.getString(R.string.connect_wif_network_available));
								} else {
									networkCheckResult = result;
									resetSecurityView();
									imgtag.setVisibility(View.VISIBLE);
									imgtag.setImageResource(R.drawable.no);
									text.setText(context
											.getString(R.string.connect_wif_network_available));
								}
							}
						});
					}
				}
			}, 100);
		}
	}

	/**
	 * Each step fires only if the label still shows the text it expects, so a real status update
	 * in between ends the chain. Left alone, "connecting" becomes "authenticating" at 1.5 s and
	 * "obtaining IP" at 4.5 s.
	 */
	private void monitorConnecting(final TextView desc) {
		uiHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (desc.getText().equals(
						context.getString(R.string.connect_status_connecting))) {
					desc.setText(context
							.getString(R.string.connect_status_authent));
					uiHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							if (desc.getText()
									.equals(context
											.getString(R.string.connect_status_authent))) {
								desc.setText(context
										.getString(R.string.connect_status_ip));
							}
						}
					}, AUTH_TIMEOUT_MS);
				}
			}
		}, AUTH_DELAY_MS);
	}

	/**
	 * Starts one load at a time, and only while the ad area is hidden. On load the content moves
	 * to 206dp, the same offset animateExpandBar uses when the ad is visible.
	 */
	private void showAd() {
		if (!adShowing && adLayout.getVisibility() != View.VISIBLE) {
			adShowing = true;
			AdViewFactory.loadAd(context, 1020,
					adLayout, new AdCallback() {

						@Override
						public void onAdFailed() {
							adShowing = false;
						}

						@Override
						public void onAdClicked() {
						}

						@Override
						public void onAdLoaded() {
							ViewPropertyAnimator.animate(mainContent).setDuration(800L).y(
									DensityUtil.dip2px(206.0F));
							adLayout.setVisibility(View.VISIBLE);
							adShowing = false;
						}

						@Override
						public void onAdDone() {
						}

					});
		}
	}

	/**
	 * Handles only MSG_STAT_COUNT; other messages are ignored.
	 */
	private class StatHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_STAT_COUNT:
				reportItemCountStats();
				break;
			default:
				break;
			}
		}

	}

}
