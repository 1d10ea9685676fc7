package com.qualerel.net;

/**
 * A request's cache setting; a request that holds one counts as using the cache.
 */
public class CacheConfig {
}
