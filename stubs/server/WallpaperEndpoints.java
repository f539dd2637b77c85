// Part of the server replacement (stands in for the app's servers): the wallpaper channel with
// its pictures, and the web pages of the Discover tab's browser tabs.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * - news.vendor.example/channel/beauty?pi=N (WallpaperListRequest): page N (from 1) of
 *   "wallpapers", {"items":[{"id","origin","thumb","title"}],"atLastPage"}.
 * - news.vendor.example/beauty/origin/ID.png and /beauty/thumb/ID.png: the wallpaper and its
 *   thumbnail, a PNG in the wallpaper's colour (360x640 and 90x160).
 * - news.vendor.example + each "webPages" path: the page's HTML; path + "/share"
 *   (WebViewActivity's ArticleInfoRequest): {"code":0,"title","img","url","content"}.
 */
public final class WallpaperEndpoints {

    static final String HOST = "news.vendor.example";
    static final String BASE = "http://" + HOST;
    static final int PAGE_SIZE = 6;

    private WallpaperEndpoints() {
    }

    public static void register() {
        System.setProperty("java.awt.headless", "true");
        AppServer.route(HOST, "/channel/beauty", WallpaperEndpoints::page);
        synchronized (Store.class) {
            for (Object o : Store.list("wallpapers")) {
                final JSONObject wallpaper = (JSONObject) o;
                final int id = wallpaper.getIntValue("id");
                AppServer.route(HOST, "/beauty/origin/" + id + ".png", request -> picture(wallpaper, 360, 640));
                AppServer.route(HOST, "/beauty/thumb/" + id + ".png", request -> picture(wallpaper, 90, 160));
            }
            for (Object o : Store.list("webPages")) {
                final JSONObject page = (JSONObject) o;
                AppServer.route(HOST, page.getString("path"), request -> Reply.bytes("text/html; charset=utf-8",
                        ("<html><head><title>" + page.getString("title") + "</title></head><body>"
                                + page.getString("body") + "</body></html>").getBytes("UTF-8")));
                AppServer.route(HOST, page.getString("path") + "/share", request -> {
                    JSONObject share = new JSONObject(true);
                    share.put("code", 0);
                    share.put("title", page.getString("title"));
                    share.put("img", "");
                    share.put("url", BASE + page.getString("path"));
                    share.put("content", page.getString("summary"));
                    return Reply.json(share);
                });
            }
        }
    }

    static Reply page(Request request) {
        int page = Math.max(1, parseInt(request.param("pi"), 1));
        JSONArray items = new JSONArray();
        boolean last;
        synchronized (Store.class) {
            JSONArray all = Store.list("wallpapers");
            for (int i = (page - 1) * PAGE_SIZE; i < all.size() && i < page * PAGE_SIZE; i++) {
                JSONObject wallpaper = all.getJSONObject(i);
                JSONObject item = new JSONObject(true);
                item.put("id", wallpaper.getIntValue("id"));
                item.put("origin", BASE + "/beauty/origin/" + wallpaper.getIntValue("id") + ".png");
                item.put("thumb", BASE + "/beauty/thumb/" + wallpaper.getIntValue("id") + ".png");
                item.put("title", wallpaper.getString("title"));
                items.add(item);
            }
            last = page * PAGE_SIZE >= all.size();
        }
        JSONObject reply = new JSONObject(true);
        reply.put("items", items);
        reply.put("atLastPage", last);
        return Reply.json(reply);
    }

    static Reply picture(JSONObject wallpaper, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.decode(wallpaper.getString("color")));
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Reply.bytes("image/png", png.toByteArray());
    }

    private static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
