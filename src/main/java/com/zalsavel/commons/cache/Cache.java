package com.zalsavel.commons.cache;

/**
 * 默认的Cache机制
 */
public interface Cache {

    /**
     * 增加key：有效时间
     *
     */
    public void put(Object key, Object value, int expireTimeSeconds);

    /**
     * 增加key
     *
     */
    public void put(Object key, Object value);

    /**
     * 获取key的值
     *
     */
    public Object get(Object key);
}
