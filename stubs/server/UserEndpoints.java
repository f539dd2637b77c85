// Part of the server replacement (stands in for the app's servers): the user service
// act.vendor.example/wifi/user.ashx?act=... that the account requestors call.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

/**
 * Accounts kept in the Store ("accountUsers", seeded from account.json; "accountDevices" maps a
 * device id to the account last used on it). Login (1001) answers in the encrypted form, the other
 * acts in plain JSON {code, data}. Every act but device and password login needs the account's
 * session token "st". Rewards: the first login of a day and the first sign of a day add points
 * once; a share (1012, type 1) adds points once a day.
 */
public final class UserEndpoints {

    static final String HOST = "act.vendor.example";
    static final int LOGIN_POINTS = 2;
    static final int SIGN_POINTS = 5;
    static final int SHARE_POINTS = 10;
    static final int STREAK_BONUS = 1;

    static final int CODE_OK = 0;
    static final int CODE_FAIL = 1;
    static final int CODE_LOGIN = 100101;
    static final int CODE_OLD_PASSWORD = 100102;
    static final int CODE_EMAIL_TAKEN = 100201;
    static final int CODE_AVATAR = 100501;
    static final int CODE_EMAIL_UNKNOWN = 101401;

    private UserEndpoints() {
    }

    public static void register() {
        AppServer.route(HOST, "/wifi/user.ashx", UserEndpoints::handle);
    }

    static synchronized Reply handle(Request request) throws Exception {
        int act = Integer.parseInt(request.query.get("act"));
        JSONObject body = request.decryptedJson();
        if (act == 1001) {
            return login(body);
        }
        JSONObject user = user(body.getString("account"));
        if (user == null || body.getString("st") == null || !body.getString("st").equals(user.getString("st"))) {
            return code(act == 1011 || act == 1012 ? CODE_LOGIN : CODE_FAIL);
        }
        switch (act) {
            case 1002:
                return bindEmail(user, body.getString("email"));
            case 1003:
                return changePassword(user, body.getString("pws_old"), body.getString("pws"));
            case 1004:
                user.put("nick", body.getString("nick"));
                return code(CODE_OK);
            case 1005:
                return avatar(user, body.getString("img"));
            case 1006:
                user.put("sex", body.getIntValue("sex"));
                return code(CODE_OK);
            case 1011:
                return signMonth(user, body.getIntValue("month"));
            case 1012:
                return reward(user, body.getIntValue("type"));
            case 1013:
                return dayRecord(user, body.getString("date"));
            case 1014:
                String email = body.getString("email");
                return code(email != null && email.equalsIgnoreCase(user.getString("email")) ? CODE_OK : CODE_EMAIL_UNKNOWN);
            default:
                return code(CODE_FAIL);
        }
    }

    /** si 1 with pws: password; st with si 2: token and sign today; st alone: token; else device. */
    private static Reply login(JSONObject body) {
        String account = body.getString("account");
        String devid = body.getString("devid");
        JSONObject user;
        if (body.containsKey("pws")) {
            user = user(account);
            String pws = body.getString("pws");
            if (user == null || user.getIntValue("haspws") != 1 || pws == null || !pws.equals(user.getString("pws"))) {
                return Reply.encrypted(codeJson(CODE_LOGIN));
            }
            user.put("st", newToken());
            if (devid != null && !devid.isEmpty()) {
                Store.object("accountDevices").put(devid, account);
            }
        } else if (body.containsKey("st")) {
            user = user(account);
            if (user == null || !body.getString("st").equals(user.getString("st"))) {
                return Reply.encrypted(codeJson(CODE_LOGIN));
            }
            if (body.getIntValue("si") == 2) {
                sign(user);
            }
        } else {
            if (devid == null || devid.isEmpty()) {
                return Reply.encrypted(codeJson(CODE_LOGIN));
            }
            user = user(Store.object("accountDevices").getString(devid));
            if (user == null) {
                user = newDeviceUser(devid);
            }
        }
        dailyLogin(user);
        JSONObject reply = codeJson(CODE_OK);
        reply.put("data", userData(user));
        return Reply.encrypted(reply);
    }

    private static JSONObject newDeviceUser(String devid) {
        JSONArray users = Store.list("accountUsers");
        String account;
        int n = users.size();
        do {
            account = "wifi" + (10001 + n++);
        } while (user(account) != null);
        JSONObject user = new JSONObject(true);
        user.put("account", account);
        user.put("st", newToken());
        user.put("haspws", 0);
        user.put("sex", 0);
        user.put("score", 0);
        users.add(user);
        Store.object("accountDevices").put(devid, account);
        return user;
    }

    private static void dailyLogin(JSONObject user) {
        String today = day(new Date());
        if (!today.equals(user.getString("loginDay"))) {
            user.put("loginDay", today);
            addPoints(user, LOGIN_POINTS, "login");
        }
    }

    /** Sets today's bit of this month; the first sign of a day adds the sign points and the streak. */
    private static void sign(JSONObject user) {
        Date now = new Date();
        String today = day(now);
        if (today.equals(user.getString("signDay"))) {
            return;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(now);
        JSONObject months = months(user);
        String month = today.substring(0, 6);
        months.put(month, months.getIntValue(month) | 1 << (cal.get(Calendar.DAY_OF_MONTH) - 1));
        cal.add(Calendar.DAY_OF_MONTH, -1);
        int streak = day(cal.getTime()).equals(user.getString("signDay")) ? user.getIntValue("signinDays") + 1 : 1;
        user.put("signDay", today);
        user.put("signinDays", streak);
        addPoints(user, SIGN_POINTS + STREAK_BONUS * (streak - 1), "sign");
    }

    private static Reply signMonth(JSONObject user, int month) {
        String today = day(new Date());
        int shown = month == 0 ? Integer.parseInt(today.substring(0, 6)) : month;
        JSONObject data = new JSONObject(true);
        data.put("month", shown);
        data.put("today", Integer.parseInt(today));
        data.put("days", months(user).getIntValue(String.valueOf(shown)));
        JSONObject reply = codeJson(CODE_OK);
        reply.put("data", data);
        return Reply.json(reply);
    }

    private static Reply reward(JSONObject user, int type) {
        String today = day(new Date());
        int points = 0;
        String key = "rewardDay" + type;
        if (type == 1 && !today.equals(user.getString(key))) {
            user.put(key, today);
            points = SHARE_POINTS;
            addPoints(user, points, "share");
        }
        JSONObject reply = codeJson(CODE_OK);
        reply.put("data", points);
        return Reply.json(reply);
    }

    private static Reply dayRecord(JSONObject user, String date) {
        JSONArray records = new JSONArray();
        for (Object o : log(user)) {
            JSONObject r = (JSONObject) o;
            if (date == null || date.equals(r.getString("date"))) {
                records.add(r);
            }
        }
        JSONObject reply = codeJson(CODE_OK);
        reply.put("data", records);
        return Reply.json(reply);
    }

    private static Reply bindEmail(JSONObject user, String email) {
        if (email == null || email.isEmpty()) {
            return code(CODE_FAIL);
        }
        for (Object o : Store.list("accountUsers")) {
            JSONObject other = (JSONObject) o;
            if (other != user && email.equalsIgnoreCase(other.getString("email"))) {
                return code(CODE_EMAIL_TAKEN);
            }
        }
        user.put("email", email);
        user.put("boundmail", 1);
        return code(CODE_OK);
    }

    private static Reply changePassword(JSONObject user, String oldPws, String pws) {
        if (user.getIntValue("haspws") == 1 && !user.getString("pws").equals(oldPws)) {
            return code(CODE_OLD_PASSWORD);
        }
        if (pws == null || !pws.matches("[a-zA-Z0-9_]{6,12}")) {
            return code(CODE_FAIL);
        }
        user.put("pws", pws);
        user.put("haspws", 1);
        return code(CODE_OK);
    }

    /** Keeps the uploaded JPEG and serves it at the head url it answers with. */
    private static Reply avatar(JSONObject user, String img) {
        if (img == null || img.isEmpty()) {
            return code(CODE_AVATAR);
        }
        final byte[] jpeg = Base64.getMimeDecoder().decode(img);
        String path = "/wifi/head/" + user.getString("account") + "_" + System.nanoTime() + ".jpg";
        AppServer.route(HOST, path, r -> Reply.bytes("image/jpeg", jpeg));
        String url = "http://" + HOST + path;
        user.put("headurl", url);
        JSONObject reply = codeJson(CODE_OK);
        reply.put("data", url);
        return Reply.json(reply);
    }

    private static JSONObject userData(JSONObject user) {
        String today = day(new Date());
        int score = user.getIntValue("score");
        int lv = 1 + score / 100;
        JSONObject d = new JSONObject(true);
        d.put("st", user.getString("st"));
        d.put("account", user.getString("account"));
        d.put("lv", String.valueOf(lv));
        d.put("lvImg", "[\"http://" + HOST + "/wifi/lv/" + lv + ".png\"]");
        for (String key : new String[]{"name", "nick", "headurl", "mobile", "email", "wx", "birthday", "country", "province", "city"}) {
            d.put(key, user.getString(key) == null ? "" : user.getString(key));
        }
        for (String key : new String[]{"sex", "boundmobile", "boundwx", "boundmail", "haspws"}) {
            d.put(key, user.getIntValue(key));
        }
        d.put("score", score);
        d.put("scoreUnit", 1);
        boolean signedToday = today.equals(user.getString("signDay"));
        d.put("signinDays", signedToday || isYesterday(user.getString("signDay")) ? user.getIntValue("signinDays") : 0);
        d.put("signinScore", signedToday ? SIGN_POINTS + STREAK_BONUS * (user.getIntValue("signinDays") - 1) : 0);
        d.put("signinDaysScore", today.equals(user.getString("loginDay")) ? LOGIN_POINTS : 0);
        return d;
    }

    private static boolean isYesterday(String day) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, -1);
        return day(cal.getTime()).equals(day);
    }

    private static void addPoints(JSONObject user, int points, String desc) {
        user.put("score", user.getIntValue("score") + points);
        JSONObject r = new JSONObject(true);
        r.put("date", day(new Date()));
        r.put("score", points);
        r.put("desc", desc);
        log(user).add(r);
    }

    private static JSONArray log(JSONObject user) {
        JSONArray log = user.getJSONArray("log");
        if (log == null) {
            log = new JSONArray();
            user.put("log", log);
        }
        return log;
    }

    private static JSONObject months(JSONObject user) {
        JSONObject months = user.getJSONObject("signs");
        if (months == null) {
            months = new JSONObject(true);
            user.put("signs", months);
        }
        return months;
    }

    static JSONObject user(String account) {
        if (account == null) {
            return null;
        }
        for (Object o : Store.list("accountUsers")) {
            JSONObject u = (JSONObject) o;
            if (account.equals(u.getString("account"))) {
                return u;
            }
        }
        return null;
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String day(Date date) {
        return new SimpleDateFormat("yyyyMMdd").format(date);
    }

    private static JSONObject codeJson(int code) {
        JSONObject json = new JSONObject(true);
        json.put("code", code);
        return json;
    }

    private static Reply code(int code) {
        return Reply.json(codeJson(code));
    }
}
