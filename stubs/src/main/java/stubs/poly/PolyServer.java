package stubs.poly;

import java.io.IOException;

import stubs.StubServer;

/**
 * 替身: Poly 的服务器。在应用设置的地址上回答应用的请求, 数据由它自己保存。
 * 接口随用到它们的工作加入。
 */
public class PolyServer extends StubServer {
    public PolyServer(String address) throws IOException {
        super(address);
    }
}
