/*
 * Runs the one-key speed-up screen. It drives OptimizeManager through a chain of checks, animates
 * the score and the status of each check while they run, then reveals a finish page with
 * recommendation entries and loaded ad cards. onCreate wires the views and starts the scan, either
 * at once or after a push-in animation. cleanCallback then moves scanStep through the memory,
 * pirate, trash and auto-boot checks, and its last step sums the check scores in
 * computeCleanedTotal. Progress from the manager arrives through the listener methods and is
 * forwarded as messages to statusHandler, which updates views and steps through timed MSG_ codes
 * until the bottom button is enabled. The end of the score animation starts revealResult, whose
 * circular reveal leads into showFinishContent's chain of rotation, breath, header-shrink and
 * slide-in animations.
 */
package com.solrovia.toolbox.activity;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.Animator.AnimatorListener;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.animation.ValueAnimator.AnimatorUpdateListener;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.solrovia.cardsmodule.model.CardPlace;
import com.solrovia.cardsmodule.request.CardFactory;
import com.solrovia.cardsmodule.request.CardListRequest;
import com.solrovia.commonlib.base.BaseActivity;
import com.solrovia.commonlib.requestor.AbstractRequestor;
import com.solrovia.commonlib.ui.circualreveal.animation.RevealListener;
import com.solrovia.commonlib.util.CleanPrefs;
import com.solrovia.fileshare.FileshareFragment;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.mobo.sdk.config.DeviceInfo;
import com.solrovia.mobo.sdk.util.StringUtil;
import com.solrovia.toolbox.R;
import com.solrovia.toolbox.boot.AppEntry;
import com.solrovia.toolbox.boot.BootScanner;
import com.solrovia.toolbox.boot.ScanListener;
import com.solrovia.toolbox.manage.MemoryHelper;
import com.solrovia.toolbox.manage.OptimizeManager;
import com.solrovia.toolbox.manage.ScoreStore;
import com.solrovia.toolbox.res.RateAppHelper;
import com.solrovia.toolbox.scan.BackgroundScanPrefs;
import com.solrovia.toolbox.ui.ScaleContentRelativeLayout;
import com.solrovia.toolbox.ui.StickyLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * 一键加速完成的动画,用Activity实现
 */
public class OneKeySpeedUpResultActivity extends BaseActivity implements
		ScanListener, OptimizeManager.OptimizeDetailListener {
	public static final int DURATION_MS = 500;
	/**
	 * Points at the live instance between onCreate and onDestroy. CardFactory and loadCards
	 * receive it as their context.
	 */
	private static Context sContext;
	public static final int FROM_SOURCE_1 = 1;
	public static final int FROM_SOURCE_2 = 2;
	/**
	 * Intent extra 标识启动页面的来源
	 */
	public static final String EXTRA_FROM = "FROM";
	/**
	 * 通知栏标识
	 */
	public static final String FROM_SPEEDUP_NOTIFY = "speedupnotify";
	/**
	 * Int extra holding the id of the notification to cancel. handleNotificationExtra ignores it
	 * unless it is above 0, so a missing extra, which reads as 0, cancels nothing.
	 */
	public static final String EXTRA_SPEEDUP_NOTIFY_ID = "speedupnotifyid";

	private static final boolean DEBUG_MODE = false;
	/**
	 * Message codes handled by statusHandler. MSG_SCORE starts a timed chain of MSG_TRASH_DONE,
	 * MSG_AUTORUN_DONE, MSG_ANIM_NEXT and MSG_FINISH, each sent 100 ms after the one before.
	 */
	private static final int MSG_SCAN_ITEM = 102;
	private static final int MSG_SCAN_END = 103;
	private static final int MSG_MEM_COUNT = 104;
	private static final int MSG_SCORE = 105;
	private static final int MSG_TRASH_DONE = 106;
	private static final int MSG_AUTORUN_DONE = 107;
	private static final int MSG_ANIM_NEXT = 108;
	private static final int MSG_FINISH = 109;

	/**
	 * Scores below this show the red header background, and 60 or above show the green one. It is
	 * applied both to the starting score and to the summed total.
	 */
	private static final int SCORE_GOOD_THRESHOLD = 60;
	private static final String TAG = OneKeySpeedUpResultActivity.class
			.getSimpleName();

	private TextView trashCleanText;
	private TextView autoRunText;
	private Animation pushBottomInAnim;
	private Animation pushBottomOutAnim;
	private View rootView;
	private TextView memCountText;
	private TextView memCleanNameText;
	private TextView memCleanSizeText;
	private TextView scoreText;
	private TextView scanInfoText;
	private View scanTitleLayer;
	private ImageView scanTitleImage;
	private ImageView trashCleanImage;
	private ImageView autoRunImage;
	private ImageView trashCleanArrow;
	private ImageView autoRunArrow;
	/**
	 * Sum of the seven check scores. computeCleanedTotal sets it, and MSG_SCORE reads it again to
	 * pick the background colour.
	 */
	private int cleanedTotal;
	private OptimizeManager processManager;
	private View headerEnd;
	private View resultBack;
	private View recommendView;
	private RelativeLayout contentLayout;
	private ScaleContentRelativeLayout scaleHeader;
	private LinearLayout adLayout;
	private StickyListHeadersListView recommendList;
	private CardFactory cardLoader;
	/**
	 * Set by the first back press, so further presses during the push-out animation do not start
	 * it again.
	 */
	private boolean exiting;

	protected StickyLayout stickyLayout;
	ImageView cleanEndOkImage;
	ImageView cleanEndFalseImage;
	ImageView endImage;
	private View bottomButton;
	/**
	 * When true, refreshAutoBootCount replaces the count from check state 5 with
	 * MemoryHelper.countBootApps. Nothing in this class sets it to true.
	 */
	private boolean useRemoteCount = false;
	/**
	 * Holds the manager's total score once onCreate has read it, and 60 until then.
	 */
	private int score = 60;
	/**
	 * Names the check currently running in cleanCallback's chain: 1 memory, 2 pirate check, 3
	 * trash, 5 auto-boot. The value 4 is never assigned, so the finish after step 3 leads straight
	 * to the final branch.
	 */
	private int scanStep = 1;
	/**
	 * Read from the "animisneed" extra. It decides whether the page slides in before scanning and
	 * slides out before finishing.
	 */
	private boolean needAnimation = false;
	/**
	 * Latest summary from onDetail or onMessage. When it is not empty, showFinishContent uses it
	 * for the finish tip text.
	 */
	private String totalSize = "";
	/**
	 * Refilled on each successful card request and handed to CardFactory.addAdsToGroup.
	 */
	private List<CardPlace> cardList = new ArrayList<CardPlace>();


	/**
	 * Any message sent to this handler reveals the result. showFinishContent only posts a Runnable
	 * to it, and a posted Runnable runs directly without reaching handleMessage.
	 */
	Handler messageHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			revealResult();
		}
	};
	// 依次执行各优化步骤
	private OptimizeManager.OptimizeListener cleanCallback = new OptimizeManager.OptimizeListener() {

		@Override
		public void onStart(String memo) {
		}

		@Override
		public void onItemProgress(int progress, String title) {

		}

		@Override
		public void onFinished(int result, String summary, Bundle extra) {
			// Each finished check starts the next one with this same callback, so the checks run
			// one after another, never in parallel. The parameters are ignored, and only scanStep
			// decides what happens next.
			switch (scanStep) {
			case 1:
				scanStep = 2;
				processManager.checkPirate(cleanCallback);
				break;
			case 2:
				scanStep = 3;
				processManager.checkTrash(cleanCallback);
				break;
			case 3:
				scanStep = 5;
				// Scans the installed apps before the auto-boot check is started.
				BootScanner scanner = new BootScanner(getApplicationContext(),
						null);
				scanner.scanInstalledApps(true);
				processManager.checkAutoBoot(cleanCallback);
				break;
			case 5:
				// Announces that the optimize chain is over, restricted to this app's package, and
				// then sums the scores.
				Intent intent = new Intent("com.baidu.appsearch.optimizeOver");
				intent.setPackage(getPackageName());
				sendBroadcast(intent);
				computeCleanedTotal();
				break;
			}
		}

		@Override
		public void onError(String error) {

		}
	};

	@Override
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.accelerate_main);
		super.onCreate(savedInstanceState);
		sContext = this;
		// Both translucent flags were added in API 19, hence the version check.
		if (Build.VERSION.SDK_INT >= 19) {
			getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			// 虚拟键区域也染成透明
			getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		}

		// Cancels the speed-up notification first when the page was opened from it.
		handleNotificationExtra();
		processManager = OptimizeManager.getInstance(getApplicationContext());
		// Registered before the scan starts (startScanAnimation), so the kill details reach
		// onDetail and onMessage.
		processManager.addOptimizeListener(this);
		rootView = findViewById(R.id.accelerate_main);
		needAnimation = getIntent().getBooleanExtra("animisneed", false);

		stickyLayout = (StickyLayout) findViewById(R.id.sticky_layout);
		memCountText = (TextView) findViewById(R.id.memcleansizeinfo);
		memCleanNameText = (TextView) findViewById(R.id.memcleanname);
		memCleanSizeText = (TextView) findViewById(R.id.memcleansize);
		scoreText = (TextView) findViewById(R.id.scaning_score);
		scanInfoText = (TextView) findViewById(R.id.scaing_info);
		scanTitleLayer = findViewById(R.id.scaning_title_img);
		stickyLayout.setAntiSticky(false);
		scanTitleImage = (ImageView) findViewById(R.id.scaing_titleimage);
		trashCleanImage = (ImageView) findViewById(R.id.trashclean_img);
		autoRunImage = (ImageView) findViewById(R.id.autorun_img);
		trashCleanArrow = (ImageView) findViewById(R.id.trashclean_img2);
		autoRunArrow = (ImageView) findViewById(R.id.autorun_img2);
		trashCleanText = (TextView) findViewById(R.id.trashclean_text);
		autoRunText = (TextView) findViewById(R.id.appupdatetext);
		scaleHeader = (ScaleContentRelativeLayout) findViewById(R.id.header);
		scaleHeader.animateScale();
		cleanEndOkImage = (ImageView) findViewById(R.id.clean_end_ok);
		cleanEndFalseImage = (ImageView) findViewById(R.id.clean_end_false);
		headerEnd = findViewById(R.id.headerview_end);
		resultBack = findViewById(R.id.result_back);
		contentLayout = (RelativeLayout) findViewById(R.id.content);
		// sContext was assigned just above, so the factory gets this instance.
		cardLoader = new CardFactory(sContext);
		// Inflated now, but attached to contentLayout only after the header-shrink animation in
		// showFinishContent. Its four entries open file share, the cleaner, the rate dialog and
		// feedback.
		recommendView = getLayoutInflater().inflate(
				R.layout.finish_recommend_layout, null);

		recommendList = (StickyListHeadersListView) recommendView
				.findViewById(R.id.recommend_listview);
		recommendView.findViewById(R.id.finish_end_item1).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						Analytics.onEvent(OneKeySpeedUpResultActivity.this, "security_end_fileshare");
						Intent intent = new Intent(OneKeySpeedUpResultActivity.this,
								FileshareFragment.class);
						startActivity(intent);
					}
				});

		recommendView.findViewById(R.id.finish_end_item2).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(OneKeySpeedUpResultActivity.this,
								CleanActivity.class);
						intent.setPackage(getPackageName());
						startActivity(intent);
					}
				});

		recommendView.findViewById(R.id.finish_end_item3).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						RateAppHelper.showRateDialog();
					}
				});
		recommendView.findViewById(R.id.finish_end_item4).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(
								"com.solrovia.account.activity.FeedBackActivity");
						intent.setPackage(getPackageName());
						startActivity(intent);
					}
				});
		adLayout = (LinearLayout) recommendView.findViewById(R.id.ad_layout);
		// Requests the card list for placement 5010. The result fills adLayout inside
		// recommendView, whether or not that view is on screen yet.
		cardLoader.loadCards(sContext, "", 5010,
				new AbstractRequestor.RequestCallback() {
					@Override
					public void onSuccess(AbstractRequestor requestor) {
						// Cleared before parsing, so a repeated success replaces the list rather
						// than appending to it.
						cardList.clear();
						if (requestor != null
								&& requestor instanceof CardListRequest) {
							CardListRequest cardListRequest = (CardListRequest) requestor;
							JSONObject data = cardListRequest.getResult();

							// A JSONException stops parsing at the failing entry, and the cards
							// parsed before it are still passed to addAdsToGroup below.
							try {
								JSONArray array = data.getJSONArray("data");
								for (int i = 0; i < array.length(); i++) {
									JSONObject jsonObject = array
											.getJSONObject(i);
									CardPlace place = new CardPlace();
									place.fromJson(jsonObject);
									cardList.add(place);
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
							CardFactory.addAdsToGroup(OneKeySpeedUpResultActivity.this, cardList,
									adLayout);
							
						}
						
					}

					// A failed request leaves cardList and adLayout untouched.
					@Override
					public void onError(AbstractRequestor requestor, int what) {
					}
				});
		bottomButton = findViewById(R.id.bottombtn);
		// With animation, the scan starts only when the push-in animation ends. Without it, the
		// scan starts at once, before score is read below. In that case animateScore starts from
		// the field's initial 60, not the value from getTotalScore.
		if (needAnimation) {
			// Both animations are loaded only on this path, and exitPage uses pushBottomOutAnim
			// only when needAnimation is true.
			pushBottomInAnim = AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.push_bottom_in);
			pushBottomOutAnim = AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.push_bottom_out);
			pushBottomOutAnim.setAnimationListener(new AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {

				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// The page finishes only once the slide-out ends, so the whole animation is
					// shown.
					setResult(RESULT_OK);
					finish();
				}
			});
			pushBottomInAnim.setAnimationListener(new AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {

				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					startScanAnimation();
				}
			});
			rootView.startAnimation(pushBottomInAnim);
		} else {
			startScanAnimation();
		}
		// Shows the manager's total score and colours the header with the 60-point threshold. For
		// example, 45 gives red and 60 gives green.
		score = processManager.getTotalScore();
		scoreText.setText("" + score);
		if (score < SCORE_GOOD_THRESHOLD) {
			rootView.setBackgroundColor(getResources().getColor(
					R.color.manage_header_bg_red));
		} else {
			rootView.setBackgroundColor(getResources().getColor(
					R.color.manage_header_bg_green));
		}
		// Stays disabled until MSG_FINISH at the end of the status chain, so the button does
		// nothing while the checks run.
		bottomButton.setEnabled(false);
		bottomButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				exitPage();
			}
		});
		findViewById(R.id.title_back_btn).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						exitPage();
					}
				});
	}

	/**
	 * Starts the looping scan animations and the first check. animateScore(0, score) counts from
	 * score down to 0, because animateScore takes its range in reverse order. With score above 0,
	 * its end listener does not reveal the result.
	 */
	private void startScanAnimation() {
		scanTitleImage.startAnimation(AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.clean_scaning_item));
		trashCleanImage.startAnimation(AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.clean_scaning_item));
		autoRunImage.startAnimation(AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.clean_scaning_item));
		scanTitleLayer.startAnimation(AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.clean_scaning_item));
		animateScore(0, score);
		scanStep = 1;
		// scanStep is reset to 1 right before the memory check, so cleanCallback starts its chain
		// from the first step.
		processManager.optimizeMemory(cleanCallback, false);
	}

	/**
	 * 汇总各优化项的分数
	 */
	private void computeCleanedTotal() {
		// Sums the scores of checks 0 to 6 from the manager, posts the total as MSG_SCORE, and
		// stores it in CleanPrefs and ScoreStore. For example, scores 10, 20, 0, 15, 5, 0 and 10
		// give 60, which MSG_SCORE shows on a green background.
		cleanedTotal = 0;
		int j = 7;
		for (int i = 0; i < j; i++) {
			OptimizeManager.OptimizeState state = processManager.getState(i);
			cleanedTotal += state.getScore();
		}
		// The view changes are left to statusHandler instead of being made here.
		Message msg = statusHandler.obtainMessage();
		msg.what = MSG_SCORE;
		msg.arg1 = cleanedTotal;
		statusHandler.sendMessage(msg);
		CleanPrefs.saveCleanedSize(getApplicationContext(), cleanedTotal);
		ScoreStore.getInstance(this).saveScore(cleanedTotal);
	}

	/**
	 * With animation, the slide-out listener sets RESULT_OK and finishes. Otherwise both happen at
	 * once, so both paths set RESULT_OK before finishing.
	 */
	private void exitPage() {
		if (needAnimation) {
			rootView.startAnimation(pushBottomOutAnim);
		} else {
			setResult(RESULT_OK);
			finish();
		}
	}

	@Override
	public void onResume() {
		// Refreshes the auto-boot line each time the page returns to the foreground, such as on
		// return from the cleaner page opened from here.
		refreshAutoBootCount();
		onPreResume();
		afterResume();

		super.onResume();
	}

	@Override
	public void onDestroy() {
		// Clears the static reference only if it still points to this instance, so a newer
		// instance's value is not wiped.
		if (sContext == this) {
			sContext = null;
		}
		super.onDestroy();
	}

	/**
	 * Reads "auto_boot_count" from check state 5, and a missing state, bundle or key counts as 0.
	 * A count of 3 shows 3 followed by the onekey_result_ge text, and 0 shows the banner_action
	 * text instead. line2 is made visible either way.
	 */
	private void refreshAutoBootCount() {
		int autoBootCount = 0;
		OptimizeManager.OptimizeState state = processManager
				.getState(5);
		if (state == null || state.getBundle() == null) {
			autoBootCount = 0;
		} else {
			autoBootCount = state.getBundle()
					.getInt("auto_boot_count");
		}
		if (useRemoteCount) {
			autoBootCount = MemoryHelper.countBootApps(getApplicationContext());
		}
		if (autoBootCount > 0) {
			findViewById(R.id.line2).setVisibility(View.VISIBLE);
			autoRunText.setText(autoBootCount
					+ getString(R.string.onekey_result_ge));
		} else {
			findViewById(R.id.line2).setVisibility(View.VISIBLE);
			autoRunText.setText(R.string.banner_action);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	public void onBackPressed() {
		// exitPage runs before the flag is set, so only the first press acts.
		if (!exiting) {
			exitPage();
			exiting = true;
		}
	}

	/**
	 * Called from MSG_FINISH, so the trash and auto-boot rows respond to taps only after the
	 * checks are done.
	 */
	private void bindCleanClickListeners() {
		findViewById(R.id.trashclean).setOnClickListener(itemClickListener);
		findViewById(R.id.autorun).setOnClickListener(itemClickListener);
	}

	private void afterResume() {
	}

	private void onPreResume() {

	}

	private OnClickListener itemClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// The trash row opens the cleaner with extra_from 123 and greys its label. The
			// auto-boot row has no action here.
			if (v.getId() == R.id.trashclean) {
				Analytics.onEvent(OneKeySpeedUpResultActivity.this, "speed_up_trash_clean");
				Intent intent = new Intent(OneKeySpeedUpResultActivity.this,
						CleanActivity.class);
				intent.putExtra("extra_from", 123);
				intent.setPackage(getPackageName());
				startActivity(intent);
				TextView right = (TextView) findViewById(R.id.trashclean)
						.findViewById(R.id.trashclean_label_info);
				right.setTextColor(getResources().getColor(
						R.color.card_update_grey));
			} else if (v.getId() == R.id.autorun) {
			}
		}
	};

	/**
	 * Built while the activity is constructed, so its looper is the one the views belong to.
	 * Listener callbacks post here so that their view changes run on that thread. Returning false
	 * for unknown codes passes them on to the Handler's own handleMessage.
	 */
	private Handler statusHandler = new Handler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			// Sent by onMessage. msg.obj is the summary string, which is shown in the end title.
			case MSG_SCAN_END:
				scanTitleImage.clearAnimation();
				scanTitleImage
						.setBackgroundResource(R.drawable.clean_scaning_end);
				memCleanNameText.setText("");
				memCleanSizeText.setText(getString(
						R.string.destspeedup_end_title, msg.obj.toString()));
				memCleanSizeText.setTextColor(getResources().getColor(
						R.color.wave_bg));
				break;
			case MSG_SCORE:
				// Uses the field set by computeCleanedTotal, which equals msg.arg1 here.
				if (cleanedTotal < SCORE_GOOD_THRESHOLD) {
					rootView.setBackgroundColor(getResources().getColor(
							R.color.manage_header_bg_red));
				} else {
					rootView.setBackgroundColor(getResources().getColor(
							R.color.manage_header_bg_green));
				}

				// Animates from 0 up to the total of the checks. Because init >= end, its end
				// listener calls revealResult.
				animateScore(msg.arg1, 0);

				// Starts the status chain. Each step below schedules the next 100 ms later, so
				// MSG_FINISH arrives about 400 ms after this, inside the 1000 ms score animation.
				Message msgScore = statusHandler.obtainMessage(MSG_TRASH_DONE);
				statusHandler.sendMessageDelayed(msgScore, 100);
				break;
			case MSG_SCAN_ITEM:
				Bundle data = msg.getData();
				memCleanNameText.setText(data.getString("sname"));
				memCleanSizeText.setText(data.getString("size"));
				break;
			case MSG_MEM_COUNT:
				int count = msg.arg1;
				memCountText.setText(getString(
						R.string.onekey_result_mem_count, count));
				break;
			// Ends the trash row's scan animation and shows its result arrow.
			case MSG_TRASH_DONE:
				trashCleanImage.clearAnimation();
				trashCleanText.setVisibility(View.VISIBLE);
				trashCleanImage
						.setBackgroundResource(R.drawable.clean_scaning_end);
				trashCleanArrow.setImageResource(R.drawable.accel_right_arrow);

				Message msgAutoboot = statusHandler
						.obtainMessage(MSG_AUTORUN_DONE);
				statusHandler.sendMessageDelayed(msgAutoboot, 100);
				break;
			case MSG_AUTORUN_DONE:
				autoRunImage.clearAnimation();
				autoRunText.setVisibility(View.VISIBLE);
				autoRunImage
						.setBackgroundResource(R.drawable.clean_scaning_end);
				autoRunArrow.setImageResource(R.drawable.accel_right_arrow);
				// Updates the auto-boot text now that the auto-boot check has run.
				refreshAutoBootCount();

				Message msgFinish = statusHandler.obtainMessage(MSG_ANIM_NEXT);
				statusHandler.sendMessageDelayed(msgFinish, 100);
				break;
			// Adds only a further 100 ms delay before MSG_FINISH.
			case MSG_ANIM_NEXT:
				Message msgNext = statusHandler.obtainMessage(MSG_FINISH);
				statusHandler.sendMessageDelayed(msgNext, 100);
				break;
			case MSG_FINISH:
				scanTitleLayer.clearAnimation();
				scanTitleLayer
						.setBackgroundResource(R.drawable.onekey_result_scanend);
				// The exit button and the row click listeners become active only at this point.
				bottomButton.setEnabled(true);
				scanInfoText.setText(R.string.mgr_onekey_clean_end);
				bindCleanClickListeners();

				break;
			default:
				return false;
			}
			return true;
		}
	});

	/**
	 * The animator runs from finalScore to initScore over 1000 ms, decelerating, and writes each
	 * value into scoreText. When init >= end, that is, when it counted upward or stayed level, its
	 * end starts revealResult. For example, animateScore(72, 0) counts from 0 to 72 and then
	 * reveals, while animateScore(0, 60) counts from 60 to 0 and does not.
	 */
	private void animateScore(int initScore, int finalScore) {
		ValueAnimator scoreAnim = null;
		scoreAnim = ValueAnimator.ofInt(finalScore, initScore);
		scoreAnim.setDuration(1000);
		scoreAnim.setInterpolator(new DecelerateInterpolator());
		final int init = initScore;
		final int end = finalScore;
		scoreAnim.addUpdateListener(new AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				scoreText.setText((animation.getAnimatedValue()).toString());
			}
		});
		scoreAnim.addListener(new AnimatorListener() {

			@Override
			public void onAnimationStart(Animator arg0) {

			}

			@Override
			public void onAnimationRepeat(Animator arg0) {

			}

			@Override
			public void onAnimationEnd(Animator arg0) {
				if (init >= end) {
					revealResult();
				}
			}

			@Override
			public void onAnimationCancel(Animator arg0) {

			}
		});

		scoreAnim.start();
	}

	/**
	 * Forwards the count to statusHandler as MSG_MEM_COUNT, which writes it into memCountText.
	 */
	@Override
	public void onProgress(int lastCount) {
		Message msg = statusHandler.obtainMessage();
		msg.what = MSG_MEM_COUNT;
		msg.arg1 = lastCount;
		statusHandler.sendMessage(msg);
	}

	/**
	 * Hides the scan list and, from API 11, plays a circular reveal centred at half the short side
	 * and a quarter of the long side, for example (540, 480) on a 1080 x 1920 screen. The reveal's
	 * end shows the finish content, and older versions show it directly.
	 */
	private void revealResult() {

		findViewById(R.id.scroll_layout).setVisibility(View.GONE);
		if (android.os.Build.VERSION.SDK_INT >= 11) {

			int x = DeviceInfo.shortSide / 2;
			int y = DeviceInfo.longSide / 4;
			BackgroundScanPrefs.startCircularReveal(OneKeySpeedUpResultActivity.this, x, y,
					new RevealListener() {
						@Override
						public void onAnimationStart() {
							// The background switches to the title-bar colour as the reveal
							// starts, replacing the red or green score colour.
							rootView.setBackgroundColor(getResources()
									.getColor(R.color.common_titlebar_bg));
						}

						@Override
						public void onAnimationEnd() {
							showFinishContent();

						}

						@Override
						public void onAnimationCancel() {
						}

						@Override
						public void onAnimationRepeat() {
						}
					}, stickyLayout);
		} else {
			showFinishContent();
		}

	}

	/**
	 * 清理完成的显示内容
	 */
	private void showFinishContent() {
		// The ok image always serves as endImage here, and the failure image is hidden.
		findViewById(R.id.headercontainer_cleanend).setVisibility(View.VISIBLE);

		TextView tipText = (TextView) findViewById(R.id.check_finish_tip);
		TextView tipText2 = (TextView) findViewById(R.id.check_finish_tip2);
		endImage = cleanEndOkImage;
		cleanEndFalseImage.setVisibility(View.GONE);
		// The chain is a 1000 ms full turn of endImage, then the breath animation on
		// headerview_end, then, after 300 ms, a 300 ms shrink of the header to
		// check_finish_titlebar. Only then is recommendView added and slid in.
		ViewPropertyAnimator.animate(endImage).setDuration(1000).rotation(360.0f)

		.setListener(new AnimatorListener() {

			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animation) {
				final View headerView = findViewById(R.id.headerview_end);
				Animation statusAnim = AnimationUtils.loadAnimation(
						getApplicationContext(),
						R.anim.clean_trash_cleanend_breath);
				statusAnim.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {

					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}

					@Override
					public void onAnimationEnd(Animation animation) {
						messageHandler.postDelayed(new Runnable() {

							@Override
							public void run() {
								int targetHeight = getResources()
										.getDimensionPixelSize(
												R.dimen.check_finish_titlebar);
								if (stickyLayout.getHeaderView() != null) {
									stickyLayout.animateHeader(
											stickyLayout.getHeight(),
											targetHeight, 300, false,
											new AnimatorListener() {

												@Override
												public void onAnimationStart(
														Animator arg0) {
												}

												@Override
												public void onAnimationRepeat(
														Animator arg0) {

												}

												@Override
												public void onAnimationEnd(
														Animator arg0) {
													// resultBack finishes directly, without exitPage's
													// slide-out and without setting a result.
													endImage.setVisibility(View.GONE);
													headerEnd
															.setVisibility(View.GONE);
													resultBack
															.setVisibility(View.VISIBLE);
													resultBack
															.setOnClickListener(new OnClickListener() {
																@Override
																public void onClick(
																		View v) {
																	finish();
																}
															});
													// recommendView is added here, and its slide-in
													// starts 300 ms later.
													LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
															ViewGroup.LayoutParams.MATCH_PARENT,
															LinearLayout.LayoutParams.MATCH_PARENT);
													contentLayout
															.addView(
																	recommendView,
																	params);
													Animation hideAnim = AnimationUtils
															.loadAnimation(
																	getApplicationContext(),
																	R.anim.translate_in_from_left);
													hideAnim.setStartOffset(300);
													recommendView
															.startAnimation(hideAnim);
												}

												@Override
												public void onAnimationCancel(
														Animator arg0) {
												}
											});
								} else {
									// Without a header view, the header height is set on its
									// layout params with no animation, and recommendView is not
									// added.
									ViewGroup.LayoutParams params = stickyLayout
											.findViewById(R.id.header)
											.getLayoutParams();
									params.height = targetHeight;
								}
							}

						}, 300);
					}
				});
				headerView.startAnimation(statusAnim);
			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});
		// Runs as soon as the rotation is scheduled, not after it ends. If no summary was
		// received, the tips keep their layout text.
		if (!StringUtil.isEmpty(totalSize)) {
			tipText.setText(R.string.toolbox_speedup);
			tipText2.setText(getString(R.string.destspeedup_end_title, totalSize));
		}
	}

	@Override
	public void onDetail(String program, String summary) {

		// Forwards each item name and summary to statusHandler as MSG_SCAN_ITEM and keeps the
		// summary for the finish tip.
		Message msg = statusHandler.obtainMessage(MSG_SCAN_ITEM);
		Bundle data = new Bundle();
		data.putString("sname", program);
		data.putString("size", summary);
		msg.setData(data);
		statusHandler.sendMessage(msg);
		totalSize = summary;
	}

	@Override
	public void onMessage(String summary) {
		// Signals the end of the scan list. MSG_SCAN_END shows the summary, and it is also kept
		// for the finish tip.
		Message msg = statusHandler.obtainMessage(MSG_SCAN_END);
		msg.obj = summary;
		statusHandler.sendMessage(msg);
		totalSize = summary;
	}

	@Override
	public void onStart(String summary) {

	}

	@Override
	public void onItemProgress(int progress, String title) {

	}

	@Override
	public void onFinished(int result, String summary, Bundle e) {

	}

	@Override
	public void onError(String error) {

	}

	@Override
	public void onScanProgress(AppEntry appEntry, int count) {
		// At count 100, auto-boot state 5 is passed to cleanCallback.onFinished. What that does
		// depends on scanStep at that moment, since onFinished ignores the values passed.
		if (count == 100) {
			OptimizeManager.OptimizeState state = processManager
					.getState(5);
			cleanCallback.onFinished(state.getScore(), state.getSummary(),
					state.getBundle());
		}
	}
	@Override
	public void onScanStart(AppEntry appEntry) {

	}

	@Override
	public void onScanEnd(AppEntry appEntry) {

	}
	/**
	 * 从加速通知进入时取消该通知
	 */
	private void handleNotificationExtra() {
		String fromType = getIntent().getStringExtra(EXTRA_FROM);
		int speedupNotifyId = getIntent().getIntExtra(EXTRA_SPEEDUP_NOTIFY_ID, 0);
		if (FROM_SPEEDUP_NOTIFY.equals(fromType) && speedupNotifyId > 0) {
			// A failure while cancelling is only printed, so it does not stop onCreate.
			try {
				NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
				manager.cancel(speedupNotifyId);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
