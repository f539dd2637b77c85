// Part of the server replacement (stands in for the news service at news.vendor.example): the
// account's messages, the replies to its comments (act 2205) and the likes they got (act 2206),
// answered from the comments and likes the Discover endpoints stored.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Both lists come newest first, count items a page after the "callback" offset ("" after the
 * last page). "redcomment" is the id of the newest reply, "reddigg" the number of likes got so
 * far; "count" is how many are newer than the marker the request sends back.
 */
public final class MessageEndpoints {

    private MessageEndpoints() {
    }

    public static void register() {
        AppServer.route(NewsEndpoints.HOST, "/service?act=2205", MessageEndpoints::replies);
        AppServer.route(NewsEndpoints.HOST, "/service?act=2206", MessageEndpoints::likes);
    }

    static synchronized Reply replies(Request request) {
        JSONObject body = NewsEndpoints.body(request);
        String account = body.getString("account");
        if (account == null || account.isEmpty()) {
            return Reply.encrypted(NewsEndpoints.code(3));
        }
        int read = NewsEndpoints.parseInt(body.getString("redcomment"), 0);
        List<JSONObject> rows = new ArrayList<JSONObject>();
        int newest = read;
        int unread = 0;
        for (Object o : Store.list("newsComments")) {
            JSONObject reply = (JSONObject) o;
            JSONObject mine = NewsEndpoints.comment(reply.getIntValue("replyto"));
            if (reply.getIntValue("replyto") == 0 || mine == null || !account.equals(mine.getString("account"))
                    || account.equals(reply.getString("account"))) {
                continue;
            }
            int id = reply.getIntValue("commentid");
            newest = Math.max(newest, id);
            if (id > read) {
                unread++;
            }
            JSONObject row = row(mine, reply.getString("account"));
            row.put("replycommentid", id);
            row.put("replycomment", reply.getString("comment"));
            row.put("replytime", reply.getString("time"));
            row.put("nickname", mine.getString("nickname"));
            rows.add(0, row);
        }
        JSONObject reply = page(body, rows);
        reply.put("count", unread);
        reply.put("redcomment", String.valueOf(newest));
        return Reply.encrypted(reply);
    }

    static synchronized Reply likes(Request request) {
        JSONObject body = NewsEndpoints.body(request);
        String account = body.getString("account");
        if (account == null || account.isEmpty()) {
            return Reply.encrypted(NewsEndpoints.code(3));
        }
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (Object o : Store.list("newsComments")) {
            JSONObject mine = (JSONObject) o;
            if (!account.equals(mine.getString("account"))) {
                continue;
            }
            for (Object liker : NewsEndpoints.likers(mine)) {
                if (!account.equals(liker)) {
                    JSONObject row = row(mine, (String) liker);
                    row.put("replytime", mine.getString("time"));
                    row.put("type", 1);
                    rows.add(0, row);
                }
            }
        }
        int read = NewsEndpoints.parseInt(body.getString("reddigg"), 0);
        JSONObject reply = page(body, rows);
        reply.put("count", Math.max(0, rows.size() - read));
        reply.put("reddigg", String.valueOf(rows.size()));
        return Reply.encrypted(reply);
    }

    /** The account's own comment, and who answered or liked it. */
    private static JSONObject row(JSONObject mine, String other) {
        JSONObject who = person(other);
        JSONObject row = new JSONObject(true);
        row.put("articleid", mine.getIntValue("articleid"));
        row.put("replyuserid", who != null ? who.getIntValue("userid") : 0);
        row.put("replynickname", who != null ? who.getString("nickname") : other);
        row.put("replyavator", who != null ? who.getString("profile") : "");
        row.put("commentid", mine.getIntValue("commentid"));
        row.put("comment", mine.getString("comment"));
        row.put("time", mine.getString("time"));
        row.put("userid", mine.getIntValue("userid"));
        return row;
    }

    /** The latest comment the account wrote: its user id, nickname and picture. */
    private static JSONObject person(String account) {
        JSONObject found = null;
        for (Object o : Store.list("newsComments")) {
            if (account.equals(((JSONObject) o).getString("account"))) {
                found = (JSONObject) o;
            }
        }
        return found;
    }

    private static JSONObject page(JSONObject body, List<JSONObject> rows) {
        int offset = NewsEndpoints.parseInt(body.getString("callback"), 0);
        int count = body.getIntValue("count") > 0 ? body.getIntValue("count") : NewsEndpoints.COMMENT_PAGE_SIZE;
        int end = Math.min(rows.size(), offset + count);
        JSONArray list = new JSONArray();
        for (int i = offset; i < end; i++) {
            list.add(rows.get(i));
        }
        JSONObject reply = NewsEndpoints.code(0);
        reply.put("callback", end < rows.size() ? String.valueOf(end) : "");
        reply.put("detailurl", NewsEndpoints.BASE + "/article/detail");
        reply.put("comments", list);
        return reply;
    }
}
