/*
 * In-memory cache that keeps values and their absolute expiry times in milliseconds in two
 * HashMaps with the same keys. A put without a lifetime uses the constructor's default seconds,
 * and get returns null once the current time reaches the stored expiry. Expired entries are never
 * removed from either map.
 */
package com.zalsavel.commons.cache;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class PerpetualCacheImpl implements Cache {

  public static long EXPIRE_NEVER = 4478777820L;
  public static long EXPIRE_ALWAYS = 0;
  private static final Logger logger = Logger.getLogger(PerpetualCacheImpl.class);

  private int expireSeconds;

  private Map<Object, Object> dataMap;
  private Map<Object, Long> timeMap;

  public PerpetualCacheImpl(int expireTimeSec) {
    this.expireSeconds = expireTimeSec;
    this.dataMap = new HashMap<Object, Object>();
    this.timeMap = new HashMap<Object, Long>();
  }

  @Override
  public Object get(Object key) {
    Long invalidTime = timeMap.get(key);
    // A key that was never put has no time entry and is treated as expired too, so null means
    // missing or stale.
    if (invalidTime == null || System.currentTimeMillis() >= invalidTime) {
      logger.debug(key + " from cache expired");
      return null;
    }
    return dataMap.get(key);
  }

  @Override
  public void put(Object key, Object value) {
    this.put(key, value, this.expireSeconds);
  }

  @Override
  public void put(Object key, Object value, int expireTimeSeconds) {
    // The 1000L widens the product to long before it can overflow: putting 30 seconds at time T
    // expires at T+30000, and 0 seconds expires at once.
    doPut(key, value, System.currentTimeMillis() + expireTimeSeconds * 1000L);
  }

  private void doPut(Object key, Object value, long invalidTimestamp) {
    logger.debug("put> " + key + ":" + value);
    dataMap.put(key, value);
    timeMap.put(key, invalidTimestamp);
  }

}
