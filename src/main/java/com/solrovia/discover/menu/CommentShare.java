/*
 * Shares a comment by reading a stored URL template, putting the share id into it, fetching
 * article details from that URL and passing the title, URL, image and content to ShareHelper. When
 * the share callback fires and the helper reports support, it loads user 1 through AccountManager,
 * and the reply can show a reward toast. The network is checked before the request and again when
 * the reply arrives. The helper and the fetched article are held in static fields, which each call
 * overwrites.
 */
package com.solrovia.discover.menu;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.solrovia.account.request.AccountManager;
import com.solrovia.account.request.RewardRequest;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.requestor.AbstractRequestor;
import com.solrovia.commonlib.requestor.AbstractRequestor.RequestCallback;
import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.discover.R;
import com.solrovia.discover.model.ArticleDetail;
import com.solrovia.discover.request.ArticleInfoRequest;
import com.solrovia.mobo.sdk.util.NetworkUtils;
import com.solrovia.mobo.sdk.util.ToastUtil;
import com.solrovia.my.branch.ShareHelper;

public class CommentShare {

    private CommentShare instance;
    /**
     * Token replaced by the share id, e.g. template "a/{id}/b" with id "42" becomes "a/42/b".
     */
    private static final String SHARE_ID_PLACEHOLDER = "{id}";
    private static ShareHelper shareBranch;
    private static ArticleDetail shareData;

    /**
     * Static callback reused by every share; it acts only when the finished request is a
     * RewardRequest, and errors are ignored.
     */
    private static RequestCallback accountCallback = new RequestCallback() {

        @Override
        public void onSuccess(AbstractRequestor requestor) {
            if (requestor instanceof RewardRequest) {
                RewardRequest rewardRequest = (RewardRequest) requestor;
                // getResult is called twice, once for the test and once for the message. A
                // zero result shows no toast.
                if (rewardRequest.getResult() != 0) {
                    ToastUtil.show(AppContext.context, AppContext.context.getString(R.string.account_share_success, rewardRequest.getResult()));
                }
            }
        }

        @Override
        public void onError(AbstractRequestor requestor, int errorkey) {

        }
    };

    public synchronized CommentShare getInstance() {
        if (instance == null) {
            instance = new CommentShare();
        }

        return instance;
    }

    /**
     * The context must be an Activity, since it is cast when sharing; a missing or empty template
     * ends the call with no request and no message.
     */
    public static void shareComment(final Context context, String shareId) {
        String urlBase = ArticleReadStatus.getString(context, "COMMENT_SHARE", null);
        // Assigned before the network check, so the share callback always reads the helper from
        // the latest call.
        shareBranch = new ShareHelper();
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtil.show(context, context.getString(R.string.connect_wif_network_unavailable));
            return;
        }
        if (!TextUtils.isEmpty(urlBase)) {
            // String.replace substitutes every occurrence of the token, not only the first.
            final String url = urlBase.replace(SHARE_ID_PLACEHOLDER, shareId);
            final ArticleInfoRequest articleInfoRequest = new ArticleInfoRequest(context, url);
            articleInfoRequest.request(new RequestCallback() {

                @Override
                public void onSuccess(AbstractRequestor requestor) {
                    // Stored in a static field, so a later share overwrites the article kept from
                    // an earlier one.
                    shareData = articleInfoRequest.getResult();
                    // Checked again because the fetch reply comes back later, when the connection
                    // may have dropped.
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        shareBranch.share((Activity) context, shareData.title, shareData.url, shareData.img, shareData.content, new ShareHelper.ShareCallback() {

                            @Override
                            public void onShared(final int pstaus) {
                                // The reward lookup runs only when the helper reports support; the
                                // status argument is not used.
                                if (shareBranch.isSupported()) {
                                    AccountManager.getInstance().loadUserById(context, 1, accountCallback);
                                }
                            }
                        });
                    } else {
                        ToastUtil.show(context, context.getString(R.string.connect_wif_network_unavailable));
                    }
                }

                @Override
                public void onError(AbstractRequestor requestor, int errorkey) {

                }
            });
        }
    }
}
