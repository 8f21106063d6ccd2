/*
 * Holds cache settings that Spring Boot binds from properties under the prefix below; Lombok
 * generates the getter, setter and toString, and binding goes through the generated setter.
 */
package com.calvefen.framework.cache.properties;

import com.calvefen.framework.cache.enums.CacheServiceTypeEnum;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.springframework.boot.context.properties.ConfigurationProperties;

@Getter
@Setter
@ToString
@ConfigurationProperties(prefix = CacheServiceProperties.PREFIX)
public class CacheServiceProperties {

    public static final String PREFIX = "base.framework.cache.service";

    /**
     * Bound from base.framework.cache.service.cache-service-type; REDIS when that property is unset.
     */
    private CacheServiceTypeEnum cacheServiceType = CacheServiceTypeEnum.REDIS;
}
