package stubs.poly;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import stubs.StubServer;

/**
 * 替身: Poly 的服务器。在应用设置的地址上回答应用的请求, 数据由它自己保存。
 * 数据从 seed.json 读入, 存在内存里: users (用户)。上传的图片也存在内存里, 在 images/ 下取回。
 * 回答是 UserInfo 的 json: code (应用认得的结果码), msg, data。
 * 接口随用到它们的工作加入。
 */
public class PolyServer extends StubServer {
    private final JsonObject data;
    private final Map<String, byte[]> images = new HashMap<>();//上传的图片, 按文件名

    public PolyServer(String address) throws IOException {
        super(address);
        try (InputStream in = PolyServer.class.getResourceAsStream("seed.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        //上传图片: 文件名在 filename, 图片是请求体; 成功 441, 失败 442
        route("/upload", (params, body) -> {
            String name = params.get("filename");
            if (name == null || name.isEmpty() || name.contains("/") || body.length == 0) {
                return reply(442, "图片上传失败");
            }
            images.put(name, body);
            return reply(441, "图片上传成功");
        });
        //取回上传的图片, 如 images/1.jpg
        route("/images/", (params, body) -> {
            byte[] image = images.get(params.get("path").substring("/images/".length()));
            return image == null ? null : new Reply(200, "image/jpeg", image);
        });
        //修改用户信息: 只改带来的项; 成功 438, 没有这个用户 437
        route("/setUserInfo", (params, body) -> {
            JsonObject user = user(Integer.parseInt(params.get("userid")));
            if (user == null) {
                return reply(437, "修改失败");
            }
            for (String key : new String[]{"addr", "sex", "name", "realname", "hobby", "phone", "signature", "headimage"}) {
                if (params.containsKey(key)) {
                    user.addProperty(key, params.get(key));
                }
            }
            return reply(438, "修改成功");
        });
        //取用户信息: 成功 440, data 里是这个用户; 没有这个用户 439
        route("/getUserInfo", (params, body) -> {
            JsonObject user = user(Integer.parseInt(params.get("userid")));
            if (user == null) {
                return reply(439, "获取用户信息失败");
            }
            JsonArray users = new JsonArray();
            users.add(user);
            return reply(440, "获取用户信息成功", users);
        });
    }

    /** id 为 userid 的用户, 没有时为 null */
    public JsonObject user(int userid) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("userid").getAsInt() == userid) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private static Reply reply(int code, String msg) {
        return reply(code, msg, new JsonArray());
    }

    private static Reply reply(int code, String msg, JsonArray data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        reply.add("data", data);
        return Reply.json(reply.toString());
    }
}
