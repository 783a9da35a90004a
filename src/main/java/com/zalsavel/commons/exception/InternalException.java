package com.zalsavel.commons.exception;

/** Unchecked exception that wraps the cause of an internal failure. */
public class InternalException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  public InternalException(Exception e) {
    super(e);
  }

}
