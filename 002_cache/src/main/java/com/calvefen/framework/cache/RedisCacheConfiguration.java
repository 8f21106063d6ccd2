/*
 * Registers the Redis-backed CacheService bean when the cache type property is redis or is absent.
 * It builds its own RedisTemplate over the context's connection factory and wraps it in
 * RedisCacheService.
 */
package com.calvefen.framework.cache;

import com.calvefen.framework.cache.properties.CacheServiceProperties;
import com.calvefen.framework.cache.service.CacheService;
import com.calvefen.framework.cache.service.RedisCacheService;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.RedisSerializer;

/**
 * Serves CacheService from Redis, the default backend.
 */
@Configuration
@ConditionalOnProperty(prefix = CacheServiceProperties.PREFIX, name = "cache-service-type", havingValue = "redis", matchIfMissing = true)
public class RedisCacheConfiguration {

    @Bean
    public CacheService<String, Object> cacheService(RedisConnectionFactory connectionFactory) {
        RedisTemplate<String, Object> template = new RedisTemplate<>();
        template.setConnectionFactory(connectionFactory);
        // Keys and hash keys are written as plain UTF-8 strings, so key patterns match readable
        // names. Values keep the template's default JDK serializer.
        template.setKeySerializer(RedisSerializer.string());
        template.setHashKeySerializer(RedisSerializer.string());
        // This call is required because the template is made by hand rather than as a bean. It
        // sets the default serializer and marks the template ready, and any use before it fails.
        template.afterPropertiesSet();
        return new RedisCacheService(template);
    }
}
