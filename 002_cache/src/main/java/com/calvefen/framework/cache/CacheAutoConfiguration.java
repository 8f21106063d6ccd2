package com.calvefen.framework.cache;

import com.calvefen.framework.cache.properties.CacheServiceProperties;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

/**
 * Registers CacheServiceProperties as a bean, next to the imported Redis and Caffeine
 * configurations.
 */
@Configuration
@Import({RedisCacheConfiguration.class, CaffeineCacheConfiguration.class})
@EnableConfigurationProperties({CacheServiceProperties.class})
public class CacheAutoConfiguration {

}
