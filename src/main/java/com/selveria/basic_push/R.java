package com.selveria.basic_push;

public final class R {
  private R() {
  }
}
