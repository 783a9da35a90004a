/*
 * Wraps an exception raised during initialization by handing it to InternalException's
 * constructor.
 */
package com.zalsavel.commons.exception;

public class InitializedException extends InternalException {
  
  private static final long serialVersionUID = -382017460066620940L;
  
  public InitializedException(Exception e) {
    super(e);
  }

}
