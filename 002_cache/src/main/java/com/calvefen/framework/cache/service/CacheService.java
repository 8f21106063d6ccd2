/*
 * Declares a generic key-value cache contract covering plain values, hashes, lists and sets, plus
 * expiry control, key lookup by pattern and bulk delete. Many operations come in pairs: one
 * overload typed on K and V, and another that takes raw byte arrays or adds a timeout and
 * TimeUnit. Storage and expiry handling are left to implementations, and the interface itself
 * holds no state.
 */
package com.calvefen.framework.cache.service;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public interface CacheService<K, V> {

    // ======================== 基础操作 ========================

    void set(byte[] key, byte[] value);
    void set(K key, V value);
    /**
     * This overload passes the expiry with the write, so the caller does not need a separate
     * expire call.
     */
    void set(K key, V value, long timeout, TimeUnit unit);
    void set(byte[] key, byte[] value, long timeout, TimeUnit unit);
    V get(K key);
    byte[] get(byte[] key);
    void delete(K key);
    void delete(byte[] key);

    // ======================== Hash 操作 ========================

    void putHash(K key, K hashKey, V value);
    void putHash(K key, K hashKey, V value, long timeout, TimeUnit unit);
    V getHash(K key, K hashKey);
    void deleteHash(K key, K hashKey);
    Map<K, V> getHashAll(K key);
    void putHashAll(K key, Map<K, V> value);
    void putHashAll(K key, Map<K, V> value, long timeout, TimeUnit unit);

    // ======================== List 操作 ========================

    void pushToList(K key, V value);
    void pushToList(K key, V value, long timeout, TimeUnit unit);
    V popFromList(K key);
    List<V> getList(K key);

    // ======================== Set 操作 ========================

    void addToSet(K key, V value);
    void addToSet(K key, V value, long timeout, TimeUnit unit);
    Set<V> getSet(K key);
    void removeFromSet(K key, V value);

    // ======================== 过期管理 ========================

    boolean exists(K key);
    void expire(K key, long timeout);
    void expire(K key, long timeout, TimeUnit unit);

    // ======================== 批量操作 ========================

    /**
     * 批量删除 key
     *
     * @param keys 要删除的 key 集合
     */
    void deleteMultiple(Set<K> keys);

    /**
     * 获取匹配模式的键集合
     *
     * @param pattern 匹配的模式
     * @return 符合条件的键集合
     */
    Set<K> keys(K pattern);

    /**
     * byte[] uses identity equality, so contains on the returned set will not match an array by
     * content; iterate and compare with Arrays.equals instead.
     */
    Set<byte[]> keys(byte[] pattern);

    // ======================== 计数操作 ========================

    /**
     * 获取当前缓存的大小
     *
     * @param key 缓存键
     * @return 缓存大小
     */
    long size(K key);
}
