// Part of the server replacement (stands in for the app's servers): the splash screen's items.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

/**
 * act=201 on act.vendor.example/user.ashx (SplashRequest): {"Code":0, "items":[..]} with the
 * splash items of the store that have not ended yet. The items' pictures
 * (act.vendor.example/splash/N.png) are plain one-colour placeholders.
 */
public final class SplashEndpoints {

    private SplashEndpoints() {
    }

    public static void register() {
        AppServer.route("act.vendor.example", "/user.ashx?act=201", request -> {
            long now = System.currentTimeMillis() / 1000;
            JSONArray items = new JSONArray();
            synchronized (Store.class) {
                for (Object o : Store.list("splash")) {
                    JSONObject item = (JSONObject) o;
                    long end = item.getLongValue("endtime");
                    if (end == 0 || end > now) {
                        items.add(item);
                    }
                }
            }
            JSONObject reply = new JSONObject(true);
            reply.put("Code", 0);
            reply.put("items", items);
            return Reply.json(reply);
        });
        for (int i = 1; i <= 2; i++) {
            AppServer.route("act.vendor.example", "/splash/" + i + ".png", request -> placeholderPng());
        }
    }

    private static Reply placeholderPng() throws java.io.IOException {
        BufferedImage image = new BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, 0x2E7D32);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return Reply.bytes("image/png", out.toByteArray());
    }
}
