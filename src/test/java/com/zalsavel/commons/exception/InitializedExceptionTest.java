/*
 * Checks that InitializedException is unchecked and keeps the exact cause object it was given.
 */
package com.zalsavel.commons.exception;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class InitializedExceptionTest {

  @Test
  public void wrapsCauseUnchecked() {
    Exception cause = new Exception("init failed");
    RuntimeException e = new InitializedException(cause);
    assertSame(cause, e.getCause());
  }
}
