package stubs.poly;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import stubs.StubServer;

/**
 * 替身: Poly 的服务器。在应用设置的地址上回答应用的请求, 数据由它自己保存。
 * 数据从 seed.json 读入, 存在内存里: users (用户), activities (活动)。上传的图片也存在内存里, 在 images/ 下取回。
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
        activityRoutes();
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
            String name = params.get("path").substring("/images/".length());
            byte[] image = images.get(name);
            if (image == null && !name.contains("/")) {
                //数据里提到的图片
                try (InputStream in = PolyServer.class.getResourceAsStream("images/" + name)) {
                    image = in == null ? null : readAll(in);
                }
            }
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

    /**
     * 活动的接口。活动存在 activities 里: 发起人 userid, 报名验证码 code, 报名的人 members, 关注的人 lovers。
     * 回答是 ActivityInfo 的 json (code, msg, acts) 或 UserInfo 的 json。
     */
    private void activityRoutes() {
        //全部活动: 418
        route("/selectAcs", (params, body) -> acts(418, "", list(act -> true)));
        //我发起的: 435, 没有时 436
        route("/selectCreatedAcs", (params, body) -> {
            int userid = Integer.parseInt(params.get("userid"));
            JsonArray acts = list(act -> act.get("userid").getAsInt() == userid);
            return acts.isEmpty() ? acts(436, "你没有创建任何活动", acts) : acts(435, "", acts);
        });
        //我参加的: 429, 没有时 430
        route("/selectJoinedAcs", (params, body) -> {
            JsonPrimitive userid = new JsonPrimitive(Integer.parseInt(params.get("userid")));
            JsonArray acts = list(act -> act.getAsJsonArray("members").contains(userid));
            return acts.isEmpty() ? acts(430, "你没有参加任何活动", acts) : acts(429, "", acts);
        });
        //我关注的: 432, 没有时 431
        route("/selectAttendedAcs", (params, body) -> {
            JsonPrimitive userid = new JsonPrimitive(Integer.parseInt(params.get("userid")));
            JsonArray acts = list(act -> act.getAsJsonArray("lovers").contains(userid));
            return acts.isEmpty() ? acts(431, "你没有关注任何活动", acts) : acts(432, "", acts);
        });
        //报名: 已报名或是发起人 420, 验证码不对 433, 人满 421, 成功 422; 没有这个活动 434
        route("/signUpActivity", (params, body) -> {
            JsonObject act = activity(Integer.parseInt(params.get("acid")));
            JsonPrimitive userid = new JsonPrimitive(Integer.parseInt(params.get("userid")));
            if (act == null) {
                return reply(434, "活动不存在");
            }
            JsonArray members = act.getAsJsonArray("members");
            if (members.contains(userid) || act.get("userid").equals(userid)) {
                return reply(420, "已经报名");
            }
            if (!act.get("code").getAsString().equals(params.get("code"))) {
                return reply(433, "验证码错误");
            }
            if (members.size() >= act.get("number").getAsInt()) {
                return reply(421, "人数已满");
            }
            members.add(userid);
            return reply(422, "报名成功");
        });
        //关注: 已关注 425, 成功 426, 没有这个活动 434; 取消关注: 没关注 427, 成功 428
        route("/loveActivity", (params, body) -> {
            JsonObject act = activity(Integer.parseInt(params.get("acid")));
            JsonPrimitive userid = new JsonPrimitive(Integer.parseInt(params.get("userid")));
            if (act == null) {
                return reply(434, "活动不存在");
            }
            if (act.getAsJsonArray("lovers").contains(userid)) {
                return reply(425, "已经关注");
            }
            act.getAsJsonArray("lovers").add(userid);
            return reply(426, "关注成功");
        });
        route("/unloveActivity", (params, body) -> {
            JsonObject act = activity(Integer.parseInt(params.get("acid")));
            JsonPrimitive userid = new JsonPrimitive(Integer.parseInt(params.get("userid")));
            if (act == null || !act.getAsJsonArray("lovers").remove(userid)) {
                return reply(427, "没有关注");
            }
            return reply(428, "已取消关注");
        });
        //退出活动: 发起人 443, 不在活动里 424, 成功 423
        route("/exitActivity", (params, body) -> {
            JsonObject act = activity(Integer.parseInt(params.get("acid")));
            JsonPrimitive userid = new JsonPrimitive(Integer.parseInt(params.get("userid")));
            if (act != null && act.get("userid").equals(userid)) {
                return reply(443, "发起活动者不能退出此活动");
            }
            if (act == null || !act.getAsJsonArray("members").remove(userid)) {
                return reply(424, "不在此活动中");
            }
            return reply(423, "退出成功");
        });
        //发起活动: 名称空 411, 时间不是 年-月-日 时:分 412, 地点空 413, 人数不是正整数 414, 验证码空 415, 重名 416, 成功 417
        route("/createActivity", (params, body) -> {
            String title = params.getOrDefault("title", "").trim();
            if (title.isEmpty()) {
                return reply(411, "活动名称为空");
            }
            if (!params.getOrDefault("time", "").matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")) {
                return reply(412, "活动时间不对");
            }
            if (params.getOrDefault("place", "").trim().isEmpty()) {
                return reply(413, "活动地点为空");
            }
            if (!params.getOrDefault("number", "").matches("0*[1-9]\\d{0,5}")) {
                return reply(414, "人数不对");
            }
            if (params.getOrDefault("code", "").isEmpty()) {
                return reply(415, "验证码为空");
            }
            if (!list(act -> act.get("title").getAsString().equals(title)).isEmpty()) {
                return reply(416, "活动已存在");
            }
            JsonArray activities = data.getAsJsonArray("activities");
            JsonObject act = new JsonObject();
            act.addProperty("acid", activities.size() + 1);
            act.addProperty("userid", Integer.parseInt(params.get("userid")));
            act.addProperty("title", title);
            for (String key : new String[]{"time", "place", "content", "code", "image"}) {
                act.addProperty(key, params.get(key));
            }
            act.addProperty("number", Integer.parseInt(params.get("number")));
            act.add("members", new JsonArray());
            act.add("lovers", new JsonArray());
            activities.add(act);
            return reply(417, "发起成功");
        });
    }

    /** id 为 acid 的活动, 没有时为 null */
    public JsonObject activity(int acid) {
        JsonArray acts = list(act -> act.get("acid").getAsInt() == acid);
        return acts.isEmpty() ? null : acts.get(0).getAsJsonObject();
    }

    private JsonArray list(Predicate<JsonObject> filter) {
        JsonArray acts = new JsonArray();
        for (JsonElement act : data.getAsJsonArray("activities")) {
            if (filter.test(act.getAsJsonObject())) {
                acts.add(act);
            }
        }
        return acts;
    }

    /** 回答活动列表: 不带验证码和名单, 带已报名人数 */
    private static Reply acts(int code, String msg, JsonArray acts) {
        JsonArray shown = new JsonArray();
        for (JsonElement act : acts) {
            JsonObject copy = act.getAsJsonObject().deepCopy();
            copy.remove("code");
            copy.addProperty("joinnumber", copy.remove("members").getAsJsonArray().size());
            copy.remove("lovers");
            shown.add(copy);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        reply.add("acts", shown);
        return Reply.json(reply.toString());
    }
}
