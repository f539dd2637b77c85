/*
 * Drives a pair of up and down vote buttons for one news item. It checks network and login,
 * updates the icons and count text at once, then sends the vote through
 * DiscoverRepository.fetchPage. upAvailable and downAvailable record which side may still be
 * voted. A vote sets its own side's flag false and the other side's true, so the user can switch
 * sides but cannot vote the same side twice. The tapped side is locked while the request runs, and
 * both callbacks unlock both sides. Counts are read back from the TextViews, which must hold
 * integer text.
 */
package com.solrovia.discover.util;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrovia.account.session2.AccountSession;
import com.solrovia.commonlib.requestor.AbstractRequestor;
import com.solrovia.discover.ResourceIds;
import com.solrovia.discover.bean.NewsItemBean;
import com.solrovia.discover.menu.DiscoverRepository;
import com.solrovia.mobo.sdk.util.NetworkUtils;
import com.solrovia.mobo.sdk.util.ToastUtil;

public class VoteController {
    private ImageView upIconView;
    private ImageView downIconView;
    private RelativeLayout upLayout;
    private RelativeLayout downLayout;
    private TextView downCountView;
    private TextView upCountView;
    private Context context;
    private int upBase = 0;
    private int downBase = 0;
    public static final int STATE_UP = 1;
    public static final int STATE_DOWN = 2;
    /**
     * This is the state passed at construction: 0 for none, STATE_UP or STATE_DOWN. It never
     * changes here. updateCounts uses it with upBase and downBase whenever the shown counts do not
     * add up to total.
     */
    private int voteState = 0;
    private int total = 0;
    /**
     * true means that side may still be voted.
     */
    private boolean upAvailable = true;
    private boolean downAvailable = true;
    private String newsId;
    private NewsItemBean newsItem;
    private int categoryId;
    private int pageIndex;

    public VoteController(Context context, int upBase, int downBase,
            int total, int state, RelativeLayout lv1, RelativeLayout lv2,
            TextView count1, TextView count2, ImageView iv1, ImageView iv2,
            boolean upAvailable, boolean downAvailable, String newsId,
            int categoryId, int pageIndex, NewsItemBean newsItem) {
        this.context = context;
        this.upBase = upBase;
        this.downBase = downBase;
        this.total = total;
        this.voteState = state;
        // lv1, count1 and iv1 are up; lv2, count2 and iv2 are down.
        this.upLayout = lv1;
        this.downLayout = lv2;
        this.upCountView = count1;
        this.downCountView = count2;
        this.upIconView = iv1;
        this.downIconView = iv2;
        this.upAvailable = upAvailable;
        this.downAvailable = downAvailable;
        this.newsId = newsId;
        this.categoryId = categoryId;
        this.pageIndex = pageIndex;
        this.newsItem = newsItem;
    }

    /**
     * flag must be STATE_UP or STATE_DOWN; any other value does nothing.
     */
    public void setClickEvent(int flag) {
        Log.i("asdfasdfad", "setClickEvent: " + newsId);
        if (flag == STATE_UP) {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                ToastUtil.show(context, context.getString(ResourceIds.StringIds.connect_wif_network_unavailable));
                return;
            }
            if (!AccountSession.hasAccount()) {
            	ToastUtil.show(context, context.getString(ResourceIds.StringIds.wifi_need_login));
                return;
            }
            // With no up layout, downIconView is locked instead, and the same null check picks the
            // view to unlock in every later branch.
            if (upLayout == null) {
                downIconView.setClickable(false);
            } else {
                upLayout.setClickable(false);
            }
            // Switching from a down vote: the down icon is restored and the shown down count drops
            // by one. If that count already reads 0, it stays at 0.
            if (!downAvailable) {
                downIconView.setImageResource(ResourceIds.DrawableRes.undownnews);
                if(Integer.parseInt(downCountView.getText().toString())!=0){
                    downCountView
                            .setText((Integer.parseInt(downCountView.getText()
                                    .toString()) - 1) + "");
                }
            }

            // Repeating an up vote shows the have_handle message, unlocks the button and sends
            // nothing.
            if (!upAvailable) {

                ToastUtil.showResource(context, ResourceIds.StringIds.have_handle);
                if (upLayout == null) {
                    downIconView.setClickable(true);
                } else {
                    upLayout.setClickable(true);
                }
                return;
            } else {
                // The new up count is the shown value plus one, so 7 becomes 8. It is passed to
                // updateCounts as number.
                updateCounts(STATE_UP, upIconView, ResourceIds.DrawableRes.upnews,
                        Integer.parseInt(upCountView.getText().toString()) + 1);
                sendVote(STATE_UP);
                // The flags flip right after the request is queued. They do not wait for the
                // callback.
                upAvailable = false;
                downAvailable = true;

            }
        } else if (flag == STATE_DOWN) {
            if (!NetworkUtils.isNetworkAvailable(context)) {
            	ToastUtil.show(context, context.getString(ResourceIds.StringIds.connect_wif_network_unavailable));
                return;
            }
            if (!AccountSession.hasAccount()) {
            	ToastUtil.show(context, context.getString(ResourceIds.StringIds.wifi_need_login));
                return;
            }

            if (downLayout == null) {
                upIconView.setClickable(false);
            } else {
                downLayout.setClickable(false);
            }
            // This mirrors the up branch: when switching from up, the up icon is reset and the
            // shown up count drops by one, never going below 0.
            if (!upAvailable) {

                upIconView.setImageResource(ResourceIds.DrawableRes.unupnews);
                if(Integer.parseInt(upCountView.getText().toString())!=0){
                    upCountView
                            .setText((Integer.parseInt(upCountView.getText()
                                    .toString()) - 1) + "");
                }
            }
            if (!downAvailable) {

                ToastUtil.showResource(context, ResourceIds.StringIds.have_handle);
                if (downLayout == null) {
                    upIconView.setClickable(true);
                } else {
                    downLayout.setClickable(true);
                }
                return;
            } else {
                // A shown down count of 3 gives number 4.
                updateCounts(
                        STATE_DOWN,
                        downIconView,
                        ResourceIds.DrawableRes.downnews,
                        Integer.parseInt(downCountView.getText().toString()) + 1);
                sendVote(STATE_DOWN);
                downAvailable = false;
                upAvailable = true;
            }

        }
    }

    /**
     * flag picks which side was just voted, and iv is that side's icon, set to newViewId. The
     * shown number is trusted only if it plus the other side's shown count equals total. Otherwise
     * both counts are rebuilt from the bases according to voteState.
     */
    public void updateCounts(int flag, ImageView iv, int newViewId, int number) {
        iv.setImageResource(newViewId);
        if (flag == STATE_UP) {
            if (upLayout == null) {
                downIconView.setClickable(true);
            } else {
                upLayout.setClickable(true);
            }
            // Example: total 10, upBase 6, downBase 4, voteState 2. Tapping up first lowers down
            // from 4 to 3, and number is 7. Since 3+7 is 10, up shows 7. With voteState 0 the sum
            // would be 11, so the rebuild below shows up 7 and down 4.
            if (Integer.parseInt(downCountView.getText().toString()) + number == total) {
                upCountView.setText(String.valueOf(number));
            } else {
                // With voteState 0 up gains one, with 1 both bases are shown unchanged, and with 2
                // one vote moves from down to up.
                if (voteState == 0) {
                    upCountView.setText((upBase + 1) + "");
                    downCountView.setText(downBase + "");
                } else if (voteState == 1) {
                    upCountView.setText(upBase + "");
                    downCountView.setText(downBase + "");
                } else if (voteState == 2) {
                    upCountView.setText((upBase + 1) + "");
                    downCountView.setText((downBase - 1) + "");
                }
            }
            // The opposite side's icon always returns to its unvoted image.
            downIconView.setImageResource(ResourceIds.DrawableRes.undownnews);
        } else if (flag == STATE_DOWN) {
            if (downLayout == null) {
                upIconView.setClickable(true);
            } else {
                downLayout.setClickable(true);
            }
            // Example: total 10, upBase 6, downBase 4, voteState 1. Tapping down first lowers up
            // from 6 to 5, and number is 5. Since 5+5 is 10, down shows 5.
            if (Integer.parseInt(upCountView.getText().toString()) + number == total) {
                downCountView.setText(String.valueOf(number));
            } else {
                if (voteState == 0) {
                    downCountView.setText(downBase + 1 + "");
                    upCountView.setText(upBase + "");
                } else if (voteState == 1) {
                    downCountView.setText(downBase + 1 + "");
                    upCountView.setText(upBase - 1 + "");
                } else if (voteState == 2) {
                    downCountView.setText(downBase + "");
                    upCountView.setText(upBase + "");
                }
            }
            upIconView.setImageResource(ResourceIds.DrawableRes.unupnews);
        }
    }

    public void sendVote(int voteType) {
        // The account name is read with no null check. setClickEvent calls this only after
        // AccountSession.hasAccount() has passed.
        DiscoverRepository.fetchPage(context, AccountSession.getAccount().account, newsId, voteType, categoryId, pageIndex,
				new AbstractRequestor.RequestCallback() {
                    @Override
                    public void onError(AbstractRequestor request, int errorCode) {
                    	// On failure only clickability is restored. The optimistic counts, icons
                    	// and flags set before the request stay as they are.
                    	ToastUtil.show(context, context.getString(ResourceIds.StringIds.blank_page_connet_network_fail_msg));
                        if (upLayout == null) {
                            downIconView.setClickable(true);
                        } else {
                            upLayout.setClickable(true);
                        }
                        if (downLayout == null) {
                            upIconView.setClickable(true);
                        } else {
                            downLayout.setClickable(true);
                        }
                    }

                    @Override
                    public void onSuccess(AbstractRequestor req) {
                        // Both sides are unlocked, whichever one was locked.
                        if (upLayout == null) {
                            downIconView.setClickable(true);
                        } else {
                            upLayout.setClickable(true);
                        }
                        if (downLayout == null) {
                            upIconView.setClickable(true);
                        } else {
                            downLayout.setClickable(true);
                        }
                    }
                });


    }
}
