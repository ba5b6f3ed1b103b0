package com.quatatec.sgreendb.entity.event;

/**
 * 定位城市已写入数据库
 */
public class LocationCompleteEvent {
}
