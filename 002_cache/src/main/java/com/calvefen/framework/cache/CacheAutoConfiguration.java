package com.calvefen.framework.cache;

import org.springframework.boot.autoconfigure.cache.CacheProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

/**
 * Registers Spring Boot's CacheProperties as a bean, next to the imported Redis and Caffeine
 * configurations.
 */
@Configuration
@Import({RedisCacheConfiguration.class, CaffeineCacheConfiguration.class})
@EnableConfigurationProperties({CacheProperties.class})
public class CacheAutoConfiguration {

}
