package com.solrovia.cardsmodule.url;

import com.solrovia.config.ServerUrls;

/**
 * Endpoints of the news service that the card-style requests post to.
 */
public class CardUrls {

    /**
     * A channel's list is posted to the channel's own URL (the tab menu's url, which carries act
     * and placeid).
     */
    public static String getSubCommentUrl(String requestKey) {
        return requestKey;
    }

    /** Up or down vote on an article. */
    public static String getArticleActionUrl() {
        return ServerUrls.newsServiceUrl() + "?act=2103";
    }

    /** Like of a comment. */
    public static String getCommentActionUrl() {
        return ServerUrls.newsServiceUrl() + "?act=2203";
    }
}
