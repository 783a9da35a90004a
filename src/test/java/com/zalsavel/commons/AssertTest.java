/*
 * Checks that notNullString accepts a single space but rejects the text "NULL", and notEmpty
 * rejects an empty list.
 */
package com.zalsavel.commons;

import static org.junit.Assert.assertThrows;

import java.util.Collections;

import org.junit.Test;

public class AssertTest {

  @Test
  public void checksArguments() {
    Assert.notNullString(" ");
    Assert.notEmpty(Collections.singletonList(1));
    assertThrows(IllegalArgumentException.class, () -> Assert.notNullString("NULL"));
    assertThrows(IllegalArgumentException.class, () -> Assert.notEmpty(Collections.emptyList()));
  }
}
