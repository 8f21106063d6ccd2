/*
 * Implements the cache operations over a Spring RedisTemplate, covering plain values, hashes,
 * lists and sets under String keys. The String-keyed methods go through the template's
 * serializers. The byte[] overloads reach the raw connection through execute and skip
 * serialization entirely. Each method that takes a timeout writes first and then calls expire on
 * the whole key, so every such call restarts that key's time to live.
 */
package com.calvefen.framework.cache.service;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import lombok.RequiredArgsConstructor;

import org.springframework.data.redis.core.RedisCallback;
import org.springframework.data.redis.core.RedisTemplate;

/**
 * CacheService on Redis: String keys, JDK-serialized values.
 */
@RequiredArgsConstructor
public class RedisCacheService implements CacheService<String, Object> {

    private final RedisTemplate<String, Object> redisTemplate;

    /**
     * Runs the callback on a connection that the template obtains and releases, which gives the
     * byte[] methods direct access to Redis commands.
     */
    private <T> T execute(RedisCallback<T> callback) {
        return redisTemplate.execute(callback);
    }

    public void set(byte[] key, byte[] value) {
        execute(connection -> connection.stringCommands().set(key, value));
    }

    public void set(String key, Object value) {
        redisTemplate.opsForValue().set(key, value);
    }

    public void set(String key, Object value, long timeout, TimeUnit unit) {
        redisTemplate.opsForValue().set(key, value, timeout, unit);
    }

    public void set(byte[] key, byte[] value, long timeout, TimeUnit unit) {
        // PSETEX takes milliseconds, so the timeout is converted first: 60 SECONDS becomes 60000.
        execute(connection -> connection.stringCommands().pSetEx(key, unit.toMillis(timeout), value));
    }

    public Object get(String key) {
        return redisTemplate.opsForValue().get(key);
    }

    public byte[] get(byte[] key) {
        return execute(connection -> connection.stringCommands().get(key));
    }

    public void delete(String key) {
        redisTemplate.delete(key);
    }

    public void delete(byte[] key) {
        execute(connection -> connection.keyCommands().del(key));
    }

    public void putHash(String key, String hashKey, Object value) {
        redisTemplate.opsForHash().put(key, hashKey, value);
    }

    public void putHash(String key, String hashKey, Object value, long timeout, TimeUnit unit) {
        // The expiry applies to the whole hash, not just this field, and is sent as a separate
        // command after the write.
        putHash(key, hashKey, value);
        expire(key, timeout, unit);
    }

    public Object getHash(String key, String hashKey) {
        return redisTemplate.opsForHash().get(key, hashKey);
    }

    public void deleteHash(String key, String hashKey) {
        redisTemplate.opsForHash().delete(key, hashKey);
    }

    public Map<String, Object> getHashAll(String key) {
        return redisTemplate.<String, Object>opsForHash().entries(key);
    }

    public void putHashAll(String key, Map<String, Object> value) {
        redisTemplate.opsForHash().putAll(key, value);
    }

    public void putHashAll(String key, Map<String, Object> value, long timeout, TimeUnit unit) {
        putHashAll(key, value);
        expire(key, timeout, unit);
    }

    public void pushToList(String key, Object value) {
        // Pushing on the right and popping on the left makes the list first-in first-out: after
        // pushing first and then second, the pop returns first.
        redisTemplate.opsForList().rightPush(key, value);
    }

    public void pushToList(String key, Object value, long timeout, TimeUnit unit) {
        pushToList(key, value);
        expire(key, timeout, unit);
    }

    public Object popFromList(String key) {
        return redisTemplate.opsForList().leftPop(key);
    }

    public List<Object> getList(String key) {
        // End index -1 means the last element, so the whole list is returned.
        return redisTemplate.opsForList().range(key, 0, -1);
    }

    public void addToSet(String key, Object value) {
        redisTemplate.opsForSet().add(key, value);
    }

    public void addToSet(String key, Object value, long timeout, TimeUnit unit) {
        addToSet(key, value);
        expire(key, timeout, unit);
    }

    public Set<Object> getSet(String key) {
        return redisTemplate.opsForSet().members(key);
    }

    public void removeFromSet(String key, Object value) {
        redisTemplate.opsForSet().remove(key, value);
    }

    public boolean exists(String key) {
        // hasKey returns a boxed Boolean that may be null, and comparing it with TRUE turns null
        // into false.
        return Boolean.TRUE.equals(redisTemplate.hasKey(key));
    }

    public void expire(String key, long timeout) {
        // Without a unit, the timeout is read as seconds.
        expire(key, timeout, TimeUnit.SECONDS);
    }

    public void expire(String key, long timeout, TimeUnit unit) {
        redisTemplate.expire(key, timeout, unit);
    }

    public void deleteMultiple(Set<String> keys) {
        redisTemplate.delete(keys);
    }

    public Set<String> keys(String pattern) {
        return redisTemplate.keys(pattern);
    }

    public Set<byte[]> keys(byte[] pattern) {
        return execute(connection -> connection.keyCommands().keys(pattern));
    }

    public long size(String key) {
        // Only hashes, lists and sets are counted. Strings and missing keys give 0, and a list
        // after two pushes gives 2.
        return switch (redisTemplate.type(key)) {
            case HASH -> redisTemplate.opsForHash().size(key);
            case LIST -> redisTemplate.opsForList().size(key);
            case SET -> redisTemplate.opsForSet().size(key);
            default -> 0L;
        };
    }
}
