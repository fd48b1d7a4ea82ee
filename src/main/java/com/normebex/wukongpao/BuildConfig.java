package com.normebex.wukongpao;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
