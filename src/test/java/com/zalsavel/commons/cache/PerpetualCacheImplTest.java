/*
 * Checks that an entry put with a lifetime of 0 reads back null, one put without a lifetime keeps
 * its value, and unknown keys give null.
 */
package com.zalsavel.commons.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class PerpetualCacheImplTest {

  @Test
  public void expiresEntries() {
    Cache cache = new PerpetualCacheImpl(60);
    cache.put("kept", "v");
    cache.put("expired", "v", 0);
    assertEquals("v", cache.get("kept"));
    assertNull(cache.get("expired"));
    assertNull(cache.get("never put"));
  }
}
