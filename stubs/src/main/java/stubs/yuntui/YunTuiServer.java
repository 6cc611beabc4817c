package stubs.yuntui;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.StubServer;

/**
 * 替身: YunTui 的服务器。在应用设置的地址上回答应用的请求, 数据由它自己保存。
 * 数据从 seed.json 读入, 存在内存里, 每张表是一个 json 数组:
 * users (用户), scenics (景区, parentId 为 0; 景点, parentId 是所属景区), beacons (信标),
 * comments 和 collections (kind 为 beacon 或 scenic, targetId 是信标或景区景点的 id),
 * guides (攻略), version (最新版本)。图片在 upload/image/ 下, 数据里的图片路径相对于服务器地址。
 * 接口随用到它们的工作加入。
 */
public class YunTuiServer extends StubServer {
    /** 附近: 多少米以内 */
    private static final double NEAR_DISTANCE = 5000;
    private final JsonObject data;

    public YunTuiServer(String address) throws IOException {
        super(address);
        try (InputStream in = YunTuiServer.class.getResourceAsStream("seed.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        //图片, 如 upload/image/spot1.png; 讲解的音频和视频 (占位文件), 如 upload/audio/beacon1.mp3, upload/video/beacon1.mp4
        route("/upload/", (params, body) -> {
            InputStream in = YunTuiServer.class.getResourceAsStream(params.get("path").substring(1));
            if (in == null) {
                return null;
            }
            String type = URLConnection.guessContentTypeFromName(params.get("path"));
            try (InputStream file = in) {
                return new Reply(200, type == null ? "application/octet-stream" : type, readAll(file));
            }
        });
        //新生指南: 一个类别 (type) 或全部类别的指南列表; 一篇指南 (id), 没有这篇时 404
        route("/guide/getGuideList", (params, body) -> {
            JsonArray guides = new JsonArray();
            for (JsonElement guide : data.getAsJsonArray("guides")) {
                if (!params.containsKey("type") || params.get("type").equals(guide.getAsJsonObject().get("type").getAsString())) {
                    guides.add(guide);
                }
            }
            return Reply.json(guides.toString());
        });
        route("/guide/getGuide", (params, body) -> {
            for (JsonElement guide : data.getAsJsonArray("guides")) {
                if (params.get("id").equals(guide.getAsJsonObject().get("id").getAsString())) {
                    return Reply.json(guide.toString());
                }
            }
            return null;
        });
        //搜索页和景区景点界面 (搜索列表, 筛选, 排序, 景区景点详情, 评论, 点赞, 点踩, 收藏)
        route("/getScenicAllList", (params, body) -> Reply.json(withCommentNumber(data.getAsJsonArray("scenics")).toString()));
        route("/searchByType", (params, body) -> {
            JsonArray result = new JsonArray();
            for (JsonElement scenic : data.getAsJsonArray("scenics")) {
                JsonObject object = scenic.getAsJsonObject();
                if (object.get("province").getAsString().equals(params.get("province"))
                        && object.get("city").getAsString().equals(params.get("city"))) {
                    result.add(object);
                }
            }
            return Reply.json(withCommentNumber(result).toString());
        });
        //好评优先: 按 yes / (yes + no) 从高到低
        route("/getMaxStars", (params, body) -> {
            List<JsonElement> list = new ArrayList<>();
            data.getAsJsonArray("scenics").forEach(list::add);
            list.sort(Comparator.comparingDouble(scenic -> -stars(scenic.getAsJsonObject())));
            JsonArray result = new JsonArray();
            list.forEach(result::add);
            return Reply.json(withCommentNumber(result).toString());
        });
        //景区: 景区和它的景点 *** 最新评论或 nocomment
        route("/getBigScenicInfo", (params, body) -> {
            JsonObject area = find("scenics", params.get("id"));
            if (area == null) {
                return null;
            }
            JsonArray result = new JsonArray();
            result.add(area);
            for (JsonElement scenic : data.getAsJsonArray("scenics")) {
                if (scenic.getAsJsonObject().get("parentId").getAsInt() == area.get("id").getAsInt()) {
                    result.add(scenic);
                }
            }
            return Reply.text(withCommentNumber(result) + "***" + latestComment("scenic", area));
        });
        //景点: 景点 (带它的信标 beacons) *** 最新评论或 nocomment
        route("/getSmallScenicInfo", (params, body) -> {
            JsonObject spot = find("scenics", params.get("id"));
            if (spot == null) {
                return null;
            }
            JsonArray result = new JsonArray();
            result.add(spot);
            //景点里室内定位用的信标 (mac, location, fingerprint)
            JsonArray beacons = new JsonArray();
            for (JsonElement beacon : data.getAsJsonArray("beacons")) {
                if (beacon.getAsJsonObject().get("sightId").getAsInt() == spot.get("id").getAsInt()) {
                    beacons.add(beacon);
                }
            }
            JsonObject record = withCommentNumber(result).get(0).getAsJsonObject();
            record.add("beacons", beacons);
            return Reply.text(record + "***" + latestComment("scenic", spot));
        });
        //景区里的景点
        route("/getSmallScenicList", (params, body) -> {
            JsonArray result = new JsonArray();
            for (JsonElement scenic : data.getAsJsonArray("scenics")) {
                if (scenic.getAsJsonObject().get("parentId").getAsString().equals(params.get("id"))) {
                    result.add(scenic);
                }
            }
            return Reply.json(withCommentNumber(result).toString());
        });
        //评论, 最新的在前; isSight 为 true 时是景区景点的评论, 否则是信标的
        route("/getComments", (params, body) -> {
            JsonArray result = new JsonArray();
            for (JsonElement comment : data.getAsJsonArray("comments")) {
                JsonObject object = comment.getAsJsonObject();
                if (object.get("kind").getAsString().equals(kind(params)) && object.get("targetId").getAsString().equals(params.get("id"))) {
                    result.add(object);
                }
            }
            JsonArray latestFirst = new JsonArray();
            for (int i = result.size() - 1; i >= 0; i--) {
                latestFirst.add(result.get(i));
            }
            return Reply.json(latestFirst.toString());
        });
        //发表评论, 内容为空或对象不存在时拒绝
        route("/addComment", (params, body) -> {
            String content = params.getOrDefault("content", "").trim();
            JsonObject user = findUser("name", params.get("username"));
            if (content.isEmpty() || user == null || find(kind(params).equals("scenic") ? "scenics" : "beacons", params.get("id")) == null) {
                return Reply.text("fail");
            }
            JsonArray comments = data.getAsJsonArray("comments");
            JsonObject comment = new JsonObject();
            comment.addProperty("id", comments.size() + 1);
            comment.addProperty("kind", kind(params));
            comment.addProperty("targetId", Integer.parseInt(params.get("id")));
            comment.addProperty("userPhone", user.get("phone").getAsString());
            comment.addProperty("username", user.get("name").getAsString());
            comment.addProperty("userimage", user.get("image").getAsString());
            comment.addProperty("content", content);
            comment.addProperty("stars", Integer.parseInt(params.getOrDefault("stars", "0")));
            comment.addProperty("commenttime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            comments.add(comment);
            return Reply.text("success");
        });
        //点赞, 点踩: type 1 信标, 2 景区, 3 景点
        route("/clickLike", (params, body) -> Reply.text(count(params, "yes")));
        route("/clickTread", (params, body) -> Reply.text(count(params, "no")));
        //收藏: 已收藏时回答 exist
        route("/clickCollect", (params, body) -> {
            String kind = params.get("type").equals("1") ? "beacon" : "scenic";
            if (findUser("phone", params.get("phone")) == null || find(kind.equals("beacon") ? "beacons" : "scenics", params.get("id")) == null) {
                return Reply.text("fail");
            }
            JsonArray collections = data.getAsJsonArray("collections");
            for (JsonElement collection : collections) {
                JsonObject object = collection.getAsJsonObject();
                if (object.get("userPhone").getAsString().equals(params.get("phone")) && object.get("kind").getAsString().equals(kind)
                        && object.get("targetId").getAsString().equals(params.get("id"))) {
                    return Reply.text("exist");
                }
            }
            JsonObject collection = new JsonObject();
            collection.addProperty("id", collections.size() + 1);
            collection.addProperty("userPhone", params.get("phone"));
            collection.addProperty("kind", kind);
            collection.addProperty("targetId", Integer.parseInt(params.get("id")));
            collection.addProperty("collecttime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            collections.add(collection);
            return Reply.text("success");
        });

        //推荐页, 信标界面和搜索界面 (扫描到的信标, 附近的景点, 按类型搜索, 信标详情)
        //信标: mac 为 mac 的信标和它的评论数 comment, 没有这个信标时 404
        route("/getBluetoothInfo", (params, body) -> {
            for (JsonElement beacon : data.getAsJsonArray("beacons")) {
                if (beacon.getAsJsonObject().get("mac").getAsString().equalsIgnoreCase(params.get("mac"))) {
                    JsonObject copy = beacon.getAsJsonObject().deepCopy();
                    copy.addProperty("comment", commentNumber("beacon", copy));
                    return Reply.json(copy.toString());
                }
            }
            return null;
        });
        //附近: location ("经度, 纬度") NEAR_DISTANCE 米以内的景区景点, 近的在前, 带距离 distance (米)
        route("/getNearInfo", (params, body) -> {
            String[] here = params.get("location").split(",");
            List<JsonObject> near = new ArrayList<>();
            for (JsonElement scenic : data.getAsJsonArray("scenics")) {
                String[] there = scenic.getAsJsonObject().get("location").getAsString().split(",");
                double distance = distance(Double.parseDouble(here[0].trim()), Double.parseDouble(here[1].trim()),
                        Double.parseDouble(there[0].trim()), Double.parseDouble(there[1].trim()));
                if (distance <= NEAR_DISTANCE) {
                    JsonObject row = scenicRow(scenic.getAsJsonObject());
                    row.addProperty("distance", distance);
                    near.add(row);
                }
            }
            near.sort(Comparator.comparingDouble(row -> row.get("distance").getAsDouble()));
            JsonArray result = new JsonArray();
            near.forEach(result::add);
            return Reply.json(result.toString());
        });
        //按类型搜索: 类型为 type 的景区景点
        route("/getTypeInfo", (params, body) -> {
            JsonArray result = new JsonArray();
            for (JsonElement scenic : data.getAsJsonArray("scenics")) {
                if (scenic.getAsJsonObject().get("type").getAsString().equals(params.get("type"))) {
                    result.add(scenicRow(scenic.getAsJsonObject()));
                }
            }
            return Reply.json(result.toString());
        });
        //信标详情: bluetooth (信标和评论数 commentNumber), comment (最新评论, 没有时为 null)
        route("/getBluetoothScenicInfo", (params, body) -> {
            JsonObject beacon = find("beacons", params.get("id"));
            if (beacon == null) {
                return null;
            }
            JsonObject copy = beacon.deepCopy();
            copy.addProperty("commentNumber", commentNumber("beacon", beacon));
            String latest = latestComment("beacon", beacon);
            JsonObject result = new JsonObject();
            result.add("bluetooth", copy);
            result.add("comment", latest.equals("nocomment") ? JsonNull.INSTANCE : JsonParser.parseString(latest));
            return Reply.json(result.toString());
        });

        // ---- 我的: 登录, 注册, 我的收藏, 我的评论, 上传头像, 最新版本 (mine.view.*, update.UpdateManager) ----
        //登录: login***用户名, 密码不对 passwordiswrong***, 没有这个手机号 nosuchuser***
        route("/mine/login", (params, body) -> {
            JsonObject user = findUser("phone", params.get("phone"));
            if (user == null) {
                return Reply.text("nosuchuser***");
            }
            if (!user.get("password").getAsString().equals(params.get("password"))) {
                return Reply.text("passwordiswrong***");
            }
            return Reply.text("login***" + user.get("name").getAsString());
        });
        //注册: 新用户的名字先用手机号; addnewuser, 手机号已有时 existuser
        route("/mine/register", (params, body) -> {
            if (findUser("phone", params.get("phone")) != null) {
                return Reply.text("existuser");
            }
            JsonArray users = data.getAsJsonArray("users");
            JsonObject user = new JsonObject();
            user.addProperty("id", users.size() + 1);
            user.addProperty("phone", params.get("phone"));
            user.addProperty("password", params.get("password"));
            user.addProperty("name", params.get("phone"));
            user.addProperty("image", "");
            users.add(user);
            return Reply.text("addnewuser");
        });
        //用户收藏的信标 (bluetoothname), 景区 (bigSightId) 和景点 (sightId); 没有时 noanycollect
        route("/mine/collect", (params, body) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("collections")) {
                JsonObject collection = element.getAsJsonObject();
                if (!collection.get("userPhone").getAsString().equals(params.get("phone"))) {
                    continue;
                }
                String kind = collection.get("kind").getAsString();
                JsonObject target = find(kind.equals("beacon") ? "beacons" : "scenics", collection.get("targetId").getAsString());
                JsonObject row = new JsonObject();
                row.addProperty("id", collection.get("id").getAsInt());
                row.addProperty("collecttime", collection.get("collecttime").getAsString());
                row.addProperty("dizhi", target.get("dizhi").getAsString());
                row.addProperty("yes", target.get("yes").getAsInt());
                row.addProperty("no", target.get("no").getAsInt());
                if (kind.equals("beacon")) {
                    row.addProperty("bluetoothId", target.get("id").getAsInt());
                    row.addProperty("bluetoothname", target.get("title").getAsString());
                    row.addProperty("image", target.get("image").getAsString());
                } else {
                    row.addProperty(target.get("parentId").getAsInt() == 0 ? "bigSightId" : "sightId", target.get("id").getAsInt());
                    row.addProperty("sightname", target.get("name").getAsString());
                    row.addProperty("image", target.get("titleimage").getAsString());
                }
                row.addProperty("commentNumber", commentNumber(kind, target));
                rows.add(row);
            }
            return rows.size() == 0 ? Reply.text("noanycollect") : Reply.json(rows.toString());
        });
        //用户写过的评论
        route("/mine/comment", (params, body) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement comment : data.getAsJsonArray("comments")) {
                if (comment.getAsJsonObject().get("userPhone").getAsString().equals(params.get("phone"))) {
                    rows.add(comment);
                }
            }
            return Reply.json(rows.toString());
        });
        //上传头像 (multipart: phone 和 file), 存为 upload/head/手机号.jpg, 记进用户的 image
        route("/mine/head", (params, body) -> {
            Map<String, byte[]> parts = multipart(body);
            String phone = new String(parts.get("phone"), StandardCharsets.UTF_8);
            JsonObject user = findUser("phone", phone);
            if (user == null || parts.get("file") == null) {
                return Reply.text("fail");
            }
            heads.put("/upload/head/" + phone + ".jpg", parts.get("file"));
            user.addProperty("image", "upload/head/" + phone + ".jpg");
            return Reply.text("success");
        });
        route("/upload/head/", (params, body) -> {
            byte[] head = heads.get(params.get("path"));
            return head == null ? null : new Reply(200, "image/jpeg", head);
        });
        //最新版本, 安装包在 upload/apk/ 下
        route("/update/version", (params, body) -> Reply.json(data.get("version").toString()));
    }

    private final Map<String, byte[]> heads = new HashMap<>();//上传的头像: 路径 -> 图片

    /** multipart/form-data 的各部分: 名字 -> 内容; 分隔行是请求体的第一行 */
    private static Map<String, byte[]> multipart(byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = text.substring(0, text.indexOf("\r\n"));
        for (int start = delimiter.length() + 2, end; (end = text.indexOf("\r\n" + delimiter, start)) > 0; start = end + delimiter.length() + 4) {
            int headerEnd = text.indexOf("\r\n\r\n", start);
            String headers = text.substring(start, headerEnd);
            int nameStart = headers.indexOf("name=\"") + 6;
            parts.put(headers.substring(nameStart, headers.indexOf('"', nameStart)), Arrays.copyOfRange(body, headerEnd + 4, end));
        }
        return parts;
    }

    /** 表 table 里 id 为 id 的一行, 没有时为 null */
    private JsonObject find(String table, String id) {
        for (JsonElement row : data.getAsJsonArray(table)) {
            if (row.getAsJsonObject().get("id").getAsString().equals(id)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** key 为 value 的用户, 没有时为 null */
    private JsonObject findUser(String key, String value) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get(key).getAsString().equals(value)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private static String kind(java.util.Map<String, String> params) {
        return "false".equals(params.get("isSight")) ? "beacon" : "scenic";
    }

    private static double stars(JsonObject scenic) {
        int yes = scenic.get("yes").getAsInt();
        int no = scenic.get("no").getAsInt();
        return yes - no <= 0 ? 0 : yes * 5.0 / (yes + no);
    }

    /** 景区景点的副本, 加上评论数 commentNumber */
    private JsonArray withCommentNumber(JsonArray scenics) {
        JsonArray result = new JsonArray();
        for (JsonElement scenic : scenics) {
            JsonObject copy = scenic.getAsJsonObject().deepCopy();
            int number = 0;
            for (JsonElement comment : data.getAsJsonArray("comments")) {
                JsonObject object = comment.getAsJsonObject();
                if (object.get("kind").getAsString().equals("scenic") && object.get("targetId").getAsInt() == copy.get("id").getAsInt()) {
                    number++;
                }
            }
            copy.addProperty("commentNumber", number);
            result.add(copy);
        }
        return result;
    }

    /** 最新的一条评论, 没有时为 nocomment */
    private String latestComment(String kind, JsonObject target) {
        String latest = "nocomment";
        for (JsonElement comment : data.getAsJsonArray("comments")) {
            JsonObject object = comment.getAsJsonObject();
            if (object.get("kind").getAsString().equals(kind) && object.get("targetId").getAsInt() == target.get("id").getAsInt()) {
                latest = object.toString();
            }
        }
        return latest;
    }

    /** 点赞 (yes) 或点踩 (no) 加一 */
    private String count(java.util.Map<String, String> params, String field) {
        JsonObject target = find(params.get("type").equals("1") ? "beacons" : "scenics", params.get("id"));
        if (target == null) {
            return "fail";
        }
        target.addProperty(field, target.get(field).getAsInt() + 1);
        return "success";
    }

    /** kind 为 beacon 或 scenic 的评论数 */
    private int commentNumber(String kind, JsonObject target) {
        int number = 0;
        for (JsonElement comment : data.getAsJsonArray("comments")) {
            JsonObject object = comment.getAsJsonObject();
            if (object.get("kind").getAsString().equals(kind) && object.get("targetId").getAsInt() == target.get("id").getAsInt()) {
                number++;
            }
        }
        return number;
    }

    /** 附近和搜索列表的一行: id, title, outline (地址), usepoint (类型), content (城市), image, comment (评论数) */
    private JsonObject scenicRow(JsonObject scenic) {
        JsonObject row = new JsonObject();
        row.add("id", scenic.get("id"));
        row.add("title", scenic.get("name"));
        row.add("outline", scenic.get("dizhi"));
        row.add("usepoint", scenic.get("type"));
        row.add("content", scenic.get("city"));
        row.add("image", scenic.get("titleimage"));
        row.addProperty("comment", commentNumber("scenic", scenic));
        return row;
    }

    /** 两个经纬度之间的距离 (米), 球面距离 */
    private static double distance(double longitude1, double latitude1, double longitude2, double latitude2) {
        double lat1 = Math.toRadians(latitude1);
        double lat2 = Math.toRadians(latitude2);
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(Math.toRadians(longitude2 - longitude1) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
