package com.zalsavel.commons.exception;

/** Checked exception that wraps the cause of a failed network request. */
public class NetworkException extends Exception {

  private static final long serialVersionUID = 1L;

  public NetworkException(Exception e) {
    super(e);
  }

}
