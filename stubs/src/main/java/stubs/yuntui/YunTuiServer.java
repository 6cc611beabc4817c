package stubs.yuntui;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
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
    private final JsonObject data;

    public YunTuiServer(String address) throws IOException {
        super(address);
        try (InputStream in = YunTuiServer.class.getResourceAsStream("seed.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        //图片, 如 upload/image/spot1.png
        route("/upload/", (params, body) -> {
            InputStream in = YunTuiServer.class.getResourceAsStream(params.get("path").substring(1));
            if (in == null) {
                return null;
            }
            try (InputStream image = in) {
                return new Reply(200, "image/png", readAll(image));
            }
        });

        // ---- 我的: 登录, 注册, 我的收藏, 我的评论, 上传头像, 最新版本 (mine.view.*, update.UpdateManager) ----
        //登录: login***用户名, 密码不对 passwordiswrong***, 没有这个手机号 nosuchuser***
        route("/mine/login", (params, body) -> {
            JsonObject user = findUser(params.get("phone"));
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
            if (findUser(params.get("phone")) != null) {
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
                JsonObject target = findById(kind.equals("beacon") ? "beacons" : "scenics", collection.get("targetId").getAsInt());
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
                int commentNumber = 0;
                for (JsonElement comment : data.getAsJsonArray("comments")) {
                    if (comment.getAsJsonObject().get("kind").getAsString().equals(kind)
                            && comment.getAsJsonObject().get("targetId").getAsInt() == target.get("id").getAsInt()) {
                        commentNumber++;
                    }
                }
                row.addProperty("commentNumber", commentNumber);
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
            JsonObject user = findUser(phone);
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

    private JsonObject findUser(String phone) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("phone").getAsString().equals(phone)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject findById(String table, int id) {
        for (JsonElement row : data.getAsJsonArray(table)) {
            if (row.getAsJsonObject().get("id").getAsInt() == id) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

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
}
