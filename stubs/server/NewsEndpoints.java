// Part of the server replacement (stands in for the news service at news.vendor.example): the
// Discover tab's menu, channel pages, article detail, recommendations, comments, likes, votes and
// share info, over the articles of news.json.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.crypto.CryptoUtil;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The news service (/service by act, the menu, the article pages). Codes: 0 done, 1 unknown
 * article or comment, 2 empty comment, 3 not logged in, 4 already done by this account.
 */
public final class NewsEndpoints {

    static final String HOST = "news.vendor.example";
    static final String BASE = "http://" + HOST;
    static final int PAGE_SIZE = 5;
    static final int COMMENT_PAGE_SIZE = 10;

    private NewsEndpoints() {
    }

    public static void register() {
        JSONObject menu = Store.object("newsMenu");
        int ver = parseInt(menu.getString("ver"), 0);
        for (int v = 0; v <= ver; v++) {
            AppServer.route(HOST, "/menu/" + v, NewsEndpoints::menu);
        }
        AppServer.route(HOST, "/service?act=2101", request -> channel(request, false));
        AppServer.route(HOST, "/service?act=2102", request -> channel(request, true));
        AppServer.route(HOST, "/service?act=2103", NewsEndpoints::vote);
        AppServer.route(HOST, "/service?act=2202", NewsEndpoints::comments);
        AppServer.route(HOST, "/service?act=2203", NewsEndpoints::likeComment);
        AppServer.route(HOST, "/service?act=2204", NewsEndpoints::submitComment);
        AppServer.route(HOST, "/article/detail", NewsEndpoints::detail);
        AppServer.route(HOST, "/article/recommend", NewsEndpoints::recommend);
        AppServer.route(HOST, "/article/share", NewsEndpoints::share);
    }

    /** {"ver","menus"}; a client already on the current version gets no menus and keeps its own. */
    static Reply menu(Request request) {
        JSONObject menu = Store.object("newsMenu");
        String ver = menu.getString("ver");
        JSONObject reply = new JSONObject(true);
        reply.put("ver", ver);
        reply.put("menus", request.path.equals("/menu/" + ver) ? new JSONArray() : menu.getJSONArray("menus"));
        return Reply.json(reply);
    }

    /** One page of a channel: the callback cursor is the offset of the next item, "" after the last. */
    static Reply channel(Request request, boolean oldFeed) throws Exception {
        JSONObject body = body(request);
        int placeId = body.containsKey("placeid") ? body.getIntValue("placeid")
                : parseInt(request.query.get("placeid"), -1);
        int offset = parseInt(body.getString("callback"), 0);
        List<JSONObject> all = articlesOf(placeId);
        int end = Math.min(all.size(), offset + PAGE_SIZE);
        JSONArray list = new JSONArray();
        for (int i = offset; i < end; i++) {
            list.add(oldFeed ? oldItem(all.get(i), i) : item(all.get(i), i));
        }
        JSONObject data = new JSONObject(true);
        data.put("name", placeName(placeId));
        data.put("placeid", placeId);
        data.put("callback", end < all.size() ? String.valueOf(end) : "");
        if (oldFeed) {
            data.put("showtype", 0);
            data.put("news", list);
            data.put("plist", offset == 0 ? cardPlacesOf(placeId) : new JSONArray());
        } else {
            data.put("list", list);
        }
        return Reply.encrypted(ok("data", data));
    }

    static Reply detail(Request request) throws Exception {
        JSONObject body = body(request);
        JSONObject article = article(body.getIntValue("articleid"));
        if (article == null) {
            article = article(parseInt(request.query.get("id"), 0));
        }
        if (article == null) {
            return Reply.encrypted(code(1));
        }
        JSONObject data = new JSONObject(true);
        data.put("articleid", article.getIntValue("id"));
        data.put("title", article.getString("title"));
        data.put("author", article.getString("author"));
        data.put("time", article.getString("time"));
        data.put("content", article.getString("content"));
        data.put("up", article.getIntValue("up"));
        data.put("down", article.getIntValue("down"));
        data.put("upordown", voters(article).getIntValue(String.valueOf(body.getString("account"))));
        data.put("commentcount", commentsOf(article.getIntValue("id")).size());
        data.put("profile", "");
        return Reply.encrypted(ok("data", data));
    }

    /** Up to three other articles of the same place. */
    static Reply recommend(Request request) throws Exception {
        JSONObject body = body(request);
        int id = parseInt(request.query.get("id"), 0);
        JSONObject article = article(id);
        int placeId = article != null ? article.getIntValue("placeid") : body.getIntValue("placeid");
        List<JSONObject> all = articlesOf(placeId);
        JSONArray list = new JSONArray();
        for (int i = 0; i < all.size() && list.size() < 3; i++) {
            if (all.get(i).getIntValue("id") != id) {
                list.add(item(all.get(i), i));
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("list", list);
        data.put("placeid", placeId);
        data.put("index", body.getIntValue("index"));
        return Reply.encrypted(ok("data", data));
    }

    /** Up (type 1) or down (type 2): one vote per account and article; a change moves it. */
    static synchronized Reply vote(Request request) throws Exception {
        JSONObject body = body(request);
        String account = body.getString("account");
        if (account == null || account.isEmpty()) {
            return Reply.json(code(3));
        }
        JSONObject article = article(body.getIntValue("articleid"));
        int type = body.getIntValue("type");
        if (article == null || (type != 1 && type != 2)) {
            return Reply.json(code(1));
        }
        JSONObject voters = voters(article);
        int before = voters.getIntValue(account);
        if (before == type) {
            return Reply.json(code(4));
        }
        if (before != 0) {
            String was = before == 1 ? "up" : "down";
            article.put(was, article.getIntValue(was) - 1);
        }
        String now = type == 1 ? "up" : "down";
        article.put(now, article.getIntValue(now) + 1);
        voters.put(account, type);
        return Reply.json(code(0));
    }

    /** A page of an article's comments, newest first, each with its replies oldest first. */
    static Reply comments(Request request) throws Exception {
        JSONObject body = body(request);
        String account = body.getString("account");
        int articleId = body.getIntValue("articleid");
        List<JSONObject> top = new ArrayList<JSONObject>();
        for (JSONObject c : commentsOf(articleId)) {
            if (c.getIntValue("replyto") == 0) {
                top.add(0, c);
            }
        }
        int offset = parseInt(body.getString("callback"), 0);
        int end = Math.min(top.size(), offset + COMMENT_PAGE_SIZE);
        JSONArray list = new JSONArray();
        for (int i = offset; i < end; i++) {
            JSONObject c = top.get(i);
            JSONObject row = commentRow(c, account);
            row.put("userid", c.getIntValue("userid"));
            row.put("upordown", likers(c).contains(account) ? 1 : 0);
            JSONArray replies = new JSONArray();
            for (JSONObject r : commentsOf(articleId)) {
                if (r.getIntValue("replyto") == c.getIntValue("commentid")) {
                    replies.add(commentRow(r, account));
                }
            }
            row.put("replycount", replies.size());
            row.put("replies", replies);
            list.add(row);
        }
        JSONObject reply = code(0);
        reply.put("callback", end < top.size() ? String.valueOf(end) : "");
        reply.put("comments", list);
        return Reply.encrypted(reply);
    }

    static synchronized Reply likeComment(Request request) throws Exception {
        JSONObject body = body(request);
        String account = body.getString("account");
        if (account == null || account.isEmpty()) {
            return Reply.json(code(3));
        }
        JSONObject comment = comment(parseInt(body.getString("commentid"), 0));
        if (comment == null) {
            return Reply.json(code(1));
        }
        JSONArray likers = likers(comment);
        if (likers.contains(account)) {
            return Reply.json(code(4));
        }
        likers.add(account);
        return Reply.json(code(0));
    }

    /** Stores a comment, or a reply when commentid names the comment it answers. */
    static synchronized Reply submitComment(Request request) throws Exception {
        JSONObject body = body(request);
        String account = body.getString("account");
        if (account == null || account.isEmpty()) {
            return Reply.json(code(3));
        }
        String text = body.getString("comment");
        if (text == null || text.trim().isEmpty()) {
            return Reply.json(code(2));
        }
        JSONObject article = article(parseInt(body.getString("articleid"), 0));
        if (article == null) {
            return Reply.json(code(1));
        }
        int replyTo = parseInt(body.getString("commentid"), 0);
        if (replyTo != 0 && comment(replyTo) == null) {
            return Reply.json(code(1));
        }
        int id = 1;
        for (Object o : Store.list("newsComments")) {
            id = Math.max(id, ((JSONObject) o).getIntValue("commentid") + 1);
        }
        JSONObject c = new JSONObject(true);
        c.put("commentid", id);
        c.put("articleid", article.getIntValue("id"));
        c.put("account", account);
        c.put("userid", 0);
        c.put("nickname", account);
        c.put("replyto", replyTo);
        c.put("comment", text);
        c.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));
        c.put("profile", "");
        c.put("likers", new JSONArray());
        Store.add("newsComments", c);
        JSONObject reply = code(0);
        reply.put("commentid", id);
        return Reply.json(reply);
    }

    /** Share info of an article: {"code":0,"title","img","url","content"}. */
    static Reply share(Request request) {
        JSONObject article = article(parseInt(request.query.get("id"), 0));
        if (article == null) {
            return Reply.json(code(1));
        }
        JSONObject reply = code(0);
        reply.put("title", article.getString("title").isEmpty() ? article.getString("summary") : article.getString("title"));
        JSONArray imgs = article.getJSONArray("imgs");
        reply.put("img", imgs == null || imgs.isEmpty() ? "" : imgs.getString(0));
        reply.put("url", BASE + "/article/share?id=" + article.getIntValue("id"));
        reply.put("content", article.getString("summary"));
        return Reply.json(reply);
    }

    /** A feed row of the new feed (act 2101 and recommendations). */
    static JSONObject item(JSONObject a, int index) {
        int id = a.getIntValue("id");
        JSONObject item = new JSONObject(true);
        item.put("id", id);
        item.put("title", a.getString("title"));
        item.put("type", a.getIntValue("type"));
        item.put("showtype", a.getIntValue("showtype"));
        item.put("summary", a.getString("summary"));
        item.put("author", a.getString("author"));
        item.put("comments", commentsOf(id).size());
        item.put("time", a.getString("time"));
        item.put("index", index);
        item.put("up", a.getIntValue("up"));
        item.put("down", a.getIntValue("down"));
        item.put("detailurl", BASE + "/article/detail?id=" + id);
        item.put("recommendurl", BASE + "/article/recommend?id=" + id);
        item.put("commenturl", BASE + "/service?act=2202");
        item.put("videourl", a.getString("videourl"));
        item.put("openurltype", a.getIntValue("openurltype"));
        item.put("upordown", 0);
        item.put("tag", a.getString("tag"));
        item.put("tagcolor", a.getString("tagcolor"));
        item.put("detailurlType", a.getIntValue("detailurlType"));
        JSONObject latest = null;
        for (JSONObject c : commentsOf(id)) {
            latest = c;
        }
        item.put("nick", latest == null ? "" : latest.getString("nickname"));
        item.put("comment", latest == null ? "" : latest.getString("comment"));
        item.put("imgs", a.getJSONArray("imgs"));
        return item;
    }

    /** A row of the old feed (act 2102). */
    static JSONObject oldItem(JSONObject a, int index) {
        int id = a.getIntValue("id");
        JSONObject item = new JSONObject(true);
        item.put("id", id);
        item.put("title", a.getString("title"));
        item.put("summary", a.getString("summary"));
        item.put("author", a.getString("author"));
        item.put("time", a.getString("time"));
        item.put("comments", String.valueOf(commentsOf(id).size()));
        item.put("imgs", a.getJSONArray("imgs"));
        item.put("index", index);
        item.put("detailurl", BASE + "/article/detail?id=" + id);
        item.put("detailurlType", a.getIntValue("detailurlType"));
        return item;
    }

    static JSONObject commentRow(JSONObject c, String account) {
        JSONObject row = new JSONObject(true);
        row.put("commentid", c.getIntValue("commentid"));
        row.put("time", c.getString("time"));
        row.put("articleid", c.getIntValue("articleid"));
        row.put("nickname", c.getString("nickname"));
        row.put("down", 0);
        row.put("comment", c.getString("comment"));
        row.put("replycount", 0);
        row.put("up", likers(c).size());
        row.put("profile", c.getString("profile"));
        return row;
    }

    /** The request body as JSON: plain, or encrypted once or twice with the app's CryptoUtil. */
    static JSONObject body(Request request) {
        byte[] data = request.body;
        for (int round = 0; round < 3 && data != null && data.length > 0; round++) {
            try {
                String text = new String(data, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    return JSON.parseObject(text);
                }
            } catch (Exception notJson) {
                // still sealed: decrypt once more
            }
            data = CryptoUtil.decrypt(data, data.length, AppContext.context);
        }
        return new JSONObject();
    }

    static List<JSONObject> articlesOf(int placeId) {
        List<JSONObject> list = new ArrayList<JSONObject>();
        for (Object o : Store.list("newsArticles")) {
            JSONObject a = (JSONObject) o;
            if (a.getIntValue("placeid") == placeId) {
                list.add(a);
            }
        }
        return list;
    }

    static JSONObject article(int id) {
        for (Object o : Store.list("newsArticles")) {
            if (((JSONObject) o).getIntValue("id") == id) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** Comments and replies of an article, in the order they were stored. */
    static List<JSONObject> commentsOf(int articleId) {
        List<JSONObject> list = new ArrayList<JSONObject>();
        for (Object o : Store.list("newsComments")) {
            if (((JSONObject) o).getIntValue("articleid") == articleId) {
                list.add((JSONObject) o);
            }
        }
        return list;
    }

    static JSONObject comment(int id) {
        for (Object o : Store.list("newsComments")) {
            if (((JSONObject) o).getIntValue("commentid") == id) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    static String placeName(int placeId) {
        for (Object o : Store.list("newsPlaces")) {
            if (((JSONObject) o).getIntValue("placeid") == placeId) {
                return ((JSONObject) o).getString("name");
            }
        }
        return "";
    }

    /** The card places (cards.json's "cardPlaces") that the old feed mixes into a place's first page. */
    static JSONArray cardPlacesOf(int placeId) {
        for (Object o : Store.list("newsPlaces")) {
            JSONObject place = (JSONObject) o;
            if (place.getIntValue("placeid") == placeId && place.containsKey("cardplace")) {
                JSONArray cards = Store.object("cardPlaces").getJSONArray(place.getString("cardplace"));
                return cards == null ? new JSONArray() : cards;
            }
        }
        return new JSONArray();
    }

    static JSONObject voters(JSONObject article) {
        JSONObject voters = article.getJSONObject("voters");
        if (voters == null) {
            voters = new JSONObject();
            article.put("voters", voters);
        }
        return voters;
    }

    static JSONArray likers(JSONObject comment) {
        JSONArray likers = comment.getJSONArray("likers");
        if (likers == null) {
            likers = new JSONArray();
            comment.put("likers", likers);
        }
        return likers;
    }

    static JSONObject ok(String key, Object value) {
        JSONObject reply = code(0);
        reply.put(key, value);
        return reply;
    }

    static JSONObject code(int code) {
        JSONObject reply = new JSONObject(true);
        reply.put("code", code);
        return reply;
    }

    static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return fallback;
        }
    }
}
