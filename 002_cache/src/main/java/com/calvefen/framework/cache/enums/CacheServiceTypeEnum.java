/*
 * Lists the two cache backends, Redis and Caffeine, that configuration chooses between.
 */
package com.calvefen.framework.cache.enums;

public enum CacheServiceTypeEnum {
    REDIS,
    CAFFEINE,
    ;
}
