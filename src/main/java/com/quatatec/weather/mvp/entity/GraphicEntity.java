package com.quatatec.weather.mvp.entity;

/**
 * 气象图接口数据：两项都是 base64 + gzip 压缩的 JSON
 */
public class GraphicEntity {
    /** 分钟级降水雷达图（MinutelyShowerImages） */
    public String minutes_img;
    /** 温度、风力、湿度图（List&lt;MapImageEntity&gt;） */
    public String weather_map;
}
