package com.zenretor.cricketworldcup;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
