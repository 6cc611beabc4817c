package stubs.yuntui;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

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
        //讲解的音频和视频 (占位文件), 如 upload/audio/beacon1.mp3, upload/video/beacon1.mp4
        for (String kind : new String[]{"audio", "video"}) {
            route("/upload/" + kind + "/", (params, body) -> {
                InputStream in = YunTuiServer.class.getResourceAsStream(params.get("path").substring(1));
                if (in == null) {
                    return null;
                }
                try (InputStream media = in) {
                    return new Reply(200, URLConnection.guessContentTypeFromName(params.get("path")), readAll(media));
                }
            });
        }
    }
}
