package com.calvefen.framework.cache;

/**
 * The Caffeine backend, not implemented: it registers nothing.
 */
public class CaffeineCacheConfiguration {

}
