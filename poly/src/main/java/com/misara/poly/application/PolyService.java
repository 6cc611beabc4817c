package com.misara.poly.application;

/**
 * 服务器接口 (Retrofit)
 * 每个请求由用到它的界面加入
 */

public interface PolyService {
}
